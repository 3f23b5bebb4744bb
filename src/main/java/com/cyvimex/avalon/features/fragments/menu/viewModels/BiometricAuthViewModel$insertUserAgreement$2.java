package com.cyvimex.avalon.features.fragments.menu.viewModels;

import unnamed.hk2;
import unnamed.mn0;
import unnamed.no0;
import unnamed.t52;

/**
 * Function object that lets the request observer call handleUserAgreementResponseError on the view
 * model passed to the constructor.
 */
final class BiometricAuthViewModel$insertUserAgreement$2 extends no0 implements mn0 {
    public BiometricAuthViewModel$insertUserAgreement$2(Object biometricAuthViewModel) {
        super(1, biometricAuthViewModel, BiometricAuthViewModel.class, "handleUserAgreementResponseError", "handleUserAgreementResponseError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The incoming value must be a Throwable. Any other type fails the cast.
        invoke((Throwable) obj);
        return hk2.a;
    }

    public final void invoke(Throwable throwable) {
        t52.m(throwable, "p0");
        ((BiometricAuthViewModel) this.receiver).handleUserAgreementResponseError(throwable);
    }
}
