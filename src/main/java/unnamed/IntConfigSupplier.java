/*
 * Supplies an integer remote setting: it fetches the current RemoteConfig, then narrows the Long
 * in intParam to int, dropping any high bits.
 */
package unnamed;

import java.util.List;

public final class IntConfigSupplier implements ConfigSupplier {
    public static final IntConfigSupplier INSTANCE = new IntConfigSupplier();

    @Override
    public Object get() {
        List flags = ConfigFlags.all;
        ((RemoteConfig) ConfigRegistry.INSTANCE.current()).getClass();
        return (int) ((Long) RemoteConfig.intParam.value()).longValue();
    }
}
