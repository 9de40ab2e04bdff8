// Stand-in for a play-services-ads internal (the ad SDK, not served): a future already holding its value.
package ads;

public final class ResultFuture<T> extends AdCallbackFuture<T> {
    public ResultFuture(T value) { setResult(value); }
}
