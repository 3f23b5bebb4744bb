package com.cyvimex.avalon.core.utils;

import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;

import unnamed.AbstractTask;
import unnamed.ConfigContainer;
import unnamed.ConfigStore;
import unnamed.ConfigUpdateListener;
import unnamed.ConfigUpdateRunnable;
import unnamed.DefaultsMapper;
import unnamed.FirebaseRemoteConfig;
import unnamed.Function1;
import unnamed.Gson;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LazyUtils;
import unnamed.LazyValue;
import unnamed.SwitchCallback;

/**
 * Wraps a lazily created FirebaseRemoteConfig. First access runs RemoteConfigProvider, which
 * applies fetch settings and stores defaults.
 */
public final class RemoteConfigManager {
    public static final RemoteConfigManager INSTANCE = new RemoteConfigManager();
    private static final LazyValue remoteConfig$delegate = LazyUtils.lazy(RemoteConfigProvider.INSTANCE);

    private RemoteConfigManager() {
    }

    public static void onFetchComplete(AbstractTask task) {
        fetchAndActivateConfig$lambda$0(task);
    }

    /**
     * The outcome is only logged. Values are read later through getJsonValue.
     */
    private final void fetchAndActivateConfig() {
        getRemoteConfig().fetchAndActivate().addOnCompleteListener(new SwitchCallback(8));
    }

    private static final void fetchAndActivateConfig$lambda$0(AbstractTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            System.out.println((Object) "Remote config values fetched and activated successfully.");
        } else {
            System.out.println((Object) "Failed to fetch remote config values.");
        }
    }

    /**
     * RemoteConfigProvider calls this while building the instance. It must not call
     * getRemoteConfig(), or the lazy initialisation would recurse.
     */
    final Map<String, Object> getDefaultJsonValues() {
        return DefaultsMapper.mapOf(RemoteConfigVariables.INSTANCE.getAI_SCRIBE_DEFAULT_JSON());
    }

    private final FirebaseRemoteConfig getRemoteConfig() {
        return (FirebaseRemoteConfig) remoteConfig$delegate.getValue();
    }

    private static final void refreshConfig$lambda$1(String key, Class clazz, Function1 onComplete, AbstractTask task) {
        Intrinsics.checkNotNullParameter(key, "$key");
        Intrinsics.checkNotNullParameter(clazz, "$clazz");
        Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
        Intrinsics.checkNotNullParameter(task, "task");
        // Both branches deliver the current value, so onComplete always fires. On failure it gets
        // the previously activated value or the default.
        if (task.isSuccessful()) {
            onComplete.invoke(INSTANCE.getJsonValue(key, clazz));
        } else {
            onComplete.invoke(INSTANCE.getJsonValue(key, clazz));
        }
    }

    /**
     * Lookup order is the activated value, then the default, then "". The result is parsed with
     * Gson into clazz, and a parse failure returns null after printing the stack trace.
     */
    public final <T> T getJsonValue(String key, Class<T> clazz) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        ConfigStore getHandler = getRemoteConfig().getHandler;
        // The activated values are read first; the defaults are the fallback.
        ConfigContainer activatedConfigs = ConfigStore.getConfigsFromCache(getHandler.activatedConfigsCache);
        Object value = null;
        String string;
        if (activatedConfigs != null) {
            try {
                string = activatedConfigs.configsJson.getString(key);
            } catch (JSONException e) {
                string = null;
            }
        } else {
            string = null;
        }
        if (string != null) {
            ConfigContainer configs = ConfigStore.getConfigsFromCache(getHandler.activatedConfigsCache);
            if (configs != null) {
                HashSet listeners;
                listeners = getHandler.listeners;
                // Holding the set's lock keeps concurrent listener registration from breaking the
                // iteration. Each listener is notified on the config executor.
                synchronized (listeners) {
                    for (ConfigUpdateListener listener : (HashSet<ConfigUpdateListener>) getHandler.listeners) {
                        getHandler.executor.execute(new ConfigUpdateRunnable(7, listener, key, configs));
                    }
                }
            }
        } else {
            ConfigContainer defaultConfigs = ConfigStore.getConfigsFromCache(getHandler.defaultConfigsCache);
            if (defaultConfigs != null) {
                try {
                    string = defaultConfigs.configsJson.getString(key);
                } catch (JSONException e) {
                    string = null;
                }
            } else {
                string = null;
            }
            if (string == null) {
                String.format("No value of type '%s' exists for parameter key '%s'.", "String", key);
                // A key missing from both activated and default values is parsed from an empty
                // string.
                string = "";
            }
        }
        try {
            value = new Gson().fromJson(string, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) value;
    }

    /**
     * RemoteConfigProvider sets minimumFetchInterval to 0, so every call fetches from the server
     * before delivering the value.
     */
    public final <T> void refreshConfig(String key, Class<T> clazz, Function1 onComplete) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        getRemoteConfig().fetchAndActivate().addOnCompleteListener(task -> refreshConfig$lambda$1(key, clazz, onComplete, task));
    }
}
