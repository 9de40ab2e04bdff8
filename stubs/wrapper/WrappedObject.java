// Stand-in for a play-services-ads internal (the ad SDK, not served): an object wrapper, type only.
package wrapper;

public interface WrappedObject {
}
