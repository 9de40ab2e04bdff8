// Stand-in for a play-services-ads internal (the ad SDK, not served): an async function.
package ads;

public interface AsyncLoader<I, O> {
    AdFuture<O> load(I input) throws Exception;
}
