package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import com.cyvimex.avalon.core.api.ApiInterface;

import unnamed.wr1;
import unnamed.xr1;

/**
 * Creates a new SearchPatientViewModel on every get call and resolves ApiInterface from the
 * provider each time; nothing is reused.
 */
public final class SearchPatientViewModel_Factory implements wr1 {
  private final xr1 apiInterfaceProvider;

  public SearchPatientViewModel_Factory(xr1 apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public SearchPatientViewModel get() {
    // The provider's value is cast to ApiInterface, so any other type throws ClassCastException
    // here.
    return newInstance((ApiInterface) apiInterfaceProvider.get());
  }

  public static SearchPatientViewModel_Factory create(xr1 apiInterfaceProvider) {
    return new SearchPatientViewModel_Factory(apiInterfaceProvider);
  }

  public static SearchPatientViewModel newInstance(ApiInterface apiInterface) {
    return new SearchPatientViewModel(apiInterface);
  }
}
