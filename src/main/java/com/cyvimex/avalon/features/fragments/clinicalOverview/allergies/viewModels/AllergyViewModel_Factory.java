/*
 * Dagger factory that builds AllergyViewModel instances, either through get with the stored
 * ApiInterface provider or through the static newInstance with an instance already in hand.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.viewModels;

import com.cyvimex.avalon.core.api.ApiInterface;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AllergyViewModel_Factory implements Factory<AllergyViewModel> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public AllergyViewModel_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public AllergyViewModel get() {
    // The provider is queried on every call, so each get returns a new view model.
    return newInstance(apiInterfaceProvider.get());
  }

  public static AllergyViewModel_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new AllergyViewModel_Factory(apiInterfaceProvider);
  }

  public static AllergyViewModel newInstance(ApiInterface apiInterface) {
    return new AllergyViewModel(apiInterface);
  }
}
