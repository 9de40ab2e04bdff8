// Stand-in for a play-services-ads internal (the ad SDK, not served): the list of futures a combiner waits for, type only.
package ads;

public final class FutureList<E> {
}
