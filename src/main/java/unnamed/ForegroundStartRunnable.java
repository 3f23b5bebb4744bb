/*
 * Carries a SystemForegroundService, a notification id, a Notification and a service type, and on
 * run() picks one of three ways to enter the foreground by the device's API level.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Starts the service in the foreground, passing the service type on API 29 and above.
 */

public final class ForegroundStartRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int id;
    public final Notification notification;
    /**
     * Read only on API 29 and above.
     */
    public final int foregroundServiceType;

    public ForegroundStartRunnable(SystemForegroundService service, int id, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.id = id;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        // Checks go from the newest level down: 31 and above use the API 31 helper, 29 and 30 the
        // older helper, and anything lower calls startForeground without the type, dropping it.
        if (Build.VERSION.SDK_INT >= 31) {
            ForegroundServiceHelperApi31.startForegroundCompat(this.service, this.id, this.notification, this.foregroundServiceType);
            return;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            ForegroundServiceHelper.startForegroundCompat(this.service, this.id, this.notification, this.foregroundServiceType);
            return;
        }
        this.service.startForeground(this.id, this.notification);
    }
}
