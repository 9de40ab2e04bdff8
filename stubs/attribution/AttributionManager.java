// Stand-in for a play-services-ads internal (the ad SDK, not served): a type passed around only.
package attribution;

public final class AttributionManager {
}
