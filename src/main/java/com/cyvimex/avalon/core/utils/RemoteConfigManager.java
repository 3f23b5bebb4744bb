/*
 * Reads JSON-valued Firebase Remote Config entries and parses them into Java objects with Gson.
 * The FirebaseRemoteConfig instance is created lazily by RemoteConfigProvider, which also
 * registers getDefaultJsonValues as defaults, so the bundled quick-tips JSON can be read before
 * any fetch. refreshConfig fetches and activates new values, then hands getJsonValue's result for
 * the same key to the caller's callback from the Task completion listener.
 */
package com.cyvimex.avalon.core.utils;

import java.util.Map;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigManager {
    public static final RemoteConfigManager INSTANCE = new RemoteConfigManager();
    /**
     * Built on the first getRemoteConfig call; every later call reuses that instance.
     */
    private static final Lazy remoteConfig$delegate = LazyKt.lazy(RemoteConfigProvider.INSTANCE);

    private RemoteConfigManager() {
    }

    /**
     * Static entry that passes a finished fetch Task to the same logger that
     * fetchAndActivateConfig registers.
     */
    public static void onFetchComplete(Task task) {
        fetchAndActivateConfig$lambda$0(task);
    }

    private final void fetchAndActivateConfig() {
        getRemoteConfig().fetchAndActivate().addOnCompleteListener(task -> fetchAndActivateConfig$lambda$0(task));
    }

    /**
     * Only logs the outcome to stdout; activated values are read later through getJsonValue.
     */
    private static final void fetchAndActivateConfig$lambda$0(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            System.out.println((Object) "Remote config values fetched and activated successfully.");
        } else {
            System.out.println((Object) "Failed to fetch remote config values.");
        }
    }

    /**
     * One-entry map from the quick-tips key to its bundled JSON, registered as the Remote Config
     * defaults.
     */
    final Map<String, Object> getDefaultJsonValues() {
        return MapsKt.mapOf(RemoteConfigVariables.INSTANCE.getAI_SCRIBE_DEFAULT_JSON());
    }

    private final FirebaseRemoteConfig getRemoteConfig() {
        return (FirebaseRemoteConfig) remoteConfig$delegate.getValue();
    }

    private static final void refreshConfig$lambda$1(String key, Class clazz, Function1 onComplete, Task task) {
        Intrinsics.checkNotNullParameter(key, "$key");
        Intrinsics.checkNotNullParameter(clazz, "$clazz");
        Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
        Intrinsics.checkNotNullParameter(task, "task");
        // Both branches parse the same key. After a failed fetch, onComplete still runs and
        // receives the value that was active before, or the bundled default.
        if (task.isSuccessful()) {
            onComplete.invoke(INSTANCE.getJsonValue(key, clazz));
        } else {
            onComplete.invoke(INSTANCE.getJsonValue(key, clazz));
        }
    }

    public final <T> T getJsonValue(String key, Class<T> clazz) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // The activated value is read first; the default is the fallback, and a key missing from
        // both is parsed from an empty string.
        String string = getRemoteConfig().getString(key);
        Object value = null;
        try {
            value = new Gson().fromJson(string, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when Gson throws on malformed JSON, after the stack trace is printed, so callers
        // must handle a null result.
        return (T) value;
    }

    public final <T> void refreshConfig(String key, Class<T> clazz, Function1 onComplete) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        getRemoteConfig().fetchAndActivate().addOnCompleteListener(task -> refreshConfig$lambda$1(key, clazz, onComplete, task));
    }
}
