// Ad SDK stand-in (not served): the JS bridge callback.
package ads;

import org.json.JSONObject;

public interface JsInterface {
    void onStringMessage(String message);

    void onJsonMessage(JSONObject json);
}
