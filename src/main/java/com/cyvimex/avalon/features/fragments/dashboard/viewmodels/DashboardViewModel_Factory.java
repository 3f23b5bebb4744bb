package com.cyvimex.avalon.features.fragments.dashboard.viewmodels;

import com.cyvimex.avalon.core.api.ApiInterface;

import unnamed.wr1;
import unnamed.xr1;

/**
 * Each get() builds a new DashboardViewModel. It asks the provider for the ApiInterface at that
 * moment, not once at construction.
 */
public final class DashboardViewModel_Factory implements wr1 {
   private final xr1 apiInterfaceProvider;

   public DashboardViewModel_Factory(xr1 apiInterfaceProvider) {
      this.apiInterfaceProvider = apiInterfaceProvider;
   }

   public static DashboardViewModel_Factory create(xr1 apiInterfaceProvider) {
      return new DashboardViewModel_Factory(apiInterfaceProvider);
   }

   public static DashboardViewModel newInstance(ApiInterface apiInterface) {
      return new DashboardViewModel(apiInterface);
   }

   @Override
   public DashboardViewModel get() {
      // The provider must yield an ApiInterface; anything else fails here with ClassCastException.
      return newInstance((ApiInterface)this.apiInterfaceProvider.get());
   }
}
