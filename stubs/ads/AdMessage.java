// Stand-in for a play-services-ads internal (the ad SDK, not served): a message from the JS side, as a failure.
package ads;

public final class AdMessage extends Exception {
    public AdMessage(String message) { super(message); }
}
