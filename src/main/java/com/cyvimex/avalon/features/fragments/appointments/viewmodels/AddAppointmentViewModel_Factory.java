/*
 * Dagger factory that builds AddAppointmentViewModel from an ApiInterface. get() asks the held
 * provider for an ApiInterface on every call and passes it to newInstance, so each get() yields a
 * new view model. create() simply wraps a provider.
 */
package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.cyvimex.avalon.core.api.ApiInterface;


public final class AddAppointmentViewModel_Factory implements Factory {
  private final Provider apiInterfaceProvider;

  public AddAppointmentViewModel_Factory(Provider apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public AddAppointmentViewModel get() {
    // The provider is untyped, so a non-ApiInterface value fails here with ClassCastException.
    return newInstance((ApiInterface) apiInterfaceProvider.get());
  }

  public static AddAppointmentViewModel_Factory create(Provider apiInterfaceProvider) {
    return new AddAppointmentViewModel_Factory(apiInterfaceProvider);
  }

  public static AddAppointmentViewModel newInstance(ApiInterface apiInterface) {
    return new AddAppointmentViewModel(apiInterface);
  }
}
