/*
 * Registers two measurement flags through one FlagFactory built on FlagStore's content URI,
 * keeping only the android-id delete flag in a field.
 */
package unnamed;

import android.net.Uri;

public final class AndroidIdFlags
implements AndroidIdFlagsApi {
    public static final FeatureFlag androidIdDeleteFlag;

    static {
        Uri uri = FlagStore.contentUri();
        FlagFactory factory = new FlagFactory(uri, false, true);
        androidIdDeleteFlag = factory.createFlag("measurement.androidId.delete_feature", true);
        factory.createFlag("measurement.log_androidId_enabled", false);
    }
}
