/*
 * Gson factory that hands out one shared adapter when the requested raw class is identical to
 * either configured class. It returns null otherwise, so Gson moves on to its other factories.
 */
package json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

/**
 * Provides {@code adapter} for values whose raw type is either
 * {@code firstRawType} or {@code secondRawType}.
 */
public class EitherRawTypeFactory implements TypeAdapterFactory
{
	public final Class firstRawType;
	public final Class secondRawType;

	public final TypeAdapter adapter;


	@Override
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
	{
		Class<? super T> rawType = type.getRawType();
		// Matches by identity, not by assignability: with firstRawType Integer.class, a request
		// for Number.class gets null.
		return rawType == firstRawType || rawType == secondRawType ? (TypeAdapter<T>)adapter : null;
	}


	public EitherRawTypeFactory(Class firstRawType, Class secondRawType, TypeAdapter adapter)
	{
		this.firstRawType = firstRawType;
		this.secondRawType = secondRawType;
		this.adapter = adapter;
	}


	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("Factory[type=");
		// The description lists secondRawType before firstRawType.
		sb.append(secondRawType.getName());
		sb.append("+");
		sb.append(firstRawType.getName());
		sb.append(",adapter=");
		sb.append(adapter);
		sb.append("]");
		return sb.toString();
	}
}
