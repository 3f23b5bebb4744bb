/*
 * Runnable whose work is chosen by kind. Kind 0 loads EmojiSupport inside a trace section, and
 * kind 1 does nothing and names itself EmptyRunnable. Any other kind purges the scheduled pools
 * tracked by SchedulerPurger.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TaskRunnable implements Runnable {
    public final int kind;

    public TaskRunnable(int n) {
        this.kind = n;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                try {
                    TraceSection.begin("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading runs only when an instance is set, and the trace section closes in
                    // finally even if load throws.
                    if (EmojiSupport.instance != null) {
                        EmojiSupport.get().load();
                    }
                }
                finally {
                    TraceSection.end();
                }
                return;
            }
            case 1: {
                return;
            }
            default: {
                // Purge live pools and drop the ones that were shut down.
                for (ScheduledThreadPoolExecutor scheduledThreadPoolExecutor : new ArrayList<ScheduledThreadPoolExecutor>(((AbstractMap) SchedulerPurger.pools).keySet())) {
                    if (scheduledThreadPoolExecutor.isShutdown()) {
                        SchedulerPurger.pools.remove(scheduledThreadPoolExecutor);
                        continue;
                    }
                    scheduledThreadPoolExecutor.purge();
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1: {
                return "EmptyRunnable";
            }
            default: {
                // Only kind 1 has its own name.
                return super.toString();
            }
        }
    }
}
