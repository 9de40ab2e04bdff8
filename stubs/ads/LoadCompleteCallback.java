// Ad SDK stand-in (not served): the html-load listener that completes a future.
package ads;

public final class LoadCompleteCallback {
    public LoadCompleteCallback(AdCallbackFuture<?> future, int kind) {}
}
