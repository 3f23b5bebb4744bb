package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.w90;

final class EligibilityPmbListCallback extends Lambda implements Function1 {
    public static final EligibilityPmbListCallback INSTANCE = new EligibilityPmbListCallback();

    public EligibilityPmbListCallback() {
        super(1);
    }

    public final void invoke(w90 value) {
    }

    /**
     * This is the entry point that Function1 requires. It casts to w90, so any other argument type
     * throws ClassCastException, and it always returns Unit.
     */
    @Override
    public Object invoke(Object value) {
        invoke((w90) value);
        return Unit.INSTANCE;
    }
}
