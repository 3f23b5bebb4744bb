package com.cyvimex.avalon.core.models.appointments.responsemodels

import com.google.gson.annotations.SerializedName

/**
 * Reply of SchedulerManagement.svc/GetCancelAppointmentReasonList: the practice's cancel reasons.
 */
data class CancelAppointmentReasonList(
    @SerializedName("GetCancelAppointmentReasonListResult")
    var getCancelAppointmentReasonListResult: ArrayList<GetCancelAppointmentReasonResult>? = null
)
