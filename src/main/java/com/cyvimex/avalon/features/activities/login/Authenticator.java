/*
 * A login check whose userLoggedIn method returns true on every call.
 */
package com.cyvimex.avalon.features.activities.login;

public final class Authenticator {
    public final boolean userLoggedIn() {
        return true;
    }
}
