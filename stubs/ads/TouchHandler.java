// Ad SDK stand-in (not served): holds the touch signal collector.
package ads;

public final class TouchHandler {
    public TouchCollector collector;
}
