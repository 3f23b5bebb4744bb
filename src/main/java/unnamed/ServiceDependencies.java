/*
 * Bundles an executor, a state store, a cache store and a logger in final fields, each assigned
 * once by the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceDependencies {
    public final CacheStore cacheStore;
    public final Executor executor;
    public final Logger logger;
    public final StateStore stateStore;

    public ServiceDependencies(Executor executor, StateStore stateStore, CacheStore cacheStore, Logger logger) {
        this.executor = executor;
        this.stateStore = stateStore;
        this.cacheStore = cacheStore;
        this.logger = logger;
    }
}
