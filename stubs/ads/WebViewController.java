// Ad SDK stand-in (not served): the ad web view's controller.
package ads;

public interface WebViewController {
}
