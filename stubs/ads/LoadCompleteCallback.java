// Stand-in for a play-services-ads internal (the ad SDK, not served): completes a future when the web view has loaded.
package ads;

public final class LoadCompleteCallback {
    public final AdCallbackFuture<?> future;

    public LoadCompleteCallback(AdCallbackFuture<?> future, int kind) { this.future = future; }
}
