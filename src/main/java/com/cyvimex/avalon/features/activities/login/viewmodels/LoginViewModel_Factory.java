/*
 * Dagger factory that builds a new LoginViewModel on every get call, pulling the ApiInterface from
 * its provider each time; the static newInstance lets callers build one directly from an
 * ApiInterface they already hold.
 */
package com.cyvimex.avalon.features.activities.login.viewmodels;

import com.cyvimex.avalon.core.api.ApiInterface;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory {
  private final Provider apiInterfaceProvider;

  public LoginViewModel_Factory(Provider apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static LoginViewModel_Factory create(Provider apiInterfaceProvider) {
    return new LoginViewModel_Factory(apiInterfaceProvider);
  }

  public static LoginViewModel newInstance(ApiInterface apiInterface) {
    return new LoginViewModel(apiInterface);
  }

  @Override
  public LoginViewModel get() {
    // The raw Provider returns Object, hence the cast to ApiInterface.
    return newInstance((ApiInterface) apiInterfaceProvider.get());
  }
}
