// Ad SDK stand-in (not served): an ad's core, giving its touch handler.
package ads;

public class AdCore {
    public TouchHandler touchHandler;

    public TouchHandler getTouchHandler() { return touchHandler; }
}
