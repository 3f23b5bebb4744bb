/*
 * A shared, stateless doOnSubscribe hook for getRadiologyResultDetailsService: the Object overload
 * casts to Disposable, throwing ClassCastException for any other type, runs the empty typed
 * overload and returns Unit.
 */
package com.cyvimex.avalon.features.fragments.labResults.viewmodel;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class RadiologyResultDetailsOnSubscribe extends Lambda implements Function1 {
    public static final RadiologyResultDetailsOnSubscribe INSTANCE = new RadiologyResultDetailsOnSubscribe();

    public final void invoke(Disposable disposable) {}

    @Override
    public Object invoke(Object value) {
        invoke((Disposable) value);
        return Unit.INSTANCE;
    }

    public RadiologyResultDetailsOnSubscribe() {
        super(1);
    }
}
