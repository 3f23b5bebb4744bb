package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds an executor for background tasks, next to a shared cached thread pool.
 */
public final class BackgroundExecutor {

    public static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();
    /**
     * executor stays null until assigned. DEFAULT_EXECUTOR is one pool shared by every instance.
     */
    public ExecutorService executor;
}
