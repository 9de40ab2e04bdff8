// Ad SDK stand-in (not served): a listener the binder hands to the web view controller.
package ads;

public final class BinderAppEventListener {
    public BinderAppEventListener(AdViewBinder binder) {}
}
