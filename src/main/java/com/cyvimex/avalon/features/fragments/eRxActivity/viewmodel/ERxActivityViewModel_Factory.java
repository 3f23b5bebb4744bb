package com.cyvimex.avalon.features.fragments.eRxActivity.viewmodel;

import com.cyvimex.avalon.core.api.ApiInterface;

import unnamed.wr1;
import unnamed.xr1;

/**
 * This class builds ERxActivityViewModel from an ApiInterface provider.
 */
public final class ERxActivityViewModel_Factory implements wr1 {
    private final xr1 apiInterfaceProvider;

    public ERxActivityViewModel_Factory(xr1 apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static ERxActivityViewModel_Factory create(xr1 apiInterfaceProvider) {
        return new ERxActivityViewModel_Factory(apiInterfaceProvider);
    }

    public static ERxActivityViewModel newInstance(ApiInterface apiInterface) {
        return new ERxActivityViewModel(apiInterface);
    }

    @Override
    public ERxActivityViewModel get() {
        return newInstance((ApiInterface) this.apiInterfaceProvider.get());
    }
}
