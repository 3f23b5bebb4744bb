package com.cyvimex.avalon.core.models.appointments.reasons

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as m52

/**
 * Both fields default to null, so callers must handle a missing reasons list.
 */
data class GetSchedulerAppointmentReasonsResult(
        @m52("BAddChangeReason")
        var bAddChangeReason: Int? = null,
        @m52("ReasonsList")
        var reasonsList: ArrayList<ReasonsList>? = null
)
