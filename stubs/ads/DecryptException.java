// Ad SDK stand-in (not served): a decryption failure.
package ads;

public final class DecryptException extends Exception {
    public DecryptException(String message) { super(message); }
}
