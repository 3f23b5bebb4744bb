/*
 * Creates a RefillViewModel for Dagger. On each call, get() takes an ApiInterface from the held
 * provider and passes it to the constructor, so every call returns a new view model.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.cyvimex.avalon.core.api.ApiInterface;


public final class RefillViewModel_Factory implements Factory {
  private final Provider apiInterfaceProvider;

  public RefillViewModel_Factory(Provider apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public RefillViewModel get() {
    return newInstance((ApiInterface) apiInterfaceProvider.get());
  }

  public static RefillViewModel_Factory create(Provider apiInterfaceProvider) {
    return new RefillViewModel_Factory(apiInterfaceProvider);
  }

  /**
   * Builds the view model straight from an ApiInterface the caller already holds, without going
   * through a provider.
   */
  public static RefillViewModel newInstance(ApiInterface apiInterface) {
    return new RefillViewModel(apiInterface);
  }
}
