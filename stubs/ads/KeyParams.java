// Ad SDK stand-in (not served): a Tink key: its key bytes and format.
package ads;

public final class KeyParams {
    public final Value value;
    public final Format format;

    public KeyParams(byte[] key, int size) {
        value = new Value(key);
        format = new Format(size);
    }

    public Value getKeyValue() { return value; }

    public Format getFormat() { return format; }

    public static final class Value {
        private final byte[] bytes;

        Value(byte[] bytes) { this.bytes = bytes; }

        public byte[] toBytes() { return bytes.clone(); }
    }

    public static final class Format {
        private final int size;

        Format(int size) { this.size = size; }

        public int getSize() { return size; }
    }
}
