// Ad SDK stand-in (not served): a protobuf-lite generated message base: dynamicMethod(5) makes a builder.
package ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage<M extends LiteMessage<M, B>, B> {
    private static final Map<Class<?>, Object> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, Object arg1, Object arg2);

    public final Object createBuilder() { return dynamicMethod(5, null, null); }

    public static void registerDefault(Class<?> type, Object defaultInstance) { DEFAULTS.put(type, defaultInstance); }
}
