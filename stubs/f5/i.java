// Thin class under a minified name: com.google.gson.Gson (final, so a holder), f = toJson.
package f5;

import com.google.gson.Gson;

public final class i {
    private final Gson gson = new Gson();

    public String f(Object src) { return gson.toJson(src); }
}
