package com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel;

import com.cyvimex.avalon.core.api.ApiInterface;

import unnamed.DependencyFactory;
import unnamed.ScopedProviderInterface;

/**
 * Builds an InsuranceViewModel from the ApiInterface its provider supplies.
 */
public final class InsuranceViewModel_Factory implements DependencyFactory<InsuranceViewModel> {
  private final ScopedProviderInterface<ApiInterface> apiInterfaceProvider;

  public InsuranceViewModel_Factory(ScopedProviderInterface<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public InsuranceViewModel get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static InsuranceViewModel_Factory create(
      ScopedProviderInterface<ApiInterface> apiInterfaceProvider) {
    return new InsuranceViewModel_Factory(apiInterfaceProvider);
  }

  /**
   * Builds the view model straight from a given ApiInterface, without going through any provider.
   */
  public static InsuranceViewModel newInstance(ApiInterface apiInterface) {
    return new InsuranceViewModel(apiInterface);
  }
}
