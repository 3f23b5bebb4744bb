package com.cyvimex.avalon.core.utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initialiser behind RemoteConfigManager's instance. It runs once, on the first
 * getRemoteConfig().
 */
final class RemoteConfigProvider extends Lambda<FirebaseRemoteConfig> implements Function0<FirebaseRemoteConfig> {
    public static final RemoteConfigProvider INSTANCE = new RemoteConfigProvider();

    public RemoteConfigProvider() {
        super(0);
    }

    @Override
    public final FirebaseRemoteConfig invoke() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // A 60 timeout, and a minimum interval of 0 so fetches are never served from the throttle
        // cache.
        FirebaseRemoteConfigSettings fetchSettings = new FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(60L)
                .setMinimumFetchIntervalInSeconds(0L)
                .build();
        // The fetch settings are applied asynchronously on the config executor.
        remoteConfig.setConfigSettingsAsync(fetchSettings);
        // Byte array defaults are stored as strings, everything else via toString(). Every default
        // value must be non-null, because toString() is called on it.
        // getJsonValue reads these defaults whenever no activated value exists for a key.
        remoteConfig.setDefaultsAsync(RemoteConfigManager.INSTANCE.getDefaultJsonValues());
        return remoteConfig;
    }
}
