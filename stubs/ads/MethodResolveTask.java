// Ad SDK stand-in (not served): resolves a LazyMethodLoader's method; resolves none (names stay encoded), then releases waiters.
package ads;

public final class MethodResolveTask implements Runnable {
    public final LazyMethodLoader loader;

    public MethodResolveTask(LazyMethodLoader loader, int kind) { this.loader = loader; }

    @Override
    public void run() { loader.loadedLatch.countDown(); }
}
