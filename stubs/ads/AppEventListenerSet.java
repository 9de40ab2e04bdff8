// Stand-in for a play-services-ads internal (the ad SDK, not served): a type passed around only.
package ads;

public final class AppEventListenerSet {
}
