// Stand-in for a play-services-ads internal (the ad SDK, not served): a Dagger provider.
package ads;

public interface ProviderBase {
    Object get();
}
