package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel;

import com.cyvimex.avalon.core.api.ApiInterface;

import unnamed.Factory;
import unnamed.ScopedProviderInterface;

/**
 * Every get() builds a new SuperbillViewModel, reading the ApiInterface from the provider at that
 * call rather than once at construction.
 */
public final class SuperbillViewModel_Factory implements Factory {
    private final ScopedProviderInterface apiInterfaceProvider;

    public SuperbillViewModel_Factory(ScopedProviderInterface apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static SuperbillViewModel_Factory create(ScopedProviderInterface apiInterfaceProvider) {
        return new SuperbillViewModel_Factory(apiInterfaceProvider);
    }

    public static SuperbillViewModel newInstance(ApiInterface apiInterface) {
        return new SuperbillViewModel(apiInterface);
    }

    @Override
    public SuperbillViewModel get() {
        return newInstance((ApiInterface) this.apiInterfaceProvider.get());
    }
}
