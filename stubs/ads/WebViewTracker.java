// Stand-in for a play-services-ads internal (the ad SDK, not served): remembers the current ad web view.
package ads;

import java.lang.ref.WeakReference;

public final class WebViewTracker {
    public WeakReference<AdWebView> webViewRef;
}
