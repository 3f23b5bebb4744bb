package com.cyvimex.avalon.core.platform;

import android.content.Context;

import unnamed.Factory;
import unnamed.xr1;

public final class NetworkHandler_Factory implements Factory<NetworkHandler> {
  private final xr1<Context> contextProvider;

  public NetworkHandler_Factory(xr1<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkHandler get() {
    // Each get() creates a separate handler bound to the Context the provider returns at that
    // call.
    return newInstance(contextProvider.get());
  }

  public static NetworkHandler_Factory create(xr1<Context> contextProvider) {
    return new NetworkHandler_Factory(contextProvider);
  }

  public static NetworkHandler newInstance(Context context) {
    return new NetworkHandler(context);
  }
}
