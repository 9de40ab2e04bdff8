// Ad SDK stand-in (not served): a protobuf-lite message schema.
package ads;

public final class MessageSchema {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchema(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
