package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.w90;

/**
 * Shared no-op callback: it accepts a w90 and ignores it, so callers can pass INSTANCE instead of
 * creating a new lambda.
 */
final class CoverageListRequestCallback extends Lambda implements Function1 {
    public static final CoverageListRequestCallback INSTANCE = new CoverageListRequestCallback();

    public CoverageListRequestCallback() {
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
