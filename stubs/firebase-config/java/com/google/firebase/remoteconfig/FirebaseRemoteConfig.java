/*
 * Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig
 * (com.google.firebase:firebase-config, not served here). Only the members the app calls. It is a
 * real in-memory config: settings and defaults are kept, values are looked up activated-first,
 * then default, then "" (as the library does). There is no Remote Config server, so
 * fetchAndActivate() completes successfully with no remote values (result false: nothing new
 * activated) and the defaults stay in force.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;

  private final Map<String, String> defaults = new HashMap<>();
  private final Map<String, String> activated = new HashMap<>();
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    synchronized (this) {
      this.settings = settings;
    }
    return Tasks.forResult(null);
  }

  public synchronized FirebaseRemoteConfigSettings getConfigSettings() {
    return settings;
  }

  /** Byte arrays are stored as strings, everything else through toString(), as the library does. */
  public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
    Map<String, String> values = new HashMap<>();
    for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
      Object value = entry.getValue();
      values.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : value.toString());
    }
    synchronized (this) {
      defaults.clear();
      defaults.putAll(values);
    }
    return Tasks.forResult(null);
  }

  /** No server to fetch from: nothing is fetched, nothing new is activated. */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  public synchronized String getString(String key) {
    String value = activated.get(key);
    if (value == null) {
      value = defaults.get(key);
    }
    return value != null ? value : "";
  }
}
