package com.cyvimex.avalon.features.fragments.refillRequest.viewmodels;

import com.cyvimex.avalon.core.api.ApiInterface;

import unnamed.ProviderInterface;
import unnamed.ScopedProviderInterface;

/**
 * Builds a new RefillViewModel on every get() call rather than caching one.
 */
public final class RefillViewModel_Factory implements ProviderInterface {
  private final ScopedProviderInterface apiInterfaceProvider;

  public RefillViewModel_Factory(ScopedProviderInterface apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public RefillViewModel get() {
    // The provider's value is cast to ApiInterface, so any other type fails here with a
    // ClassCastException.
    return newInstance((ApiInterface) apiInterfaceProvider.get());
  }

  public static RefillViewModel_Factory create(ScopedProviderInterface apiInterfaceProvider) {
    return new RefillViewModel_Factory(apiInterfaceProvider);
  }

  public static RefillViewModel newInstance(ApiInterface apiInterface) {
    return new RefillViewModel(apiInterface);
  }
}
