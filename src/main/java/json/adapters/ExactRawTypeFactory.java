/*
 * Gson factory that hands out a single adapter for one exact raw class. Type arguments are
 * ignored, so List<String> and List<Integer> both match a List.class factory, while subclasses
 * never do.
 */
package json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

/**
 * Provides {@code adapter} for values whose raw type is exactly
 * {@code rawType}.
 */
public class ExactRawTypeFactory implements TypeAdapterFactory
{
	public final Class rawType;

	public final TypeAdapter adapter;


	@Override
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
	{
		// The unchecked cast relies on the caller pairing rawType with an adapter for that type.
		return type.getRawType() == rawType ? (TypeAdapter<T>)adapter : null;
	}


	public ExactRawTypeFactory(Class rawType, TypeAdapter adapter)
	{
		this.rawType = rawType;
		this.adapter = adapter;
	}


	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("Factory[type=");
		sb.append(rawType.getName());
		sb.append(",adapter=");
		sb.append(adapter);
		sb.append("]");
		return sb.toString();
	}
}
