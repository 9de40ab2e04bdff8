// Stand-in for a play-services-ads internal (the ad SDK, not served): the ad web view's controller.
package ads;

public interface WebViewController {
}
