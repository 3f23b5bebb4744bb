package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class EligibilityPmbListCallback extends Lambda implements Function1 {
    public static final EligibilityPmbListCallback INSTANCE = new EligibilityPmbListCallback();

    public EligibilityPmbListCallback() {
        super(1);
    }

    public final void invoke(Disposable value) {
    }

    /**
     * This is the entry point that Function1 requires. It casts to Disposable, so any other argument type
     * throws ClassCastException, and it always returns Unit.
     */
    @Override
    public Object invoke(Object value) {
        invoke((Disposable) value);
        return Unit.INSTANCE;
    }
}
