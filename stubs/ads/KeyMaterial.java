// Ad SDK stand-in (not served): a Tink primitive made from key bytes and an IV size.
package ads;

public final class KeyMaterial {
    public final byte[] key;
    public final int ivSize;

    public KeyMaterial(byte[] key, int ivSize) {
        this.key = key;
        this.ivSize = ivSize;
    }
}
