package com.cyvimex.avalon.features.activities.login.viewmodels;

import unnamed.FunctionReference;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Unit;

/**
 * Bound to handleTokenResponseError on the given LoginViewModel. The descriptor must follow any
 * rename or signature change.
 */
final class LoginViewModel$getAuthTokenRefreshService$2 extends FunctionReference implements Function1 {
    public LoginViewModel$getAuthTokenRefreshService$2(Object obj) {
        super(1, obj, LoginViewModel.class, "handleTokenResponseError", "handleTokenResponseError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Throwable value throws ClassCastException here.
        invoke((Throwable) obj);
        return Unit.a;
    }

    public final void invoke(Throwable p0) {
        Intrinsics.m(p0, "p0");
        ((LoginViewModel) this.receiver).handleTokenResponseError(p0);
    }
}
