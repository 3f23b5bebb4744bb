package com.cyvimex.avalon.core.api;

import unnamed.Gson;
import unnamed.OkHttpClient;
import unnamed.OkHttpClientBuilder;

public final class CoreModule {

  /**
   * Default client settings, with a new client on every call.
   */
  public final OkHttpClient okhttp() {
    OkHttpClientBuilder builder = new OkHttpClientBuilder();
    return new OkHttpClient(builder);
  }

  /**
   * New Gson with default settings on every call.
   */
  public final Gson gson() {
    return new Gson();
  }
}
