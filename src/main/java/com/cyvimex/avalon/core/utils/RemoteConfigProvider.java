package com.cyvimex.avalon.core.utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppHelper;
import unnamed.Computation;
import unnamed.ConfigContainer;
import unnamed.FetchSettings;
import unnamed.FirebaseApp;
import unnamed.FirebaseRemoteConfig;
import unnamed.Lambda;
import unnamed.RemoteConfigConstants;
import unnamed.RemoteConfigRegistrar;
import unnamed.ResultCallback;
import unnamed.SetupTask;

/**
 * Lazy initialiser behind RemoteConfigManager's instance. It runs once, on the first
 * getRemoteConfig().
 */
final class RemoteConfigProvider extends Lambda implements Computation {
    public static final RemoteConfigProvider INSTANCE = new RemoteConfigProvider();

    public RemoteConfigProvider() {
        super(0);
    }

    @Override
    public final FirebaseRemoteConfig invoke() {
        FirebaseRemoteConfig remoteConfig = ((RemoteConfigRegistrar) FirebaseApp.getInstance().get(RemoteConfigRegistrar.class)).getRemoteConfig();
        int[] backoffIntervals = RemoteConfigConstants.BACKOFF_INTERVALS;
        FetchSettings fetchSettings = new FetchSettings();
        // A 60 timeout, and a minimum interval of 0 so fetches are never served from the throttle
        // cache.
        fetchSettings.fetchTimeout = 60L;
        fetchSettings.minimumFetchInterval = 0L;
        SetupTask setupTask = new SetupTask(3, remoteConfig, fetchSettings);
        // The fetch settings are applied asynchronously on the config executor.
        AppHelper.call(remoteConfig.executor, setupTask);
        Map<String, Object> defaultJsonValues = RemoteConfigManager.INSTANCE.getDefaultJsonValues();
        HashMap hashMap = new HashMap();
        // Byte array defaults are stored as strings, everything else via toString().
        for (Map.Entry<String, Object> entry : defaultJsonValues.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                hashMap.put(entry.getKey(), new String((byte[]) value));
                continue;
            }
            // Every default value must be non-null, because toString() is called on it.
            hashMap.put(entry.getKey(), value.toString());
        }
        ConfigContainer configContainer;
        try {
            Date fetchTime = ConfigContainer.EMPTY_TIMESTAMP;
            new JSONObject();
            Date defaultFetchTime = ConfigContainer.EMPTY_TIMESTAMP;
            JSONArray rolloutMetadata = new JSONArray();
            JSONObject personalizationMetadata = new JSONObject();
            JSONObject values = new JSONObject(hashMap);
            configContainer = new ConfigContainer(values, defaultFetchTime, rolloutMetadata, personalizationMetadata);
        } catch (JSONException e) {
            AppHelper.forResult(null);
            return remoteConfig;
        }
        // getJsonValue reads this cache whenever no activated value exists for a key.
        remoteConfig.defaultConfigsCache.put(configContainer).onSuccessTask(new ResultCallback(17));
        return remoteConfig;
    }
}
