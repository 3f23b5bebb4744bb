/*
 * Builds DiagnosesViewModel instances for dependency injection. get pulls an ApiInterface from the
 * held provider and passes it to newInstance, so each call returns a new view model; create and
 * the constructor only wrap the provider.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.viewModels;

import com.cyvimex.avalon.core.api.ApiInterface;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiagnosesViewModel_Factory implements Factory<DiagnosesViewModel> {
    private final Provider<ApiInterface> apiInterfaceProvider;

    public DiagnosesViewModel_Factory(Provider<ApiInterface> apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static DiagnosesViewModel_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
        return new DiagnosesViewModel_Factory(apiInterfaceProvider);
    }

    public static DiagnosesViewModel newInstance(ApiInterface apiInterface) {
        return new DiagnosesViewModel(apiInterface);
    }

    @Override
    public DiagnosesViewModel get() {
        // The provider is asked again on every get, so whether the ApiInterface is shared depends
        // on how that provider was bound.
        return newInstance((ApiInterface) this.apiInterfaceProvider.get());
    }
}
