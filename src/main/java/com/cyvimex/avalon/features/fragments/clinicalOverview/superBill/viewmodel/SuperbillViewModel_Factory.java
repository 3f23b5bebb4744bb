/*
 * Supplies SuperbillViewModel objects to Dagger: create wraps a provider of the API interface, and
 * get() pulls an ApiInterface from it and hands it to newInstance.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.cyvimex.avalon.core.api.ApiInterface;


public final class SuperbillViewModel_Factory implements Factory {
    private final Provider apiInterfaceProvider;

    public SuperbillViewModel_Factory(Provider apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static SuperbillViewModel_Factory create(Provider apiInterfaceProvider) {
        return new SuperbillViewModel_Factory(apiInterfaceProvider);
    }

    public static SuperbillViewModel newInstance(ApiInterface apiInterface) {
        return new SuperbillViewModel(apiInterface);
    }

    @Override
    public SuperbillViewModel get() {
        // The provider is queried on every call and nothing is cached here, so each get() builds a
        // new view model.
        return newInstance((ApiInterface) this.apiInterfaceProvider.get());
    }
}
