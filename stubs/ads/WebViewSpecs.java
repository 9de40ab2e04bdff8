// Ad SDK stand-in (not served): web view size specs.
package ads;

public final class WebViewSpecs {
    private WebViewSpecs() {}

    public static Object defaultSpec() { return new Object(); }
}
