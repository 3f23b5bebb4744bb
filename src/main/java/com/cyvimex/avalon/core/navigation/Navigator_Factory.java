package com.cyvimex.avalon.core.navigation;

import com.cyvimex.avalon.features.activities.login.Authenticator;

import unnamed.Factory;
import unnamed.xr1;

public final class Navigator_Factory implements Factory<Navigator> {
  private final xr1<Authenticator> authenticatorProvider;

  public Navigator_Factory(
      xr1<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public Navigator get() {
    // Each get() builds a new Navigator, using the Authenticator the provider returns at that call
    // rather than one held from construction.
    return newInstance(authenticatorProvider.get());
  }

  public static Navigator_Factory create(
      xr1<Authenticator> authenticatorProvider) {
    return new Navigator_Factory(authenticatorProvider);
  }

  public static Navigator newInstance(Authenticator authenticator) {
    return new Navigator(authenticator);
  }
}
