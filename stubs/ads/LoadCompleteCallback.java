// Ad SDK stand-in (not served): completes a future when the web view has loaded.
package ads;

public final class LoadCompleteCallback {
    public final AdCallbackFuture<?> future;

    public LoadCompleteCallback(AdCallbackFuture<?> future, int kind) { this.future = future; }
}
