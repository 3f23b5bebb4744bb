/*
 * Supplies the longParam value of RemoteConfig as a boxed Long, after fetching the current config
 * from the shared registry.
 */
package unnamed;

import java.util.List;

public final class LongConfigSupplier implements ConfigSupplier {
    public static final LongConfigSupplier INSTANCE = new LongConfigSupplier();

    @Override
    public Object get() {
        List flags = ConfigFlags.all;
        ((RemoteConfig) ConfigRegistry.INSTANCE.current()).getClass();
        return ((Long) RemoteConfig.longParam.value()).longValue();
    }
}
