// Ad SDK stand-in (not served): an ad response's context.
package ads;

public final class ResponseContext {
    public final Object context;

    public ResponseContext(Object context) { this.context = context; }
}
