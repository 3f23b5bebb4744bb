/*
 * Builds ERxActivityViewModel for Dagger. get() asks the stored provider for an ApiInterface each
 * time and passes it to newInstance, so each call returns a new view model. create() only wraps a
 * provider, and newInstance() takes an ApiInterface directly without using any provider.
 */
package com.cyvimex.avalon.features.fragments.eRxActivity.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.cyvimex.avalon.core.api.ApiInterface;


public final class ERxActivityViewModel_Factory implements Factory {
    private final Provider apiInterfaceProvider;

    public ERxActivityViewModel_Factory(Provider apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static ERxActivityViewModel_Factory create(Provider apiInterfaceProvider) {
        return new ERxActivityViewModel_Factory(apiInterfaceProvider);
    }

    public static ERxActivityViewModel newInstance(ApiInterface apiInterface) {
        return new ERxActivityViewModel(apiInterface);
    }

    @Override
    public ERxActivityViewModel get() {
        // The provider is raw, so the cast throws ClassCastException if it supplies something
        // other than an ApiInterface.
        return newInstance((ApiInterface) this.apiInterfaceProvider.get());
    }
}
