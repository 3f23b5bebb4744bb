/*
 * Shared singleton that returns the value of a delegate that SupplierUtils.y builds around a
 * wrapped default value.
 */
package unnamed;

public final class CachedSupplier implements ValueSupplier {
    public static final CachedSupplier INSTANCE = new CachedSupplier();
    public final ValueSupplier delegate = SupplierUtils.y(new WrappingSupplier(new DefaultSupplierValue()));

    @Override
    public final Object a() {
        return (SupplierValue) this.delegate.a();
    }
}
