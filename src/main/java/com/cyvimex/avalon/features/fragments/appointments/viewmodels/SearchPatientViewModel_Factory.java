/*
 * Dagger factory for SearchPatientViewModel. Each get() call fetches an ApiInterface from the
 * provider given to create() or to the constructor and builds a fresh view model through
 * newInstance. No instance is cached between calls.
 */
package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.cyvimex.avalon.core.api.ApiInterface;


public final class SearchPatientViewModel_Factory implements Factory {
  private final Provider apiInterfaceProvider;

  public SearchPatientViewModel_Factory(Provider apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public SearchPatientViewModel get() {
    // The cast is unchecked at compile time because Provider is raw; the mismatch surfaces only
    // when get() runs.
    return newInstance((ApiInterface) apiInterfaceProvider.get());
  }

  public static SearchPatientViewModel_Factory create(Provider apiInterfaceProvider) {
    return new SearchPatientViewModel_Factory(apiInterfaceProvider);
  }

  public static SearchPatientViewModel newInstance(ApiInterface apiInterface) {
    return new SearchPatientViewModel(apiInterface);
  }
}
