/*
 * Starts its own thread from the constructor, and that thread waits on a one-count latch for up to
 * timeoutMillis. If the latch is released in time, the thread ends with no action. A timeout or an
 * interrupt disconnects the client and sets timedOut, but only if the weakly held client has not
 * been garbage-collected.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/* Disconnects the client unless the latch is released within the timeout. */
public final class TimeoutWatchdog extends Thread {
    public boolean timedOut;
    public final CountDownLatch latch;
    public final long timeoutMillis;
    public final WeakReference<IdClient> owner;

    public TimeoutWatchdog(final IdClient client, final long timeoutMillis) {
        this.owner = new WeakReference<>(client);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        this.start();
    }

    @Override
    public final void run() {
        final Reference<IdClient> owner = this.owner;
        try {
            awaitLatch: {
                // await returns true only if the count reached zero before the timeout: with a
                // timeout of 5000 and no count-down, it returns false after about five seconds.
                if (this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                    break awaitLatch;
                }
                final IdClient client = owner.get();
                if (client != null) {
                    client.disconnect();
                    this.timedOut = true;
                }
                return;
            }
        }
        catch (final InterruptedException ex) {
            final IdClient client = owner.get();
            if (client != null) {
                client.disconnect();
                this.timedOut = true;
            }
        }
    }
}
