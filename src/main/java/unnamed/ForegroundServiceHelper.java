/*
 * Promotes a service to the foreground with an explicit service type, passing every argument
 * straight to Service.startForeground, whose three-argument form needs API level 29.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;

public abstract class ForegroundServiceHelper {
    public static void startForegroundCompat(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
