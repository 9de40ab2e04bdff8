// Ad SDK stand-in (not served): a protobuf-lite message schema.
package ads;

public final class MessageSchema {
    public MessageSchema(Object defaultInstance, String info, Object[] objects) {}
}
