/*
 * Builds a ViewModelFactory from a map of ViewModel classes to providers of instances. The map is
 * taken from creatorsProvider when get() runs and handed to newInstance. The static create and
 * newInstance methods give the same two steps without first holding a factory object.
 */
package com.cyvimex.avalon.core.di.viewmodel;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.lifecycle.ViewModel;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The map is fetched from the Provider on every call rather than kept in a field, so each call
    // yields a new ViewModelFactory.
    return newInstance(creatorsProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ViewModelFactory(creators);
  }
}
