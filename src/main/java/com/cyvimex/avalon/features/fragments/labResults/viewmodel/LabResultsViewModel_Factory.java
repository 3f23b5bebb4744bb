package com.cyvimex.avalon.features.fragments.labResults.viewmodel;

import com.cyvimex.avalon.core.api.ApiInterface;

import unnamed.ProviderInterface;
import unnamed.ScopedProviderInterface;

/**
 * Supplies a new LabResultsViewModel on each get(), built with the ApiInterface taken from the
 * wrapped provider.
 */
public final class LabResultsViewModel_Factory implements ProviderInterface {

    private final ScopedProviderInterface apiInterfaceProvider;

    public LabResultsViewModel_Factory(ScopedProviderInterface apiInterfaceProvider) {
        this.apiInterfaceProvider = (apiInterfaceProvider);
    }

    public static LabResultsViewModel_Factory create(ScopedProviderInterface apiInterfaceProvider) {
        return new LabResultsViewModel_Factory(apiInterfaceProvider);
    }

    /**
     * Builds the view model directly from an ApiInterface, with no provider involved.
     */
    public static LabResultsViewModel newInstance(ApiInterface apiInterface) {
        return new LabResultsViewModel(apiInterface);
    }

    @Override
    public LabResultsViewModel get() {
        return newInstance((ApiInterface) this.apiInterfaceProvider.get());
    }
}
