/*
 * Dagger factory for InsuranceViewModel: get() takes an ApiInterface from the held provider and
 * passes it to newInstance, while the static create() wraps a provider in a new factory.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel;

import com.cyvimex.avalon.core.api.ApiInterface;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InsuranceViewModel_Factory implements Factory<InsuranceViewModel> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public InsuranceViewModel_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public InsuranceViewModel get() {
    // The provider is asked for an ApiInterface on every call, so whether instances are shared
    // depends on how that provider is scoped.
    return newInstance(apiInterfaceProvider.get());
  }

  public static InsuranceViewModel_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new InsuranceViewModel_Factory(apiInterfaceProvider);
  }

  public static InsuranceViewModel newInstance(ApiInterface apiInterface) {
    return new InsuranceViewModel(apiInterface);
  }
}
