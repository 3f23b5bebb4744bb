package com.cyvimex.avalon.core.navigation;

import com.cyvimex.avalon.features.activities.login.Authenticator;

/**
 * Built by Navigator_Factory around the Authenticator it is given.
 */
public final class Navigator {
    private final Authenticator authenticator;

    public Navigator(Authenticator authenticator) {
        this.authenticator = authenticator;
    }
}
