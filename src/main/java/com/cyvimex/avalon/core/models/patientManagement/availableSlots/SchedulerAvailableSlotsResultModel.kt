/*
 * Wraps the slot list that Gson reads from the "GetSchedulerAvailableSlotsOnDemandResult" key; the
 * list stays null when that key is absent.
 */
package com.cyvimex.avalon.core.models.patientManagement.availableSlots

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SchedulerAvailableSlotsResultModel(
    @JsonKeyAnnotation("GetSchedulerAvailableSlotsOnDemandResult")
    var getSchedulerAvailableSlotsOnDemandResult: ArrayList<SchedulerAvailableSlotsResult>? = null
)
