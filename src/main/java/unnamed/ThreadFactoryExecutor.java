/*
 * Thread worker that inherits all behavior from RxJava's NewThreadWorker and creates its threads
 * with the given factory.
 */
package unnamed;

import io.reactivex.internal.schedulers.NewThreadWorker;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryExecutor extends NewThreadWorker {
    public ThreadFactoryExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
