/*
 * Dagger factory that builds ClinicalOverviewViewModel from an ApiInterface provider. create wraps
 * the provider, and get resolves it on each call and passes the result to newInstance. newInstance
 * just calls the constructor, so it can also be called directly with an ApiInterface.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels;

import com.cyvimex.avalon.core.api.ApiInterface;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClinicalOverviewViewModel_Factory implements Factory<ClinicalOverviewViewModel> {
   private final Provider<ApiInterface> apiInterfaceProvider;

   public ClinicalOverviewViewModel_Factory(Provider<ApiInterface> apiInterfaceProvider) {
      this.apiInterfaceProvider = apiInterfaceProvider;
   }

   public static ClinicalOverviewViewModel_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
      return new ClinicalOverviewViewModel_Factory(apiInterfaceProvider);
   }

   public static ClinicalOverviewViewModel newInstance(ApiInterface apiInterface) {
      return new ClinicalOverviewViewModel(apiInterface);
   }

   @Override
   public ClinicalOverviewViewModel get() {
      // Each call asks the provider again and builds a new view model; whether the ApiInterface is
      // shared depends on the provider's scope.
      return newInstance((ApiInterface)this.apiInterfaceProvider.get());
   }
}
