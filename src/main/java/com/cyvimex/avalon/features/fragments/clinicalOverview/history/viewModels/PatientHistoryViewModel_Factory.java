/*
 * Dagger factory for PatientHistoryViewModel. create wraps a provider of ApiInterface, and each
 * get call takes an ApiInterface from that provider and passes it to newInstance, which calls the
 * view model constructor. newInstance can also be called directly when an ApiInterface is already
 * at hand.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.history.viewModels;

import com.cyvimex.avalon.core.api.ApiInterface;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PatientHistoryViewModel_Factory implements Factory<PatientHistoryViewModel> {
    private final Provider<ApiInterface> apiInterfaceProvider;

    public PatientHistoryViewModel_Factory(Provider<ApiInterface> scopedProviderInterface) {
        this.apiInterfaceProvider = scopedProviderInterface;
    }

    public static PatientHistoryViewModel_Factory create(Provider<ApiInterface> scopedProviderInterface) {
        return new PatientHistoryViewModel_Factory(scopedProviderInterface);
    }

    public static PatientHistoryViewModel newInstance(ApiInterface apiInterface) {
        return new PatientHistoryViewModel(apiInterface);
    }

    @Override // unnamed.BindingFactory
    public PatientHistoryViewModel get() {
        // The provider is queried on every get, so whether each view model shares one ApiInterface
        // depends on how that provider is bound.
        return newInstance((ApiInterface) this.apiInterfaceProvider.get());
    }
}
