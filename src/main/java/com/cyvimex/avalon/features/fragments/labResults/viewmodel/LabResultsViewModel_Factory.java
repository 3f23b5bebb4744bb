/*
 * Builds LabResultsViewModel instances for Dagger. The factory holds a provider of the API
 * dependency, and each get call takes one ApiInterface from that provider and passes it to the
 * view model constructor.
 */
package com.cyvimex.avalon.features.fragments.labResults.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.cyvimex.avalon.core.api.ApiInterface;


public final class LabResultsViewModel_Factory implements Factory {

    private final Provider apiInterfaceProvider;

    public LabResultsViewModel_Factory(Provider apiInterfaceProvider) {
        this.apiInterfaceProvider = (apiInterfaceProvider);
    }

    public static LabResultsViewModel_Factory create(Provider apiInterfaceProvider) {
        return new LabResultsViewModel_Factory(apiInterfaceProvider);
    }

    public static LabResultsViewModel newInstance(ApiInterface apiInterface) {
        return new LabResultsViewModel(apiInterface);
    }

    @Override
    public LabResultsViewModel get() {
        // Each call reads the provider again and calls newInstance, so every get returns a newly
        // constructed view model.
        return newInstance((ApiInterface) this.apiInterfaceProvider.get());
    }
}
