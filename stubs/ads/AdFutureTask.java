// Ad SDK stand-in (not served): a listenable FutureTask.
package ads;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class AdFutureTask<T> extends FutureTask<T> implements AdFuture<T> {
    public AdFutureTask(Callable<T> callable) { super(callable); }
}
