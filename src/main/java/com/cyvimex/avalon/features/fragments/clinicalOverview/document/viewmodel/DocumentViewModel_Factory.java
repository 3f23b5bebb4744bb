/*
 * Builds DocumentViewModel instances for Dagger. create only stores the provider; each get call
 * then pulls an ApiInterface from it and passes that to newInstance, so every call yields a new
 * view model.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.cyvimex.avalon.core.api.ApiInterface;


public final class DocumentViewModel_Factory implements Factory {
  private final Provider apiInterfaceProvider;

  public DocumentViewModel_Factory(Provider apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public DocumentViewModel get() {
    // The provider is raw, so its result must be cast before use.
    return newInstance((ApiInterface) apiInterfaceProvider.get());
  }

  public static DocumentViewModel_Factory create(Provider apiInterfaceProvider) {
    return new DocumentViewModel_Factory(apiInterfaceProvider);
  }

  public static DocumentViewModel newInstance(ApiInterface apiInterface) {
    return new DocumentViewModel(apiInterface);
  }
}
