// Ad SDK stand-in (not served): reads a JSON object from a reader.
package ads;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonReaders {
    private JsonReaders() {}

    public static JSONObject read(Reader reader) throws ResponseParseException {
        try (BufferedReader in = new BufferedReader(reader)) {
            return new JSONObject(in.lines().collect(Collectors.joining("\n")));
        } catch (IOException | JSONException | java.io.UncheckedIOException e) {
            throw new ResponseParseException(e);
        }
    }
}
