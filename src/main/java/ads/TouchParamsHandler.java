/*
 * Reads three gmsg values as integers and, when the ad has a touch handler, passes them to its
 * collector.
 */
package ads;

import java.util.Map;

/**
 * Passes the touch parameters of a gmsg to the ad's touch handler.
 */
public final class TouchParamsHandler implements GmsgHandler<AdCore> {
  public static final GmsgHandler<AdCore> INSTANCE = new TouchParamsHandler();

  @Override
  public final void handle(AdCore ad, Map<String, String> gmsg) {
    GmsgHandler<AdWebView> unused = GmsgHandlers.WEB_VIEW_HANDLER;
    String x = gmsg.get("");
    String y = gmsg.get("");
    String z = gmsg.get("");

    // A missing or non-numeric value makes parseInt throw NumberFormatException, including for
    // null. The warning is then logged and the whole touch is dropped.
    try {
      int parsedX = Integer.parseInt(x);
      int parsedY = Integer.parseInt(y);
      int parsedDir = Integer.parseInt(z);
      TouchHandler touchHandler = ad.getTouchHandler();
      if (touchHandler != null) {
        touchHandler.collector.onTouch(parsedX, parsedY, parsedDir);
      }
    } catch (NumberFormatException e) {
      util.AdLog.warn("Could not parse touch parameters from gmsg.");
    }
  }
}
