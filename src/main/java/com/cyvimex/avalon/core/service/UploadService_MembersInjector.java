/*
 * Dagger members injector for UploadService. It takes a ViewModelFactory from the supplied
 * provider and assigns it directly to the service's viewModelFactory field. That field stays unset
 * on a new service until injectMembers is called on it.
 */
package com.cyvimex.avalon.core.service;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.cyvimex.avalon.core.di.viewmodel.ViewModelFactory;

public final class UploadService_MembersInjector implements MembersInjector {

    private final Provider viewModelFactoryProvider;

    public UploadService_MembersInjector(Provider viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector create(Provider viewModelFactoryProvider) {
        return new UploadService_MembersInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(UploadService uploadService, ViewModelFactory viewModelFactory) {
        uploadService.viewModelFactory = viewModelFactory;
    }

    public void injectMembers(Object instance) {
        // This untyped overload satisfies the raw MembersInjector interface and casts, so any
        // argument that is not an UploadService throws ClassCastException.
        injectMembers((UploadService) instance);
    }

    public void injectMembers(UploadService instance) {
        // get() is called once per injection, so whether two services share a factory depends on
        // the provider's own scoping.
        injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
    }
}
