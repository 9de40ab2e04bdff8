// Ad SDK stand-in (not served): a settable future; listeners run on their executor once it is done.
package ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class AdCallbackFuture<T> extends CompletableFuture<T> implements AdFuture<T> {
    public final Listeners listeners = new Listeners();

    @SuppressWarnings("unchecked")
    public boolean setResult(Object value) { return complete((T) value); }

    public boolean setFailure(Throwable failure) { return completeExceptionally(failure); }

    public final class Listeners {
        public void addListener(Runnable listener, Executor executor) {
            whenCompleteAsync((value, failure) -> listener.run(), executor);
        }
    }
}
