// Ad SDK stand-in (not served): the ad web view; loads nothing (no network).
package ads;

import android.content.Context;
import android.view.View;

public class AdViewImpl extends View implements AdWebView {
    public final WebViewControllerImpl controller = new WebViewControllerImpl();
    public final Frame webView = new Frame();

    public AdViewImpl(Context context) { super(context); }

    public WebViewController getController() { return controller; }

    public static final class Frame {
        public void loadData(String data, String mimeType, String encoding) {}

        public void loadUrl(String url) {}

        public void addGmsgHandler(String path, Object handler) {}
    }
}
