package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import unnamed.hk2;
import unnamed.mn0;
import unnamed.p11;
import unnamed.w90;

final class AppointmentViewModel$getImageService$1 extends p11 implements mn0 {
    /**
     * Shared single instance with no state.
     */
    public static final AppointmentViewModel$getImageService$1 INSTANCE = new AppointmentViewModel$getImageService$1();

    public AppointmentViewModel$getImageService$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((w90) obj);
        return hk2.a;
    }

    /**
     * Ignores the disposable, so subscribing causes no extra action here.
     */
    public final void invoke(w90 disposable) {
    }
}
