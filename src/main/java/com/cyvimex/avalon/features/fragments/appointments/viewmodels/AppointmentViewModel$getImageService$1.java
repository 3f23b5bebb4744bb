/*
 * Shared, stateless Function1 over Disposable: the generic invoke casts its argument, calls the
 * empty typed invoke and returns Unit.INSTANCE.
 */
package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class AppointmentViewModel$getImageService$1 extends Lambda implements Function1 {
    public static final AppointmentViewModel$getImageService$1 INSTANCE = new AppointmentViewModel$getImageService$1();

    public AppointmentViewModel$getImageService$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Disposable) obj);
        return Unit.INSTANCE;
    }

    /**
     * Leaves the disposable untouched; nothing is stored or disposed.
     */
    public final void invoke(Disposable disposable) {
    }
}
