// Stand-in for a play-services-ads internal (the ad SDK, not served): a typed Dagger provider.
package ads;

public interface DependencyProvider<T> {
    T get();
}
