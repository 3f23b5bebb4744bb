/*
 * Compares two CommonFilterModel entries by their names and returns the String.compareTo result as
 * an Integer, so its sign gives the order. One stateless INSTANCE is reused, and the Object-typed
 * invoke only casts and delegates to the typed version.
 */
package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cyvimex.avalon.core.models.appointments.CommonFilterModel;


final class AppointmentViewModel$handleProviderResourceLocationResponse$1$1 extends Lambda implements Function2 {
    public static final AppointmentViewModel$handleProviderResourceLocationResponse$1$1 INSTANCE = new AppointmentViewModel$handleProviderResourceLocationResponse$1$1();

    public AppointmentViewModel$handleProviderResourceLocationResponse$1$1() {
        super(2);
    }

    public final Integer invoke(CommonFilterModel commonFilterModel, CommonFilterModel commonFilterModel2) {
        String name = commonFilterModel.getName();
        // Both names are required; a null name on either model makes checkNotNull throw instead of
        // sorting it first or last.
        Intrinsics.checkNotNull(name);
        String name2 = commonFilterModel2.getName();
        Intrinsics.checkNotNull(name2);
        // Lexicographic and case-sensitive: comparing "Bay" with "bay" gives 'B' (66) minus 'b'
        // (98), which is -32, so the capitalised name comes first.
        return Integer.valueOf(name.compareTo(name2));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CommonFilterModel) obj, (CommonFilterModel) obj2);
    }
}
