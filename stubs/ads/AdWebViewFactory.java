// Ad SDK stand-in (not served): makes ad web views.
package ads;

public class AdWebViewFactory {
    public AdWebView create(Object spec, Object extra, Object options) throws AdException {
        throw new AdException("No web view");
    }
}
