// Ad SDK stand-in (not served): a protobuf-lite message.
package ads;

public final class NestedMessage {
    private static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();

    public static NestedMessage getDefaultInstance() { return DEFAULT_INSTANCE; }
}
