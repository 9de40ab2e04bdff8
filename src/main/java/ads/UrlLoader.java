/*
 * Creates a web view with the default spec, prepares it through the owner, and loads a
 * flag-configured URL. The returned future wraps that view and is set as the controller's URL load
 * listener.
 */
package ads;

public final class UrlLoader implements AsyncLoader {
  public final AdLoaderContext owner;

  public UrlLoader(AdLoaderContext owner) {
    this.owner = owner;
  }

  @Override
  public final AdFuture load(Object obj) throws AdException {
    AdLoaderContext adLoaderContext = owner;
    AdWebView webView =
        adLoaderContext.webViewFactory.create(
            WebViewSpecs.defaultSpec(), null, null);
    ResultFuture<AdWebView> result = new ResultFuture<>(webView);

    adLoaderContext.prepareWebView(webView);
    AdViewImpl adView = (AdViewImpl) webView;
    WebViewController controller = adView.getController();
    // The listener is set before loadUrl so the load's completion reaches the returned future.
    callbacks.AdCallbackStub callback = new callbacks.AdCallbackStub(result, 3);
    ((WebViewControllerImpl) controller).urlLoadListener = callback;
    String s = AdConfig.INSTANCE.flags.get(Flags.LOAD_URL);
    adView.webView.loadUrl(s);
    return result;
  }
}
