package json.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Provides {@code adapter} for values with a raw type inheriting from
 * {@code baseType}.
 * <p>
 * Inheriting from {@code baseType} is a necessary but not sufficient
 * condition, so every value read by {@code adapter} is checked via
 * {@code Class.isInstance} against the requested raw type.
 */
public class HierarchyTypeFactory implements TypeAdapterFactory
{
	public final Class baseType;

	public final TypeAdapter adapter;


	public HierarchyTypeFactory(Class baseType, TypeAdapter adapter)
	{
		this.baseType = baseType;
		this.adapter = adapter;
	}


	@Override
	public <T2> TypeAdapter<T2> create(Gson gson, TypeToken<T2> type)
	{
		final Class<? super T2> rawType = type.getRawType();
		// A type outside the baseType hierarchy returns null, so other factories can handle it.
		if (!baseType.isAssignableFrom(rawType))
			return null;
		return (TypeAdapter<T2>)new TypeAdapter<Object>()
		{
			@Override
			public Object read(JsonReader in) throws java.io.IOException
			{
				Object r = adapter.read(in);
				// adapter may produce any subtype of baseType, so a sibling of the requested type
				// is rejected here. A null result passes without a check.
				if (r == null || rawType.isInstance(r))
					return r;
				else
					throw new JsonSyntaxException("Expected a " + rawType.getName() + " but was " + r.getClass().getName());
			}


			@Override
			public void write(JsonWriter out, Object value) throws java.io.IOException
			{
				// Writes pass value straight through with no type check.
				adapter.write(out, value);
			}
		};
	}


	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("Factory[typeHierarchy=");
		sb.append(baseType.getName());
		sb.append(",adapter=");
		sb.append(adapter);
		sb.append("]");
		return sb.toString();
	}
}
