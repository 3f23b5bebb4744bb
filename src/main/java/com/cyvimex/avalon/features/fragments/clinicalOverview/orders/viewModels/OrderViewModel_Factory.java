/*
 * Dagger factory that builds an OrderViewModel from an ApiInterface provider. get asks the
 * provider for an ApiInterface each time it builds a model, while create and newInstance are
 * static entry points that build the factory or the model directly.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.cyvimex.avalon.core.api.ApiInterface;


public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public OrderViewModel_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public OrderViewModel get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static OrderViewModel_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new OrderViewModel_Factory(apiInterfaceProvider);
  }

  public static OrderViewModel newInstance(ApiInterface apiInterface) {
    return new OrderViewModel(apiInterface);
  }
}
