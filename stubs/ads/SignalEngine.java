// Ad SDK stand-in (not served): the signal engine: its executor and cipher. The cipher decodes nothing.
package ads;

import java.util.concurrent.ExecutorService;

public class SignalEngine {
    public final ExecutorService executor;
    public final Cipher cipher = new Cipher();

    public SignalEngine(ExecutorService executor) { this.executor = executor; }

    public static final class Cipher {
        public byte[] decrypt(byte[] data, String key) throws DecryptException {
            throw new DecryptException("No cipher");
        }
    }
}
