/*
 * Schedules work on an Android Handler. Each runnable is wrapped in a ScheduledRunnable, which
 * acts both as the message callback and as the returned Disposable. Workers share the same
 * handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    // Posts the runnable to the handler without delay
    @Override
    public final Disposable schedule(Runnable runnable, TimeUnit timeUnit) {
        Objects.requireNonNull(runnable, "run == null");
        Objects.requireNonNull(timeUnit, "unit == null");
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
        // Because toMillis(0) is always 0, the unit only needs to be non-null. The message carries
        // the wrapper as its callback, so the handler's looper thread runs it.
        this.handler.sendMessageDelayed(Message.obtain(this.handler, scheduledRunnable), timeUnit.toMillis(0L));
        return scheduledRunnable;
    }

    @Override
    public final Worker2 createWorker() {
        return new HandlerWorker(this.handler, false);
    }
}
