// Stand-in for a play-services-ads internal (the ad SDK, not served): a mediation adapter, type only.
package mediation;

public interface Adapter {
}
