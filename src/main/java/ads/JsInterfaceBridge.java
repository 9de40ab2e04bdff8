/*
 * Completes one callback future from script messages: a string message fails it with an AdMessage,
 * and a JSON message becomes its result.
 */
package ads;

import org.json.JSONObject;

public final class JsInterfaceBridge implements JsInterface {
  public final AdCallbackFuture callback;

  public JsInterfaceBridge(AdCallbackFuture callback) {
    this.callback = callback;
  }

  @Override
  public final void onStringMessage(String str) {
    callback.setFailure(new AdMessage(str));
  }

  @Override
  public final void onJsonMessage(JSONObject json) {
    this.callback.setResult(json);
  }
}
