// Stand-in for a play-services-ads internal (the ad SDK, not served): a mediation load listener.
package mediation;

public interface LoadListener<A, B> {
    void onAdFailedToLoad(errors.LoadError error);
}
