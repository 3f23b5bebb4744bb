package com.cyvimex.avalon.core.models.appointments.responsemodels

import com.google.gson.annotations.SerializedName

/**
 * One cancel reason. isSelected marks the row chosen in the cancel sheet; isAdded and newReason
 * are set by the sheet when the user typed a reason of their own, which is added before the
 * appointment is cancelled with its id.
 */
data class GetCancelAppointmentReasonResult(
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("IsActive")
    var active: Boolean? = null,
    @SerializedName("Name")
    var name: String? = null,
    var newReason: String? = null,
    var isAdded: Boolean? = null,
    var isSelected: Boolean? = false
)
