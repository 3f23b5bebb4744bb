/*
 * Adapts BiometricAuthViewModel.handleUserAgreementResponse into a one-argument Kotlin Function1,
 * so the view model's RxJava success callback can reach that package-private method through a
 * generic function object that holds the view model as its receiver.
 */
package com.cyvimex.avalon.features.fragments.menu.viewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.cyvimex.avalon.core.models.menu.InsertUserAgreementResult;


final class BiometricAuthViewModel$insertUserAgreement$1 extends FunctionReferenceImpl implements Function1 {
    public BiometricAuthViewModel$insertUserAgreement$1(Object biometricAuthViewModel) {
        super(1, biometricAuthViewModel, BiometricAuthViewModel.class, "handleUserAgreementResponse", "handleUserAgreementResponse(Lcom/cyvimex/avalon/core/models/menu/InsertUserAgreementResult;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((InsertUserAgreementResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(InsertUserAgreementResult insertUserAgreementResult) {
        // A null result throws here before the view model sees it, so handleUserAgreementResponse
        // never receives null.
        Intrinsics.checkNotNullParameter(insertUserAgreementResult, "p0");
        ((BiometricAuthViewModel) this.receiver).handleUserAgreementResponse(insertUserAgreementResult);
    }
}
