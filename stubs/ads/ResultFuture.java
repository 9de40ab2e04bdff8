// Ad SDK stand-in (not served): a future already holding its value.
package ads;

public final class ResultFuture<T> extends AdCallbackFuture<T> {
    public ResultFuture(T value) { setResult(value); }
}
