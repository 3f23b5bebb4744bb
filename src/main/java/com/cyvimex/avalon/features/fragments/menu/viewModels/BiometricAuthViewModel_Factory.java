/*
 * Builds BiometricAuthViewModel instances for Dagger. create wraps a provider of ApiInterface, and
 * each get pulls an ApiInterface from that provider and passes it to newInstance, which calls the
 * constructor, so every get yields a new view model.
 */
package com.cyvimex.avalon.features.fragments.menu.viewModels;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.cyvimex.avalon.core.api.ApiInterface;


public final class BiometricAuthViewModel_Factory implements Factory {

    private final Provider apiInterfaceProvider;

    public BiometricAuthViewModel_Factory(Provider apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    @Override
    public BiometricAuthViewModel get() {
        // The provider is untyped, so its value is cast to ApiInterface here.
        return newInstance((ApiInterface) this.apiInterfaceProvider.get());
    }

    public static BiometricAuthViewModel_Factory create(Provider apiInterfaceProvider) {
        return new BiometricAuthViewModel_Factory(apiInterfaceProvider);
    }

    public static BiometricAuthViewModel newInstance(ApiInterface apiInterface) {
        return new BiometricAuthViewModel(apiInterface);
    }
}
