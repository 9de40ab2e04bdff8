// Stand-in for a play-services-ads internal (the ad SDK, not served): holds the touch signal collector.
package ads;

public final class TouchHandler {
    public TouchCollector collector;
}
