/*
 * Singleton supplier that reads a remote-config flag as a Long and returns it narrowed to an int,
 * so values outside the int range wrap around.
 */
package unnamed;

import java.util.List;

public final class CounterSupplier implements ValueSupplier {
    public static final CounterSupplier INSTANCE;

    static {
        INSTANCE = new CounterSupplier();
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        List flags = ConfigFlags.all;
        ((RemoteConfig) ConfigRegistry.provider.provide()).getClass();
        return (int) ((Long) RemoteConfig.counterFlag.read()).longValue();
    }
}
