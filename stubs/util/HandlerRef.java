// Ad SDK stand-in (not served): holds a handler.
package util;

public final class HandlerRef {
    public Object handler;
}
