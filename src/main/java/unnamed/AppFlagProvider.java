package unnamed;

import java.util.List;

public final class AppFlagProvider implements ConfigSupplier {

  public static final AppFlagProvider INSTANCE = new AppFlagProvider();

  @Override
  public final Object get() {
    // Reading the registry makes sure it is initialized before the flag is read.
    List flags = FlagRegistry.flags;
    AndroidIdFlagsFactory.INSTANCE.supplier.get();
    return ((Boolean) AndroidIdFlagsImpl.flag.getValue()).booleanValue();
  }
}
