// Ad SDK stand-in (not served): a message from the JS side, as a failure.
package ads;

public final class AdMessage extends Exception {
    public AdMessage(String message) { super(message); }
}
