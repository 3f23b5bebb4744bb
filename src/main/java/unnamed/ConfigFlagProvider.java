package unnamed;

import java.util.List;

public final class ConfigFlagProvider implements ConfigSupplier {

  public static final ConfigFlagProvider INSTANCE = new ConfigFlagProvider();

  @Override
  public final Object get() {
    // Reading the registry makes sure it is initialized before the flag is read.
    List flags = FlagRegistry.flags;
    ConfigFlags.INSTANCE.get();
    return ((Boolean) ConfigFlagsImpl.flag.getValue()).booleanValue();
  }
}
