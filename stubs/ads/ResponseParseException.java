// Ad SDK stand-in (not served): an unreadable ad response.
package ads;

public final class ResponseParseException extends Exception {
    public ResponseParseException(Throwable cause) { super(cause); }
}
