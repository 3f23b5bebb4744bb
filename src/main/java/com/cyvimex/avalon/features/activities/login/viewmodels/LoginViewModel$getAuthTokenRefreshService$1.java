/*
 * Wraps the view model's AuthTokenModel handler as a one-argument function bound to one
 * LoginViewModel, so the token-refresh request can hand it each successful response.
 */
package com.cyvimex.avalon.features.activities.login.viewmodels;

import com.cyvimex.avalon.core.models.login.authUser.AuthTokenModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class LoginViewModel$getAuthTokenRefreshService$1 extends FunctionReference implements Function1 {
    public LoginViewModel$getAuthTokenRefreshService$1(Object obj) {
        super(1, obj, LoginViewModel.class, "handleResponse", "handleResponse(Lcom/cyvimex/avalon/core/models/login/authUser/AuthTokenModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped entry casts to AuthTokenModel, so an argument of any other type throws
        // ClassCastException before the view model is reached.
        invoke((AuthTokenModel) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AuthTokenModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Routed through access$handleResponse because the target overload is private to
        // LoginViewModel.
        LoginViewModel.access$handleResponse((LoginViewModel) this.receiver, p0);
    }
}
