/*
 * Builds NetworkHandler objects for the dependency graph: get takes a Context from the held
 * provider on each call and passes it to newInstance, which runs the constructor; create wraps a
 * provider in a new factory.
 */
package com.cyvimex.avalon.core.platform;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkHandler_Factory implements Factory<NetworkHandler> {
  private final Provider<Context> contextProvider;

  public NetworkHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkHandler get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkHandler_Factory create(Provider<Context> contextProvider) {
    return new NetworkHandler_Factory(contextProvider);
  }

  public static NetworkHandler newInstance(Context context) {
    return new NetworkHandler(context);
  }
}
