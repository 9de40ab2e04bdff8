// Ad SDK stand-in (not served): the loader's context: its web view factory and preparation step.
package ads;

public class AdLoaderContext {
    public AdWebViewFactory webViewFactory;

    public void prepareWebView(AdWebView webView) {}
}
