// Ad SDK stand-in (not served): makes ad web views (AdViewImpl, which loads nothing).
package ads;

import android.content.Context;

public class AdWebViewFactory {
    public final Context context;

    public AdWebViewFactory(Context context) { this.context = context; }

    public AdWebView create(Object spec, Object extra, Object options) { return new AdViewImpl(context); }
}
