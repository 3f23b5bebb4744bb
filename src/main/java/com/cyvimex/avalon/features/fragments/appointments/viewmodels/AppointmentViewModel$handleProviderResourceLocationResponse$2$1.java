/*
 * Name-based comparison for CommonFilterModel: the typed invoke takes both names, requires them
 * non-null and returns name.compareTo(name2) boxed as an Integer. The generic two-argument invoke
 * casts its inputs and forwards, and the shared INSTANCE is used because nothing is stored between
 * calls.
 */
package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cyvimex.avalon.core.models.appointments.CommonFilterModel;


final class AppointmentViewModel$handleProviderResourceLocationResponse$2$1 extends Lambda implements Function2 {
    public static final AppointmentViewModel$handleProviderResourceLocationResponse$2$1 INSTANCE = new AppointmentViewModel$handleProviderResourceLocationResponse$2$1();

    public AppointmentViewModel$handleProviderResourceLocationResponse$2$1() {
        super(2);
    }

    public final Integer invoke(CommonFilterModel commonFilterModel, CommonFilterModel commonFilterModel2) {
        String name = commonFilterModel.getName();
        // Throws on a null name, so lists compared with this function must not hold unnamed
        // models.
        Intrinsics.checkNotNull(name);
        String name2 = commonFilterModel2.getName();
        Intrinsics.checkNotNull(name2);
        // Equal names return 0, and otherwise the sign decides the order, for example "Ann"
        // against "Anna" gives -1 from the length difference.
        return Integer.valueOf(name.compareTo(name2));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CommonFilterModel) obj, (CommonFilterModel) obj2);
    }
}
