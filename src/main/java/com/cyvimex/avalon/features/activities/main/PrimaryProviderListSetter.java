/*
 * Shared callback that stores a primary provider response in DashboardSingleton as the provider
 * list; a null response is passed on without a check.
 */
package com.cyvimex.avalon.features.activities.main;

import com.cyvimex.avalon.core.models.menu.patientModel.PrimaryProviderResponse;
import com.cyvimex.avalon.core.singleton.DashboardSingleton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PrimaryProviderListSetter extends Lambda implements Function1 {
    public final void invoke(PrimaryProviderResponse primaryProviderResponse) {
        DashboardSingleton dashboardSingleton = DashboardSingleton.INSTANCE;
        dashboardSingleton.setProviderList(primaryProviderResponse);
    }

    /**
     * Untyped Function1 entry: casts to PrimaryProviderResponse, delegates, and returns Unit.
     */
    @Override
    public Object invoke(Object responseModel) {
        this.invoke((PrimaryProviderResponse)responseModel);
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares the lambda's arity as one argument.
     */
    public PrimaryProviderListSetter() {
        super(1);
    }

    public static final PrimaryProviderListSetter INSTANCE = new PrimaryProviderListSetter();
}
