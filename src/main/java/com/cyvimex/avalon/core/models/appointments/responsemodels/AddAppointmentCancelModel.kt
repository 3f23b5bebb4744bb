package com.cyvimex.avalon.core.models.appointments.responsemodels

import com.google.gson.annotations.SerializedName

/**
 * Reply of SchedulerManagement.svc/AddAppointmentCancelReason: the id of the cancel reason that was
 * added (or found by its name).
 */
data class AddAppointmentCancelModel(
    @SerializedName("AddAppointmentCancelReasonResult")
    var addAppointmentCancelReasonResult: Int? = null
)
