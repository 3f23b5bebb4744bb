/*
 * Supplies MedicationViewModel instances for dependency injection. Each get() call takes an
 * ApiInterface from the provider and passes it to newInstance, which constructs a new view model,
 * so no instance is cached here.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel;

import com.cyvimex.avalon.core.api.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicationViewModel_Factory implements Factory<MedicationViewModel> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public MedicationViewModel_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public MedicationViewModel get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static MedicationViewModel_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new MedicationViewModel_Factory(apiInterfaceProvider);
  }

  public static MedicationViewModel newInstance(ApiInterface apiInterface) {
    return new MedicationViewModel(apiInterface);
  }
}
