/*
 * Base for runnables that carry a mutable millisecond delay and a TaskCallback.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {

  public long delayMillis;
  public TaskCallback callback;

  public TimedRunnable(long delayMillis, TaskCallback callback) {
    this.delayMillis = delayMillis;
    this.callback = callback;
  }

}
