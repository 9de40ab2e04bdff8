// Stand-in for a play-services-ads internal (the ad SDK, not served): the source of an ad response, with its context.
package ads;

public class ReaderSource {
    public Object context;
}
