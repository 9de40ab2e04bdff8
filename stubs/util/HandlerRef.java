// Stand-in for a play-services-ads internal (the ad SDK, not served): holds a handler.
package util;

public final class HandlerRef {
    public Object handler;
}
