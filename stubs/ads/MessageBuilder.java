// Ad SDK stand-in (not served): a protobuf-lite builder over its message instance.
package ads;

public class MessageBuilder<M, B> {
    public M instance;
    public boolean needsCopy;

    public MessageBuilder(M defaultInstance) { instance = defaultInstance; }

    public void copyOnWrite() {}
}
