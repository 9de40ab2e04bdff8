/*
 * Gson factory that returns one shared adapter when the requested raw class is identical to either
 * of two configured classes. It returns null otherwise, so Gson keeps searching its other
 * factories.
 */
package json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

/**
 * Provides {@code adapter} for values whose raw type is one of the two
 * given types.
 */
public class RawTypePairFactory implements TypeAdapterFactory
{
	public final Class firstRawType;
	public final Class secondRawType;

	public final TypeAdapter adapter;


	@Override
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
	{
		Class<? super T> rawType = type.getRawType();
		// Identity comparison: a subclass of either type, or a supertype such as Object, gets
		// null.
		return (rawType == firstRawType || rawType == secondRawType) ? (TypeAdapter<T>)adapter : null;
	}


	public RawTypePairFactory(Class firstRawType, Class secondRawType, TypeAdapter adapter)
	{
		this.firstRawType = firstRawType;
		this.secondRawType = secondRawType;
		this.adapter = adapter;
	}


	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("Factory[type=");
		// Prints firstRawType then secondRawType, joined by "+".
		sb.append(firstRawType.getName());
		sb.append("+");
		sb.append(secondRawType.getName());
		sb.append(",adapter=");
		sb.append(adapter);
		sb.append("]");
		return sb.toString();
	}
}
