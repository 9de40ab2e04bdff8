// Ad SDK stand-in (not served): a listening executor service.
package ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface ListeningExecutor extends ExecutorService {
    <T> AdFuture<T> submitCallable(Callable<T> callable);
}
