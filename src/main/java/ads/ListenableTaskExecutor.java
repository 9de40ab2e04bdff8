/*
 * Executor service base whose tasks are AdFutureTask instances, so what submit returns can be cast
 * to AdFuture.
 */
package ads;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

public abstract class ListenableTaskExecutor extends AbstractExecutorService
    implements ListeningExecutor {
  @Override
  public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
    return new AdFutureTask<>(Executors.callable(runnable, value));
  }

  @Override
  public final <T> AdFuture<T> submitCallable(Callable<T> callable) {
    // The cast relies on AbstractExecutorService.submit wrapping the task with newTaskFor, which
    // here always returns an AdFutureTask.
    return (AdFuture) super.submit(callable);
  }

  public final AdFuture<?> submitRunnable(Runnable runnable) {
    return (AdFuture) super.submit(runnable);
  }

  @Override
  public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
    return new AdFutureTask<>(callable);
  }
}
