package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Passes the thread factory to the base class and adds no behaviour.
 */
public final class ThreadFactoryExecutor extends ScheduledExecutorBase {
    public ThreadFactoryExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
