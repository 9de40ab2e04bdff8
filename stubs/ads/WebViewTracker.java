// Ad SDK stand-in (not served): remembers the current ad web view.
package ads;

import java.lang.ref.WeakReference;

public final class WebViewTracker {
    public WeakReference<AdWebView> webViewRef;
}
