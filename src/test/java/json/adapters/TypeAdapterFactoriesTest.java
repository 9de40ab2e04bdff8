/*
 * Registers five type adapter factories on one Gson, all bound to the shared LONGS adapter, and
 * checks that Gson returns that same instance for each matched type, primitive classes included.
 * It then calls each factory's create directly with a type it should not match and expects null.
 */
package json.adapters;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import org.junit.Test;

public class TypeAdapterFactoriesTest {

    /** Reads any JSON number as a Long and writes values as their string. */
    static final TypeAdapter<Object> LONGS = new TypeAdapter<Object>() {
        // Emits a JSON string, not a number, so 5L is written as "5" with its quotes.
        @Override
        public void write(JsonWriter out, Object value) throws IOException { out.value(String.valueOf(value)); }

        // Always yields a Long, whatever type Gson asked for.
        @Override
        public Object read(JsonReader in) throws IOException { return in.nextLong(); }
    };

    @Test
    public void eachFactoryGivesItsAdapterOnlyForTheTypesItMatches() {
        TypeToken<List<String>> strings = new TypeToken<List<String>>() {};
        // Gson asks the factories registered last first, so the hierarchy factory comes first here.
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new HierarchyTypeFactory(Number.class, LONGS))
                .registerTypeAdapterFactory(new ExactRawTypeFactory(StringBuilder.class, LONGS))
                .registerTypeAdapterFactory(new ExactTypeFactory(strings, LONGS))
                .registerTypeAdapterFactory(new RawTypePairFactory(Short.class, short.class, LONGS))
                .registerTypeAdapterFactory(new EitherRawTypeFactory(Byte.class, byte.class, LONGS))
                .create();

        assertSame(LONGS, gson.getAdapter(StringBuilder.class));
        assertSame(LONGS, gson.getAdapter(strings));
        // The pair factory matches both the primitive class and its wrapper, checked here and on
        // the next line.
        assertSame(LONGS, gson.getAdapter(short.class));
        assertSame(LONGS, gson.getAdapter(Short.class));
        assertSame(LONGS, gson.getAdapter(byte.class));
        // Long is a Number, so the hierarchy factory supplies LONGS and "7" is read through
        // nextLong as 7L.
        assertEquals(7L, gson.fromJson("7", Long.class).longValue());
        assertEquals("\"5\"", gson.toJson(5L));

        // Calling create directly skips Gson's own lookup, so each null below comes from the
        // factory itself declining the type.
        Gson plain = new Gson();
        // CharSequence is a supertype of StringBuilder, so an exact raw match declines it.
        assertNull(new ExactRawTypeFactory(StringBuilder.class, LONGS).create(plain, TypeToken.get(CharSequence.class)));
        // Same raw List type, but a different type argument, so the exact generic match declines
        // it.
        assertNull(new ExactTypeFactory(strings, LONGS).create(plain, new TypeToken<List<Integer>>() {}));
        assertNull(new RawTypePairFactory(Short.class, short.class, LONGS).create(plain, TypeToken.get(Integer.class)));
        assertNull(new EitherRawTypeFactory(Byte.class, byte.class, LONGS).create(plain, TypeToken.get(Long.class)));
        // String is no subtype of Number, so the hierarchy factory gives null.
        assertNull(new HierarchyTypeFactory(Number.class, LONGS).create(plain, TypeToken.get(String.class)));
        // The hierarchy adapter rejects a value of a sibling type of the one asked for.
        assertThrows(JsonSyntaxException.class, () -> gson.fromJson("7", Integer.class));
    }
}
