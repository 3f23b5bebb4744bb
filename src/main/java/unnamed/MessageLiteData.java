/*
 * A lite protobuf message with an optional sub-message and a repeated item list; its one default
 * instance is created and registered in the static block, and dynamicMethod answers the runtime's
 * numbered requests for metadata, new instances and builders.
 */
package unnamed;

public final class MessageLiteData extends LiteMessage {

  private static final MessageLiteData DEFAULT_INSTANCE;
  private int bitField;
  private SubMessage subMessage;
  private ProtoList items = ProtoArrayList.EMPTY;

  static {
    MessageLiteData testData = new MessageLiteData();
    DEFAULT_INSTANCE = testData;
    LiteMessage.registerDefaultInstance(MessageLiteData.class, testData);
  }

  public static MessageLiteData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method) {
    // The request number is 1-based; for example, 3 returns the message info, 4 a new empty
    // message, 5 a builder, 6 the default instance, and values outside 1 to 6 return null.
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemMessage.class, ""});
      case 3:
        return new MessageLiteData();
      case 4:
        return new MessageBuilder(9, null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public final SubMessage getSubMessage() {
    SubMessage subMessage = this.subMessage;
    // An unset sub-message reads as the sub-message type's default instance instead of null.
    return subMessage == null ? SubMessage.getDefaultInstance() : subMessage;
  }

  public final ProtoList getItems() {
    return this.items;
  }
}
