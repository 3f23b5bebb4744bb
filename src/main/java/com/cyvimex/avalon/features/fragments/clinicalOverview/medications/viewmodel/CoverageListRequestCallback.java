package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * Shared no-op callback: it accepts a Disposable and ignores it, so callers can pass INSTANCE instead of
 * creating a new lambda.
 */
final class CoverageListRequestCallback extends Lambda implements Function1 {
    public static final CoverageListRequestCallback INSTANCE = new CoverageListRequestCallback();

    public CoverageListRequestCallback() {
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
