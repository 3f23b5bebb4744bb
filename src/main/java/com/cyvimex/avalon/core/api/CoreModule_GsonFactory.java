/*
 * Dagger Factory whose get() asks the stored CoreModule for a Gson through the static gson method,
 * once per call.
 */
package com.cyvimex.avalon.core.api;

import dagger.internal.Factory;
import com.google.gson.Gson;

public final class CoreModule_GsonFactory implements Factory {
  private final CoreModule module;

  public CoreModule_GsonFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static CoreModule_GsonFactory create(CoreModule module) {
    return new CoreModule_GsonFactory(module);
  }

  public static Gson gson(CoreModule instance) {
    Gson gson = instance.gson();
    // A null from the module fails fast with a NullPointerException instead of being returned.
    if (gson == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return gson;
  }
}
