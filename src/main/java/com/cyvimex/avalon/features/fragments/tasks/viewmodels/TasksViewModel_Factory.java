package com.cyvimex.avalon.features.fragments.tasks.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.cyvimex.avalon.core.api.ApiInterface;


/**
 * Creates a new TasksViewModel on every get call and looks up the ApiInterface from the
 * provider each time; no instance is kept.
 */
public final class TasksViewModel_Factory implements Factory {
  private final Provider apiInterfaceProvider;

  public TasksViewModel_Factory(Provider apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public TasksViewModel get() {
    // A provider value that is not an ApiInterface makes this cast throw ClassCastException.
    return newInstance((ApiInterface) apiInterfaceProvider.get());
  }

  public static TasksViewModel_Factory create(Provider apiInterfaceProvider) {
    return new TasksViewModel_Factory(apiInterfaceProvider);
  }

  public static TasksViewModel newInstance(ApiInterface apiInterface) {
    return new TasksViewModel(apiInterface);
  }
}
