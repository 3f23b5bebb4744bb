/*
 * Runs submitted commands through a SerialExecutor wrapping the given ExecutorService, and also
 * keeps a main-looper Handler, a TaskQueue sharing that serial executor, and a PostTask bound to
 * this instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor implements MainExecutor {
    public final Handler mainHandler;
    public final TaskQueue taskQueue;
    public final SerialExecutor serialExecutor;

    public final PostTask postTask;

    public MainThreadExecutor(ExecutorService executor) {
        // Bound to the main looper, so work posted here runs on the UI thread whichever thread
        // built this executor.
        mainHandler = new Handler(Looper.getMainLooper());
        postTask = new PostTask(0, this);
        serialExecutor = new SerialExecutor(executor);
        taskQueue = new TaskQueue(serialExecutor);
    }

    public final void execute(Runnable command) {
        serialExecutor.execute(command);
    }
}
