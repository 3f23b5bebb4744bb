/*
 * Immutable record of a notification to post: the package name, the id and the Notification
 * itself, with a toString for logging.
 */
package unnamed;

import android.app.Notification;

public final class NotificationTask {
    public final Notification notification;
    public final int id;
    public final String packageName;
    /**
     * tag is always null, so toString prints it as "null", for example NotifyTask[packageName:p,
     * id:3, tag:null].
     */
    public final String tag = null;

    public NotificationTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotifyTask[");
        sb.append("packageName:");
        sb.append(this.packageName);
        sb.append(", id:");
        sb.append(this.id);
        sb.append(", tag:");
        return sb.append(this.tag).append("]").toString();
    }
}
