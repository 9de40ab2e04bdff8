/*
 * Creates futures that run a callable on a given executor, each tied to the shared pending-future
 * list and interrupt setting fixed at construction.
 */
package ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ExecutorFutureFactory<V> {
  public final FutureList<AdFuture<? extends V>> pendingFutures;
  public final boolean allowInterrupt;

  public ExecutorFutureFactory(
      boolean allowInterrupt, FutureList<AdFuture<? extends V>> pendingFutures) {
    this.allowInterrupt = allowInterrupt;
    this.pendingFutures = pendingFutures;
  }

  public final <C> AdFuture<C> submit(
      Callable<C> callable, Executor executor) {
    return new CombiningFuture<>(pendingFutures, allowInterrupt, executor, callable);
  }
}
