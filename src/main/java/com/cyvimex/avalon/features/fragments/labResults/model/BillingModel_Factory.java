/*
 * Supplies BillingModel instances to Dagger: get and newInstance each build a fresh empty model,
 * while create returns one shared factory.
 */
package com.cyvimex.avalon.features.fragments.labResults.model;

import dagger.internal.Factory;


public final class BillingModel_Factory implements Factory {
    @Override
    public BillingModel get() {
        return newInstance();
    }

    public static BillingModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BillingModel newInstance() {
        return new BillingModel();
    }

    /**
     * The holder class delays building the shared factory until create first runs.
     */
    private static final class InstanceHolder {
        private static final BillingModel_Factory INSTANCE = new BillingModel_Factory();
    }
}
