package json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

/**
 * Like {@link ExactRawTypeFactory} but matches the whole {@link TypeToken}
 * instead of its raw type.
 */
public class ExactTypeFactory implements TypeAdapterFactory
{
	public final TypeToken exactType;

	public final TypeAdapter adapter;


	public ExactTypeFactory(TypeToken exactType, TypeAdapter adapter)
	{
		this.exactType = exactType;
		this.adapter = adapter;
	}


	@Override
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
	{
		// Compares the whole generic type with equals, so two parameterizations of the same class
		// are different matches. Any other type returns null and is left to other factories.
		return type.equals(exactType) ? (TypeAdapter<T>)adapter : null;
	}
}
