/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
 * (com.google.firebase:firebase-config, not served here): the fetch timeout and minimum fetch
 * interval, with the library's defaults (60 s, 12 h).
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
  private final long fetchTimeoutInSeconds;
  private final long minimumFetchIntervalInSeconds;

  private FirebaseRemoteConfigSettings(Builder builder) {
    this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
    this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
  }

  public long getFetchTimeoutInSeconds() {
    return fetchTimeoutInSeconds;
  }

  public long getMinimumFetchIntervalInSeconds() {
    return minimumFetchIntervalInSeconds;
  }

  public static class Builder {
    private long fetchTimeoutInSeconds = 60L;
    private long minimumFetchIntervalInSeconds = 12L * 60 * 60;

    /**
     * Both setters keep a negative duration in this stub, unlike Firebase, which throws
     * IllegalArgumentException.
     */
    public Builder setFetchTimeoutInSeconds(long duration) {
      this.fetchTimeoutInSeconds = duration;
      return this;
    }

    public Builder setMinimumFetchIntervalInSeconds(long duration) {
      this.minimumFetchIntervalInSeconds = duration;
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(this);
    }
  }
}
