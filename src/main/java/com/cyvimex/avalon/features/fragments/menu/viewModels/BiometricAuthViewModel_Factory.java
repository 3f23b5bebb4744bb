package com.cyvimex.avalon.features.fragments.menu.viewModels;

import com.cyvimex.avalon.core.api.ApiInterface;

import unnamed.wr1;
import unnamed.xr1;

/**
 * Builds BiometricAuthViewModel with an ApiInterface taken from the provider.
 */
public final class BiometricAuthViewModel_Factory implements wr1 {

    private final xr1 apiInterfaceProvider;

    public BiometricAuthViewModel_Factory(xr1 apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    @Override
    public BiometricAuthViewModel get() {
        return newInstance((ApiInterface) this.apiInterfaceProvider.get());
    }

    public static BiometricAuthViewModel_Factory create(xr1 apiInterfaceProvider) {
        return new BiometricAuthViewModel_Factory(apiInterfaceProvider);
    }

    /**
     * Lets callers that already hold an ApiInterface skip the provider.
     */
    public static BiometricAuthViewModel newInstance(ApiInterface apiInterface) {
        return new BiometricAuthViewModel(apiInterface);
    }
}
