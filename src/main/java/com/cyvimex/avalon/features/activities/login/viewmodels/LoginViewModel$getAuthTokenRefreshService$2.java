/*
 * Wraps handleTokenResponseError as a one-argument function bound to one LoginViewModel, so the
 * token-refresh request reports failures through the same error path as the other token calls.
 */
package com.cyvimex.avalon.features.activities.login.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class LoginViewModel$getAuthTokenRefreshService$2 extends FunctionReference implements Function1 {
    public LoginViewModel$getAuthTokenRefreshService$2(Object obj) {
        super(1, obj, LoginViewModel.class, "handleTokenResponseError", "handleTokenResponseError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable p0) {
        // A null throwable is rejected here before the view model sees it.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((LoginViewModel) this.receiver).handleTokenResponseError(p0);
    }
}
