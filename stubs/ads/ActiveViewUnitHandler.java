// Ad SDK stand-in (not served): the /trackActiveViewUnit gmsg handler.
package ads;

public final class ActiveViewUnitHandler {
    public ActiveViewUnitHandler(AdViewBinder binder, AdWebView webView) {}
}
