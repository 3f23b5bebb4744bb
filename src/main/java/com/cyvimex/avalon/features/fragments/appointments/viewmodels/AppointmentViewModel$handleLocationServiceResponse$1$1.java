package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import com.cyvimex.avalon.core.models.appointments.CommonFilterModel;

import unnamed.ao0;
import unnamed.p11;
import unnamed.t52;

final class AppointmentViewModel$handleLocationServiceResponse$1$1 extends p11 implements ao0 {
    public static final AppointmentViewModel$handleLocationServiceResponse$1$1 INSTANCE = new AppointmentViewModel$handleLocationServiceResponse$1$1();

    public AppointmentViewModel$handleLocationServiceResponse$1$1() {
        super(2);
    }

    /**
     * Orders by name with String.compareTo, which compares by character code and is
     * case-sensitive. "Zed" sorts before "apple", and equal names give 0.
     */
    public final Integer invoke(CommonFilterModel commonFilterModel, CommonFilterModel commonFilterModel2) {
        String name = commonFilterModel.getName();
        t52.j(name);
        String name2 = commonFilterModel2.getName();
        t52.j(name2);
        return Integer.valueOf(name.compareTo(name2));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CommonFilterModel) obj, (CommonFilterModel) obj2);
    }
}
