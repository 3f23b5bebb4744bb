/*
 * Thread factory that names threads with a fixed prefix and a counter, using the inherited
 * AtomicLong as that counter so concurrent calls get distinct numbers.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    public final String name;

    public final int priority;

    public final boolean nonBlocking;

    public NamedThreadFactory(String name) {
        this(false, name, Thread.NORM_PRIORITY);
    }

    public NamedThreadFactory(boolean nonBlocking, String thread, int priority) {
        this.name = thread;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }
    
    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet makes the first thread prefix-1, then prefix-2, and so on.
        String name = this.name + '-' + incrementAndGet();

        Thread th;
        if (nonBlocking) {
            th = new NonBlockingWorkerThread(r, name);
        } else {
            th = new Thread(r, name);
        }
        th.setPriority(priority);
        // Every thread is a daemon, so these threads alone do not keep the JVM running.
        th.setDaemon(true);
        return th;
    }
    
    @Override
    public String toString() {
        return "RxThreadFactory[" + name + "]";
    }
}
