// Ad SDK stand-in (not served): the url-load listener that completes a ResultFuture.
package callbacks;

public final class AdCallbackStub {
    public AdCallbackStub(ads.ResultFuture<?> future, int kind) {}
}
