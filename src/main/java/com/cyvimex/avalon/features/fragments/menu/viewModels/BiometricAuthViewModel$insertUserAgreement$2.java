/*
 * Adapts BiometricAuthViewModel.handleUserAgreementResponseError into a one-argument Function1, so
 * the RxJava error callback can call the view model through a generic function object bound to
 * that view model.
 */
package com.cyvimex.avalon.features.fragments.menu.viewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


final class BiometricAuthViewModel$insertUserAgreement$2 extends FunctionReferenceImpl implements Function1 {
    public BiometricAuthViewModel$insertUserAgreement$2(Object biometricAuthViewModel) {
        super(1, biometricAuthViewModel, BiometricAuthViewModel.class, "handleUserAgreementResponseError", "handleUserAgreementResponseError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        // A null throwable is rejected here and never reaches the view model.
        Intrinsics.checkNotNullParameter(throwable, "p0");
        ((BiometricAuthViewModel) this.receiver).handleUserAgreementResponseError(throwable);
    }
}
