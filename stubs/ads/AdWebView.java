// Ad SDK stand-in (not served): the ad web view.
package ads;

public interface AdWebView {
}
