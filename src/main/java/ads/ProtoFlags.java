/*
 * Lite message with one int flags field and a default instance created and registered when the
 * class loads. dynamicMethod answers the runtime's requests for a schema, new instances, builders
 * and the default.
 */
package ads;

public final class ProtoFlags extends LiteMessage<ProtoFlags, ProtoFlagsBuilder> implements MessageView {
  private static final ProtoFlags DEFAULT_INSTANCE;
  private int flags;

  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    // The switch uses method minus one. Method 1 returns the byte 1, 3 a schema, 4 a new
    // ProtoFlags, 5 a builder and 6 the default instance; 2 and every other value return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {""};
        ProtoFlags defaultInstance = DEFAULT_INSTANCE;
        return new MessageSchema(defaultInstance, "", objArr);
      case 3:
        return new ProtoFlags();
      case 4:
        return new ProtoFlagsBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static ProtoFlagsBuilder newBuilder() {
    return (ProtoFlagsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ProtoFlags getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoFlags instance() {
    return DEFAULT_INSTANCE;
  }

  public static void setFlags(ProtoFlags message) {
    message.flags = 16;
  }

  public final int getFlags() {
    return this.flags;
  }

  static {
    ProtoFlags defaultInstance = new ProtoFlags();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefault(ProtoFlags.class, defaultInstance);
  }
}
