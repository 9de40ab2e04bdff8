// Stand-in for a play-services-ads internal (the ad SDK, not served): an ad response's context.
package ads;

public final class ResponseContext {
    public final Object context;

    public ResponseContext(Object context) { this.context = context; }
}
