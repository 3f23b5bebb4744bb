/*
 * Holds a scheduler reasons response for Gson: a nullable integer bAddChangeReason and a nullable
 * list of ReasonsList entries.
 */
package com.cyvimex.avalon.core.models.appointments.reasons

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class GetSchedulerAppointmentReasonsResult(
        @SerializedName("BAddChangeReason")
        var bAddChangeReason: Int? = null,
        @SerializedName("ReasonsList")
        var reasonsList: ArrayList<ReasonsList>? = null
)
