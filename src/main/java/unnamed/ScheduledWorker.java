/*
 * Scheduler worker that borrows a thread worker from a pool, tracks its scheduled tasks in a set,
 * and returns the thread worker to the pool's expiring queue when disposed. The constructor takes
 * a queued expiring worker when one exists and otherwise creates and registers a new one; a
 * disposed pool hands out the shared shutdown worker instead. dispose() acts at most once: it
 * cancels the tracked tasks, then releases the thread worker either directly or, when scheduled
 * release is on, by scheduling run() on that worker to do the same release.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledWorker extends Worker2 implements Runnable {
    public final WorkerPool pool;
    public final DisposableSet tasks;
    public final AtomicBoolean once;
    public final PooledThreadWorker threadWorker;

    public ScheduledWorker(final WorkerPool pool) {
        this.once = new AtomicBoolean();
        this.pool = pool;
        this.tasks = new DisposableSet();
        PooledThreadWorker worker;
        if (!pool.allWorkers.disposed) {
            // Reuse an expiring worker if one is queued, otherwise create a new one.
            do {
                // A non-empty queue falls through to poll(); if another thread emptied it in
                // between, poll() returns null, the loop repeats and a new worker is created.
                if (!pool.expiringQueue.isEmpty()) {
                    continue;
                }
                worker = new PooledThreadWorker(pool.threadFactory);
                pool.allWorkers.add(worker);
                break;
            } while ((worker = (PooledThreadWorker) pool.expiringQueue.poll()) == null);
        }
        else {
            worker = IoSchedulerState.shutdownWorker;
        }
        this.threadWorker = worker;
    }

    @Override // unnamed.Worker2
    public final void dispose() {
        if (this.once.compareAndSet(false, true)) {
            this.tasks.dispose();
            if (IoSchedulerState.scheduledRelease) {
                this.threadWorker.scheduleActual(this, 0L, TimeUnit.NANOSECONDS, null);
            }
            else {
                final WorkerPool pool = this.pool;
                pool.getClass();
                // The expiration time is now plus the keep-alive, in nanoseconds: with a 60 s
                // keep-alive it lies 60,000,000,000 ns ahead.
                final long n = System.nanoTime() + pool.keepAliveNanos;
                final PooledThreadWorker worker = this.threadWorker;
                worker.expirationTime = n;
                pool.expiringQueue.offer(worker);
            }
        }
    }

    @Override // unnamed.Worker2
    public final TaskHandle schedule(final Runnable runnable, final long n, final TimeUnit timeUnit) {
        // After disposal, new work is refused with an empty handle and never reaches the thread
        // worker.
        if (this.tasks.disposed) {
            return EmptyTaskHandle.INSTANCE;
        }
        return this.threadWorker.scheduleActual(runnable, n, timeUnit, this.tasks);
    }

    @Override // java.lang.Runnable
    public final void run() {
        final WorkerPool pool = this.pool;
        pool.getClass();
        final long n = System.nanoTime() + pool.keepAliveNanos;
        final PooledThreadWorker worker = this.threadWorker;
        worker.expirationTime = n;
        pool.expiringQueue.offer(worker);
    }
}
