/*
 * Dagger factory for Authenticator. create hands out one shared factory held by InstanceHolder,
 * while get and newInstance build a new Authenticator on each call.
 */
package com.cyvimex.avalon.features.activities.login;

import dagger.internal.Factory;

public final class Authenticator_Factory implements Factory {
    public static Authenticator_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static Authenticator newInstance() {
        return new Authenticator();
    }

    @Override
    public Authenticator get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Initialized when InstanceHolder is first used.
         */
        private static final Authenticator_Factory INSTANCE = new Authenticator_Factory();

        public static Authenticator_Factory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
