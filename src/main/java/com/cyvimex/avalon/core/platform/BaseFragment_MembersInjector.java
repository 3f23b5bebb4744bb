package com.cyvimex.avalon.core.platform;

import unnamed.MembersInjector;
import unnamed.qo2;
import unnamed.xr1;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final xr1<qo2> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(
      xr1<qo2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      xr1<qo2> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly with no null check, so viewModelFactory must stay reachable from
   * this package.
   */
  public static void injectViewModelFactory(BaseFragment instance,
      qo2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is asked again for every instance injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
