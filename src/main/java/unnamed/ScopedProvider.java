/*
 * Caches the first value a wrapped Provider returns, using double-checked locking on volatile
 * fields so that later calls skip the lock.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    public static final Object uninitialized = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    public static Provider create(Provider provider) {
        // Returning an existing ScopedProvider avoids wrapping one cache inside another.
        if ((Object) provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider instance = new ScopedProvider();
        instance.instance = uninitialized;
        instance.delegate = provider;
        return instance;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    Object currentInstance = this.instance;
                    // A recursive get from the delegate on the same thread re-enters the lock and
                    // may store a value first; a different result here means a dependency cycle.
                    if (currentInstance != uninitialized && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Dropping the delegate lets it be collected. A null result is cached too,
                    // since only the sentinel triggers another call, while a delegate that throws
                    // leaves the sentinel in place for a retry.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
