/*
 * Supplies Navigator objects to the dependency graph. get asks the held provider for an
 * Authenticator on each call and passes it to newInstance, which runs the constructor, so no
 * Navigator is cached here; create wraps a provider in a new factory.
 */
package com.cyvimex.avalon.core.navigation;

import com.cyvimex.avalon.features.activities.login.Authenticator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<Authenticator> authenticatorProvider;

  public Navigator_Factory(
      Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public Navigator get() {
    return newInstance(authenticatorProvider.get());
  }

  public static Navigator_Factory create(
      Provider<Authenticator> authenticatorProvider) {
    return new Navigator_Factory(authenticatorProvider);
  }

  public static Navigator newInstance(Authenticator authenticator) {
    return new Navigator(authenticator);
  }
}
