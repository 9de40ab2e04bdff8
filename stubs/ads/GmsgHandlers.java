// Ad SDK stand-in (not served): the shared gmsg handlers.
package ads;

public final class GmsgHandlers {
    private GmsgHandlers() {}

    public static final GmsgHandler<AdWebView> WEB_VIEW_HANDLER = (webView, message) -> {};
}
