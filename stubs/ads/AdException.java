// Stand-in for a play-services-ads internal (the ad SDK, not served): an ad load failure.
package ads;

public class AdException extends Exception {
    public AdException(String message) { super(message); }
}
