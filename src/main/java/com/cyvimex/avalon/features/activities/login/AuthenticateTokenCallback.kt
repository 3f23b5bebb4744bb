/*
 * Handles a successful token check for LoginFragment by marking the core token as received,
 * storing the model as the dashboard's auth user, registering a Firebase token and recording the
 * user role for activity logs. Local settings load only once fragment.serviceTokenReceived is also
 * true.
 */
package com.cyvimex.avalon.features.activities.login

import com.cyvimex.avalon.core.elasticCloud.ActivityLogSingleton
import com.cyvimex.avalon.core.models.login.authUser.AuthenticateTokenModel
import com.cyvimex.avalon.core.singleton.DashboardSingleton.INSTANCE as DashboardSingleton

internal class AuthenticateTokenCallback(
    private val fragment: LoginFragment,
    private val baseUrl: String?,
    private val accessToken: String
) : (AuthenticateTokenModel) -> Unit {

    override fun invoke(model: AuthenticateTokenModel) {
        fragment.coreTokenReceived = true
        DashboardSingleton.authUser = model
        // When baseUrl is null, baseUrl.toString() passes the text "null".
        fragment.loginViewModel.registerFirebaseToken(baseUrl.toString(), accessToken, fragment.getTokenRequestObject())

        ActivityLogSingleton.userRole = model.userRole
        // coreTokenReceived was just set, so this only checks whether the service token has
        // already arrived.
        if (fragment.coreTokenReceived && fragment.serviceTokenReceived) {
            fragment.getLocalSettings()
        }
    }
}
