package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import com.cyvimex.avalon.core.api.ApiInterface;

import unnamed.wr1;
import unnamed.xr1;

/**
 * Creates a new AppointmentViewModel on every get call and looks up the ApiInterface from the
 * provider each time; no instance is kept.
 */
public final class AppointmentViewModel_Factory implements wr1 {
  private final xr1 apiInterfaceProvider;

  public AppointmentViewModel_Factory(xr1 apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public AppointmentViewModel get() {
    // A provider value that is not an ApiInterface makes this cast throw ClassCastException.
    return newInstance((ApiInterface) apiInterfaceProvider.get());
  }

  public static AppointmentViewModel_Factory create(xr1 apiInterfaceProvider) {
    return new AppointmentViewModel_Factory(apiInterfaceProvider);
  }

  public static AppointmentViewModel newInstance(ApiInterface apiInterface) {
    return new AppointmentViewModel(apiInterface);
  }
}
