/*
 * Queued measurement task that carries one activity lifecycle event to the measurement service.
 * The constructor stores the owner and activity and keeps eventType, and dispatch later picks the
 * matching service call from that type. The service is read from the owner's client when dispatch
 * runs, not when the task is built, so it only has to exist by then.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLifecycleCallback extends MeasurementTask {

  public final int eventType;
  public final LifecycleCallbacks owner;
  public final Activity activity;

  /**
   * Every eventType value, known or not, stores owner and activity the same way; only dispatch
   * treats the types differently. The owner's client must be a MeasurementClient, or the cast in
   * the super call throws.
   */
  public ActivityLifecycleCallback(
      final LifecycleCallbacks owner, final Activity activity, final int eventType) {
    super((MeasurementClient) owner.client, true);
    this.eventType = eventType;
    switch (eventType) {
      case 0:
        this.owner = owner;
        this.activity = activity;
        break;
      case 1:
        this.owner = owner;
        this.activity = activity;
        break;
      case 2:
        this.owner = owner;
        this.activity = activity;
        break;
      case 3:
        this.owner = owner;
        this.activity = activity;
        break;
      case 4:
        this.owner = owner;
        this.activity = activity;
        break;
      default:
        this.owner = owner;
        this.activity = activity;
        break;
    }
  }

  /** Forwards the activity event to the measurement service: 0 started, 1 resumed, 2 paused, 3 stopped, else destroyed. */
  @Override
  public final void dispatch() {
    // Each branch reads the service again, passes it through AppHelper.ensureNotNull, wraps the
    // activity in a fresh ObjectHandle and sends the timestamp held by MeasurementTask; eventType
    // 7, for example, reaches the destroyed call.
    switch (this.eventType) {
      case 0:
        final MeasurementService startedService = ((MeasurementClient) this.owner.client).service;
        AppHelper.ensureNotNull(startedService);
        startedService.onActivityStarted(new ObjectHandle(this.activity), this.timestamp);
        break;
      case 1:
        final MeasurementService resumedService = ((MeasurementClient) this.owner.client).service;
        AppHelper.ensureNotNull(resumedService);
        resumedService.onActivityResumed(new ObjectHandle(this.activity), this.timestamp);
        break;
      case 2:
        final MeasurementService pausedService = ((MeasurementClient) this.owner.client).service;
        AppHelper.ensureNotNull(pausedService);
        pausedService.onActivityPaused(new ObjectHandle(this.activity), this.timestamp);
        break;
      case 3:
        final MeasurementService stoppedService = ((MeasurementClient) this.owner.client).service;
        AppHelper.ensureNotNull(stoppedService);
        stoppedService.onActivityStopped(new ObjectHandle(this.activity), this.timestamp);
        break;
      default:
        final MeasurementService destroyedService = ((MeasurementClient) this.owner.client).service;
        AppHelper.ensureNotNull(destroyedService);
        destroyedService.onActivityDestroyed(new ObjectHandle(this.activity), this.timestamp);
    }
  }
}
