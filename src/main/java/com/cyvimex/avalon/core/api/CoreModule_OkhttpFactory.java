/*
 * Dagger Factory whose get() asks the stored CoreModule for an OkHttpClient on each call, so each
 * call yields a new client.
 */
package com.cyvimex.avalon.core.api;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public final class CoreModule_OkhttpFactory implements Factory {
  private final CoreModule module;

  public CoreModule_OkhttpFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return okhttp(module);
  }

  public static CoreModule_OkhttpFactory create(CoreModule module) {
    return new CoreModule_OkhttpFactory(module);
  }

  public static OkHttpClient okhttp(CoreModule instance) {
    OkHttpClient client = instance.okhttp();
    // If the module returns null, a NullPointerException is thrown in place of a null client.
    if (client == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return client;
  }
}
