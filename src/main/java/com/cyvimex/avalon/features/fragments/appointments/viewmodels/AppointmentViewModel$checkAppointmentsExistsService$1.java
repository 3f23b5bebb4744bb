package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import unnamed.hk2;
import unnamed.mn0;
import unnamed.p11;
import unnamed.w90;

final class AppointmentViewModel$checkAppointmentsExistsService$1 extends p11 implements mn0 {
    /**
     * Shared single instance, since the callback holds no state.
     */
    public static final AppointmentViewModel$checkAppointmentsExistsService$1 INSTANCE = new AppointmentViewModel$checkAppointmentsExistsService$1();

    public AppointmentViewModel$checkAppointmentsExistsService$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((w90) obj);
        return hk2.a;
    }

    /**
     * Does nothing with the disposable it receives; only hk2.a is returned to the caller.
     */
    public final void invoke(w90 disposable) {
    }
}
