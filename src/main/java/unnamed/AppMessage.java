/*
 * Protocol message type whose only string field is read through getDescription. One default
 * instance is built and registered with ProtoMessage when the class loads, and invokeMethod
 * answers the runtime's numbered requests.
 */
package unnamed;

public final class AppMessage extends ProtoMessage {
  private static final AppMessage DEFAULT_INSTANCE;
  private int zze;
  private boolean zzh;
  private String zzf = "";
  private ProtoList zzg = ProtoArrayList.EMPTY;

  static {
    AppMessage appMessage = new AppMessage();
    DEFAULT_INSTANCE = appMessage;
    ProtoMessage.registerDefault(AppMessage.class, appMessage);
  }

  public static AppMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** Answers the message runtime: schema info, a new instance, a builder or the default instance. */
  @Override
  public final Object invokeMethod(int i) {
    // The switch works on i minus one: i of 4 returns a new instance, 6 the default, and 2 or any
    // unlisted value returns null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", "", "", AppMessageEntry.class, ""};
        AppMessage defaultInstance = DEFAULT_INSTANCE;
        return new MessageSchemaInfo(defaultInstance, "", objArr);
      case 3:
        return new AppMessage();
      case 4:
        return new MessageBuilder(2, 0);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public final String getDescription() {
    return zzf;
  }
}
