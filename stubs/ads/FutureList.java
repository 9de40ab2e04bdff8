// Ad SDK stand-in (not served): the list of futures a combiner waits for, type only.
package ads;

public final class FutureList<E> {
}
