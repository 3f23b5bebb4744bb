/*
 * Registers two consent measurement flags, both defaulting to true, through a FlagFactory on
 * FlagStore's content URI, keeping only the worker-thread fix flag.
 */
package unnamed;

import android.net.Uri;

public final class ConsentFlags
implements ConsentFlagsApi {
    public static final FeatureFlag workerThreadFixFlag;

    static {
        Uri uri = FlagStore.contentUri();
        FlagFactory factory = new FlagFactory(uri, false, true);
        factory.createFlag("measurement.client.consent.suppress_1p_in_ga4f_install", true);
        workerThreadFixFlag = factory.createFlag("measurement.client.consent.gmpappid_worker_thread_fix", true);
    }
}
