package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import com.cyvimex.avalon.core.api.ApiInterface;

import unnamed.wr1;
import unnamed.xr1;

/**
 * Creates a new AddAppointmentViewModel on every get call and takes the ApiInterface from the
 * provider each time; nothing is cached here.
 */
public final class AddAppointmentViewModel_Factory implements wr1 {
  private final xr1 apiInterfaceProvider;

  public AddAppointmentViewModel_Factory(xr1 apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public AddAppointmentViewModel get() {
    // If the provider yields anything other than an ApiInterface, this cast throws
    // ClassCastException.
    return newInstance((ApiInterface) apiInterfaceProvider.get());
  }

  public static AddAppointmentViewModel_Factory create(xr1 apiInterfaceProvider) {
    return new AddAppointmentViewModel_Factory(apiInterfaceProvider);
  }

  public static AddAppointmentViewModel newInstance(ApiInterface apiInterface) {
    return new AddAppointmentViewModel(apiInterface);
  }
}
