// Ad SDK stand-in (not served): one adapter's status as JSON.
package ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdapterStatusEntry {
    public final String name, version, description;
    public final int ready, latency;

    public AdapterStatusEntry(String name, String version, int ready, String description, int latency) {
        this.name = name;
        this.version = version;
        this.ready = ready;
        this.description = description;
        this.latency = latency;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("name", name).put("version", version).put("ready", ready)
                .put("description", description).put("latency", latency);
    }
}
