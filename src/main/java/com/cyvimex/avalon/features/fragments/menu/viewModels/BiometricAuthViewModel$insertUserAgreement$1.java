package com.cyvimex.avalon.features.fragments.menu.viewModels;

import com.cyvimex.avalon.core.models.menu.InsertUserAgreementResult;

import unnamed.hk2;
import unnamed.mn0;
import unnamed.no0;
import unnamed.t52;

/**
 * Function object that lets the request observer call handleUserAgreementResponse on the view
 * model passed to the constructor.
 */
final class BiometricAuthViewModel$insertUserAgreement$1 extends no0 implements mn0 {
    public BiometricAuthViewModel$insertUserAgreement$1(Object biometricAuthViewModel) {
        super(1, biometricAuthViewModel, BiometricAuthViewModel.class, "handleUserAgreementResponse", "handleUserAgreementResponse(Lcom/cyvimex/avalon/core/models/menu/InsertUserAgreementResult;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The incoming value must be an InsertUserAgreementResult. Any other type fails the cast
        // with ClassCastException.
        invoke((InsertUserAgreementResult) obj);
        return hk2.a;
    }

    public final void invoke(InsertUserAgreementResult insertUserAgreementResult) {
        t52.m(insertUserAgreementResult, "p0");
        ((BiometricAuthViewModel) this.receiver).handleUserAgreementResponse(insertUserAgreementResult);
    }
}
