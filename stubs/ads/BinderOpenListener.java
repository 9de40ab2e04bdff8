// Ad SDK stand-in (not served): a listener the binder hands to the web view controller.
package ads;

public final class BinderOpenListener {
    public final AdViewBinder binder;

    public BinderOpenListener(AdViewBinder binder) { this.binder = binder; }
}
