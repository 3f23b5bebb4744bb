/*
 * Stateless single-argument callback that accepts a Disposable, ignores it and returns Unit. It
 * can be passed wherever a Kotlin Function1 on Disposable is expected, such as a subscribe-time
 * hook, without doing any work.
 */
package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class AppointmentViewModel$checkAppointmentsExistsService$1 extends Lambda implements Function1 {
    /**
     * Having no state, one shared INSTANCE serves every caller.
     */
    public static final AppointmentViewModel$checkAppointmentsExistsService$1 INSTANCE = new AppointmentViewModel$checkAppointmentsExistsService$1();

    public AppointmentViewModel$checkAppointmentsExistsService$1() {
        // The 1 passed to Lambda is the function's arity.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped bridge casts its argument, so anything other than a Disposable throws
        // ClassCastException before the empty body runs.
        invoke((Disposable) obj);
        return Unit.INSTANCE;
    }

    /**
     * Does nothing with the disposable it receives; only Unit.INSTANCE is returned to the caller.
     */
    public final void invoke(Disposable disposable) {
    }
}
