/*
 * Callback that takes a sign-in response and stores its access token, prefixed with "Bearer ", in
 * AndroidApplication's companion state; a null token leaves any stored value unchanged.
 */
package com.cyvimex.avalon.features.activities.main;

import com.cyvimex.avalon.AndroidApplication;
import com.cyvimex.avalon.core.models.login.authUser.AuthTokenModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class JwtAccessTokenSetter extends Lambda implements Function1 {
    /**
     * Untyped Function1 entry point: it casts the argument and returns Unit, so an argument of
     * another type throws ClassCastException.
     */
    @Override
    public Object invoke(Object model) {
        this.invoke((AuthTokenModel) model);
        return Unit.INSTANCE;
    }

    public final void invoke(AuthTokenModel SignInResponseObject) {
        // Store JWT access token using companion object of [AndroidApplication]
        if (SignInResponseObject.getAccessToken() != null) {
            AndroidApplication.Companion.setKEY_ACCESS_TOKEN_JWT("Bearer " + SignInResponseObject.getAccessToken());
        }
    }

    public JwtAccessTokenSetter() {
        super(1);
    }

    public static final JwtAccessTokenSetter INSTANCE = new JwtAccessTokenSetter();
}
