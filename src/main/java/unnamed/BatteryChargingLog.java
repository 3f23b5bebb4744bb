/*
 * Holds a zero flag constant and, on class load, builds a WorkManager logging tag with the library
 * prefix, checking that it is non-null.
 */
package unnamed;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class BatteryChargingLog {

    public static final int FLAG_NONE = 0;

    static {
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("BatteryChrgTracker"),
                "tagWithPrefix(\"BatteryChrgTracker\")");
    }

}
