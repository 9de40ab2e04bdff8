// Ad SDK stand-in (not served): an async function.
package ads;

public interface AsyncLoader<I, O> {
    AdFuture<O> load(I input) throws Exception;
}
