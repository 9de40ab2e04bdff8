// Ad SDK stand-in (not served): a Tink key: its key bytes and format size.
package ads;

public final class KeyParams {
    private final byte[] key;
    private final int size;

    public KeyParams(byte[] key, int size) {
        this.key = key;
        this.size = size;
    }

    public KeyParams getKeyValue() { return this; }

    public KeyParams getFormat() { return this; }

    public byte[] toBytes() { return key.clone(); }

    public int getSize() { return size; }
}
