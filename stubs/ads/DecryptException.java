// Stand-in for a play-services-ads internal (the ad SDK, not served): a decryption failure.
package ads;

public final class DecryptException extends Exception {
    public DecryptException(String message) { super(message); }
}
