/*
 * Runs once at class load to read the purge settings through MultiFunction lookups of the
 * rx2.purge-enabled and rx2.purge-period-seconds keys, where a missing value or any failure falls
 * back to enabled and one second. When enabled, it creates a single-threaded scheduled executor
 * that runs a TaskRunnable at a fixed rate. The executor is published in PURGE_THREAD by
 * compare-and-set and only while the slot is empty, so a thread that loses the race shuts its own
 * executor down.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads the rx2 purge settings and starts the shared purge thread.
 */
public abstract class SchedulerPurger {
    static final String PURGE_THREAD_PREFIX = "RxSchedulerPurge";
    public static final AtomicReference<ScheduledExecutorService> PURGE_THREAD = new AtomicReference<ScheduledExecutorService>();
    public static final ConcurrentHashMap PURGE_REGISTRY = new ConcurrentHashMap<>();
    public static final boolean PURGE_ENABLED;
    public static final int PURGE_PERIOD_SECONDS;

    static {
        MultiFunction properties = new MultiFunction(26);
        boolean purgeEnable;
        try {
            String value = (String) properties.apply("rx2.purge-enabled");
            if (value != null) {
                // The comparison is case-sensitive, so any value other than exactly true,
                // including TRUE, disables purging.
                purgeEnable = "true".equals(value);
            } else {
                purgeEnable = true;
            }
        } catch (Throwable ex) {
            purgeEnable = true;
        }

        PURGE_ENABLED = purgeEnable;

        int purgePeriod;
        try {
            if (purgeEnable) {
                String value = (String) properties.apply("rx2.purge-period-seconds");
                if (value != null) {
                    // A non-numeric value makes parseInt throw, and the catch turns that into the
                    // one-second default.
                    purgePeriod = Integer.parseInt(value);
                } else {
                    purgePeriod = 1;
                }
            } else {
                purgePeriod = 1;
            }
        } catch (Throwable ex) {
            purgePeriod = 1;
        }

        PURGE_PERIOD_SECONDS = purgePeriod;

        if (PURGE_ENABLED) {
            outer:
            for (;;) {
                ScheduledExecutorService current = PURGE_THREAD.get();
                if (current != null) {
                    break;
                }
                ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new NamedThreadFactory(PURGE_THREAD_PREFIX));
                do {
                    if (PURGE_THREAD.compareAndSet(current, next)) {
                        TaskRunnable task = new TaskRunnable(2);
                        // The first run comes one period after scheduling and then repeats every
                        // period; a zero or negative period makes scheduleAtFixedRate throw
                        // IllegalArgumentException during class initialisation.
                        long period = PURGE_PERIOD_SECONDS;
                        next.scheduleAtFixedRate(task, period, period, TimeUnit.SECONDS);
                        break outer;
                    }
                } while (PURGE_THREAD.get() == current);
                // Another thread filled the slot first, so this executor is shut down and the loop
                // re-reads the slot, which now ends the loop.
                next.shutdownNow();
            }
        }
    }
}
