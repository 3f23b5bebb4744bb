/*
 * Builds one boolean rollout flag at class load from the default flag store URI, passing true
 * alongside the flag name.
 */
package unnamed;

import android.net.Uri;

public final class RolloutFlags implements FeatureFlagSource {
    public static final ParsedFlag rolloutFlag;

    static {
        Uri rolloutFlagUri = FlagStoreUris.defaultUri();
        rolloutFlag = new FlagFactory(rolloutFlagUri, false, true).booleanFlag("measurement.client.firebase_feature_rollout.v1.enable", true);
    }
}
