/*
 * Dagger factory for AppointmentViewModel: get() pulls an ApiInterface from the stored provider
 * and hands it to newInstance, producing a new view model per call. create() wraps a provider, and
 * newInstance can also be called directly with an ApiInterface.
 */
package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.cyvimex.avalon.core.api.ApiInterface;


public final class AppointmentViewModel_Factory implements Factory {
  private final Provider apiInterfaceProvider;

  public AppointmentViewModel_Factory(Provider apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public AppointmentViewModel get() {
    // The raw Provider is cast to ApiInterface here, so a provider of any other type throws
    // ClassCastException.
    return newInstance((ApiInterface) apiInterfaceProvider.get());
  }

  public static AppointmentViewModel_Factory create(Provider apiInterfaceProvider) {
    return new AppointmentViewModel_Factory(apiInterfaceProvider);
  }

  public static AppointmentViewModel newInstance(ApiInterface apiInterface) {
    return new AppointmentViewModel(apiInterface);
  }
}
