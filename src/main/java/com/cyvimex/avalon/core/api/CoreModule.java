/*
 * Supplies a default OkHttpClient and a default Gson, each newly created on every call.
 */
package com.cyvimex.avalon.core.api;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;

public final class CoreModule {

  public final OkHttpClient okhttp() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    return builder.build();
  }

  public final Gson gson() {
    return new Gson();
  }
}
