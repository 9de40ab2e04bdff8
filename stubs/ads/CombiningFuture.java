// Ad SDK stand-in (not served): a future that runs its callable on the executor.
package ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CombiningFuture<C> extends AdCallbackFuture<C> {
    public CombiningFuture(FutureList<?> futures, boolean allowInterrupt, Executor executor, Callable<C> callable) {
        executor.execute(() -> {
            try {
                setResult(callable.call());
            } catch (Exception e) {
                setFailure(e);
            }
        });
    }
}
