package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * Stateless no-op handler for a Disposable result. Use the single INSTANCE rather than constructing new
 * copies.
 */
final class SaveSigServiceCallback extends Lambda implements Function1 {
    public static final SaveSigServiceCallback INSTANCE = new SaveSigServiceCallback();

    public SaveSigServiceCallback() {
        super(1);
    }

    public final void invoke(Disposable value) {
    }

    @Override
    public Object invoke(Object value) {
        invoke((Disposable) value);
        return Unit.INSTANCE;
    }
}
