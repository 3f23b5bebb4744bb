/*
 * Response wrapper that Gson fills with the list under the JSON key
 * "GetPatientAppointmentListByDateResult". The list holds the same element type as the
 * all-appointments response. It is not Parcelable, and the getter and setter hand the list over by
 * reference.
 */
package com.cyvimex.avalon.core.models.appointments.responsemodels;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

final public class GetPatientAppointmentResponseList {

    @SerializedName("GetPatientAppointmentListByDateResult")
    private ArrayList<GetPatientAppointmentList> getPatientAppointmentList;

    public GetPatientAppointmentResponseList() {
        // Mask 1 sets the only bit, so the list starts null rather than empty. Callers must check
        // for null before iterating.
        this(null, 1, null);
    }

    public GetPatientAppointmentResponseList(ArrayList<GetPatientAppointmentList> getPatientAppointmentList) {
        this.getPatientAppointmentList = getPatientAppointmentList;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public GetPatientAppointmentResponseList(ArrayList<GetPatientAppointmentList> getPatientAppointmentList, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : getPatientAppointmentList);
    }

    public final ArrayList<GetPatientAppointmentList> getGetPatientAppointmentList() {
        return this.getPatientAppointmentList;
    }

    public final void setGetPatientAppointmentList(ArrayList<GetPatientAppointmentList> getPatientAppointmentList) {
        this.getPatientAppointmentList = getPatientAppointmentList;
    }
}
