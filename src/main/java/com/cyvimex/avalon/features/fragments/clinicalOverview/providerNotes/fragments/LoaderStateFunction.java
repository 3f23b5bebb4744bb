/*
 * A shared single instance of a one-argument callback that takes a State, does nothing with it and
 * returns Unit. LocationsFragment uses it as its loader-state observer.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments;

import com.cyvimex.avalon.core.api.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LoaderStateFunction extends Lambda implements Function1 {
    public static final LoaderStateFunction INSTANCE = new LoaderStateFunction();

    public LoaderStateFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry casts its argument to State, so any other type throws here.
        invoke((State) o);
        return Unit.INSTANCE;
    }

    public final void invoke(State it) {
    }
}
