/*
 * Carries one date's scheduling result: a date string, a list of SlotList entries and an
 * appointmentShifts string, read and written by Gson through plain getters and setters.
 */
package com.cyvimex.avalon.core.models.patientManagement.availableSlots;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class SchedulerAvailableSlotsResult {

    /**
     * There is no SerializedName here, so under Gson's default naming the key is the field name
     * appointmentShifts, unlike the capitalised Date and SlotList keys.
     */
    private String appointmentShifts;
    @SerializedName("Date")
    private String date;
    @SerializedName("SlotList")
    private ArrayList<SlotList> slotList;

    public final String getAppointmentShifts() {
        return this.appointmentShifts;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes show up in this
     * object; it is null until set or filled by Gson.
     */
    public final ArrayList<SlotList> getSlotList() {
        return this.slotList;
    }

    public final void setSlotList(ArrayList<SlotList> slotList) {
        this.slotList = slotList;
    }

    public final void setAppointmentShifts(String appointmentShifts) {
        this.appointmentShifts = appointmentShifts;
    }
}
