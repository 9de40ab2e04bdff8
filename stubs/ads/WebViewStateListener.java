// Ad SDK stand-in (not served): a view-state listener for one web view.
package ads;

public final class WebViewStateListener {
    public WebViewStateListener(AdWebView webView) {}
}
