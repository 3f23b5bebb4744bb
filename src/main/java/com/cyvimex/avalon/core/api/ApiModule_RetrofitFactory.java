/*
 * Dagger Factory that supplies the ApiInterface. get() takes an OkHttpClient from the provider and
 * passes it, with the stored module, to the static retrofit method.
 */
package com.cyvimex.avalon.core.api;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

public final class ApiModule_RetrofitFactory implements Factory {
  private final ApiModule module;

  private final Provider okHttpClientProvider;

  public ApiModule_RetrofitFactory(ApiModule module, Provider okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiInterface get() {
    return retrofit(module, (OkHttpClient) okHttpClientProvider.get());
  }

  public static ApiModule_RetrofitFactory create(ApiModule module,
      Provider okHttpClientProvider) {
    return new ApiModule_RetrofitFactory(module, okHttpClientProvider);
  }

  public static ApiInterface retrofit(ApiModule instance, OkHttpClient okHttpClient) {
    ApiInterface api = instance.retrofit(okHttpClient);
    // A null result from ApiModule.retrofit becomes a NullPointerException here instead of being
    // handed on.
    if (api == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return api;
  }
}
