// Ad SDK stand-in (not served): the web view controller; keeps its load listeners and configuration.
package ads;

public final class WebViewControllerImpl implements WebViewController {
    public Object htmlLoadListener;
    public Object urlLoadListener;
    public Object[] configuration;

    public void configure(Object... configuration) { this.configuration = configuration; }
}
