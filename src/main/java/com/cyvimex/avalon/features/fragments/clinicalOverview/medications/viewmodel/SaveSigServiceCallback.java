package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.w90;

/**
 * Stateless no-op handler for a w90 result. Use the single INSTANCE rather than constructing new
 * copies.
 */
final class SaveSigServiceCallback extends Lambda implements Function1 {
    public static final SaveSigServiceCallback INSTANCE = new SaveSigServiceCallback();

    public SaveSigServiceCallback() {
        super(1);
    }

    public final void invoke(w90 value) {
    }

    @Override
    public Object invoke(Object value) {
        invoke((w90) value);
        return Unit.INSTANCE;
    }
}
