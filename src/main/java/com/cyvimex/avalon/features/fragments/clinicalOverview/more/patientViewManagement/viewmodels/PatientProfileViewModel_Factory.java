/*
 * create wraps an ApiInterface provider in a factory whose get asks that provider again on every
 * call and passes the result to newInstance. newInstance is static and needs no provider, so code
 * that already holds an ApiInterface can build the view model directly.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels;

import com.cyvimex.avalon.core.api.ApiInterface;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new PatientProfileViewModel from the provider's current ApiInterface.
 */
public final class PatientProfileViewModel_Factory implements Factory<PatientProfileViewModel> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public PatientProfileViewModel_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public PatientProfileViewModel get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static PatientProfileViewModel_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new PatientProfileViewModel_Factory(apiInterfaceProvider);
  }

  public static PatientProfileViewModel newInstance(ApiInterface apiInterface) {
    return new PatientProfileViewModel(apiInterface);
  }
}
