package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels;

import com.cyvimex.avalon.core.api.ApiInterface;

import unnamed.wr1;
import unnamed.xr1;

public final class ProviderNotesViewModel_Factory implements wr1 {
    private final xr1 apiInterfaceProvider;

    /**
     * Reads ApiInterface from the provider on every call, so each get() builds a new
     * ProviderNotesViewModel rather than reusing one.
     */
    @Override
    public ProviderNotesViewModel get() {
        return newInstance((ApiInterface) this.apiInterfaceProvider.get());
    }

    public ProviderNotesViewModel_Factory(xr1 apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static ProviderNotesViewModel_Factory create(xr1 apiInterfaceProvider) {
        return new ProviderNotesViewModel_Factory(apiInterfaceProvider);
    }

    /**
     * Lets callers that already hold an ApiInterface build the view model without going through a
     * provider.
     */
    public static ProviderNotesViewModel newInstance(ApiInterface apiInterface) {
        return new ProviderNotesViewModel(apiInterface);
    }
}
