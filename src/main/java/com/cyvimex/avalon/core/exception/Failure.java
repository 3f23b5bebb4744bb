/*
 * Base type for failure results: two shared singletons, NetworkConnection and ServerError, and the
 * abstract FeatureFailure for screen-specific cases. Each subclass reaches the private no-argument
 * constructor through the public marker constructor, passing null.
 */
package com.cyvimex.avalon.core.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Failure {
    public Failure(DefaultConstructorMarker marker) {
        this();
    }

    private Failure() {}

    // Extend this class for feature specific failures.
    public static abstract class FeatureFailure extends Failure {
        public FeatureFailure() {
            super(null);
        }
    }

    public static final class NetworkConnection extends Failure {
        /**
         * One shared instance with a private constructor, so it can be matched by identity or
         * type.
         */
        public static final NetworkConnection INSTANCE = new NetworkConnection();

        private NetworkConnection() {
            super(null);
        }
    }

    public static final class ServerError extends Failure {
        public static final ServerError INSTANCE = new ServerError();

        private ServerError() {
            super(null);
        }
    }
}
