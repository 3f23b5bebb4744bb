/*
 * Response wrapper that Gson fills with the patient appointment list found under the JSON key
 * "getPatientAllAppointmentsResult". It is not Parcelable. The list and listSize are plain mutable
 * fields, and this class does nothing to link one to the other.
 */
package com.cyvimex.avalon.core.models.appointments.responsemodels;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

final public class GetAllAppointmentResponseList {

    public GetAllAppointmentResponseList() {
        // Mask 3 sets both bits, so the list starts null and listSize starts at 0.
        this(null, 0, 3, null);
    }

    public GetAllAppointmentResponseList(ArrayList<GetPatientAppointmentList> getPatientAppointmentList, int listSize) {
        this.getPatientAppointmentList = getPatientAppointmentList;
        this.listSize = listSize;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public GetAllAppointmentResponseList(ArrayList<GetPatientAppointmentList> getPatientAppointmentList, int listSize,
            int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : getPatientAppointmentList, (mask & 2) != 0 ? 0 : listSize);
    }

    @SerializedName("getPatientAllAppointmentsResult")
    private ArrayList<GetPatientAppointmentList> getPatientAppointmentList;
    /**
     * This field has no SerializedName, so Gson maps it by its own field name. Setting it neither
     * resizes nor checks the list.
     */
    private int listSize;

    public final ArrayList<GetPatientAppointmentList> getGetPatientAppointmentList() {
        return this.getPatientAppointmentList;
    }

    public final int getListSize() {
        return this.listSize;
    }

    public final void setGetPatientAppointmentList(ArrayList<GetPatientAppointmentList> getPatientAppointmentList) {
        this.getPatientAppointmentList = getPatientAppointmentList;
    }

    public final void setListSize(int listSize) {
        this.listSize = listSize;
    }
}
