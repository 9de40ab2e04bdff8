/*
 * Builder for NestedMessage; both constructors start from the message's default instance.
 */
package ads;

public final class NestedMessageBuilder extends MessageBuilder<NestedMessage, NestedMessageBuilder> {
  public NestedMessageBuilder() {
    super(NestedMessage.getDefaultInstance());
  }

  public NestedMessageBuilder(FutureUtils ignored) {
    super(NestedMessage.getDefaultInstance());
  }
}
