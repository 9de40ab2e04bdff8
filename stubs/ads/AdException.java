// Ad SDK stand-in (not served): an ad load failure.
package ads;

public class AdException extends Exception {
    public AdException(String message) { super(message); }
}
