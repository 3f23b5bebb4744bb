package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import com.google.gson.annotations.SerializedName

/**
 * The normal range of one vital sign for the patient ("GetPatientVitalRangesResult"); the vitals
 * adapter keys the ranges by vitalSignName ("Temp", "Weight", ...) and flags values outside them.
 */
data class GetPatientVitalRangesResult(
        @SerializedName("VitalSignHighValue")
        var vitalSignHighValue: Double? = null,
        @SerializedName("VitalSignLowValue")
        var vitalSignLowValue: Double? = null,
        @SerializedName("VitalSignName")
        var vitalSignName: String? = null
)
