// Stand-in for a play-services-ads internal (the ad SDK, not served): the /trackActiveViewUnit gmsg handler.
package ads;

public final class ActiveViewUnitHandler {
    public ActiveViewUnitHandler(AdViewBinder binder, AdWebView webView) {}
}
