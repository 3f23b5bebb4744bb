/*
 * Dagger factory that builds a DashboardViewModel from an ApiInterface obtained through an
 * injected Provider.
 */
package com.cyvimex.avalon.features.fragments.dashboard.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.cyvimex.avalon.core.api.ApiInterface;


public final class DashboardViewModel_Factory implements Factory {
   private final Provider apiInterfaceProvider;

   public DashboardViewModel_Factory(Provider apiInterfaceProvider) {
      this.apiInterfaceProvider = apiInterfaceProvider;
   }

   public static DashboardViewModel_Factory create(Provider apiInterfaceProvider) {
      return new DashboardViewModel_Factory(apiInterfaceProvider);
   }

   public static DashboardViewModel newInstance(ApiInterface apiInterface) {
      return new DashboardViewModel(apiInterface);
   }

   /**
    * Each call asks the provider again and builds a new view model; whether the ApiInterface
    * instance is shared depends on how the provider is bound.
    */
   @Override
   public DashboardViewModel get() {
      return newInstance((ApiInterface)this.apiInterfaceProvider.get());
   }
}
