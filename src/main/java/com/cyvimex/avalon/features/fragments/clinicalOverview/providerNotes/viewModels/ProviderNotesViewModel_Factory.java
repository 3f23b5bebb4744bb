/*
 * Builds ProviderNotesViewModel instances for Dagger. get() pulls an ApiInterface from the stored
 * provider on every call and hands it to newInstance, so each get() yields a new view model.
 * create() and the public constructor only capture the provider.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels;

import com.cyvimex.avalon.core.api.ApiInterface;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderNotesViewModel_Factory implements Factory<ProviderNotesViewModel> {
    private final Provider<ApiInterface> apiInterfaceProvider;

    @Override
    public ProviderNotesViewModel get() {
        return newInstance((ApiInterface) this.apiInterfaceProvider.get());
    }

    public ProviderNotesViewModel_Factory(Provider<ApiInterface> apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static ProviderNotesViewModel_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
        return new ProviderNotesViewModel_Factory(apiInterfaceProvider);
    }

    public static ProviderNotesViewModel newInstance(ApiInterface apiInterface) {
        return new ProviderNotesViewModel(apiInterface);
    }
}
