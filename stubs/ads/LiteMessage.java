// Ad SDK stand-in (not served): a protobuf-lite generated message base: dynamicMethod(5) makes a builder.
package ads;

public abstract class LiteMessage<M extends LiteMessage<M, B>, B> {
    public abstract Object dynamicMethod(int method, Object arg1, Object arg2);

    public final Object createBuilder() { return dynamicMethod(5, null, null); }

    public static void registerDefault(Class<?> type, Object defaultInstance) {}
}
