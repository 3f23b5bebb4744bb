/*
 * Holds one oxygenation vital-sign reading that Gson deserializes from JSON. Each property is
 * bound to a JSON key through the annotation on its backing field. Every property is nullable with
 * a null default, so keys missing from the payload stay null.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so names like vEvent and FIO2 must match exactly. Only
 * oxygenLevelId and saturationId are Int?, so non-numeric values there fail parsing.
 */
data class OxygenationDC(
    @field:SerializedName("Activity")
    var activity: String? = null,
    @field:SerializedName("ActivityId")
    var activityId: String? = null,
    @field:SerializedName("ExhaledNitricOxideFraction")
    var exhaledNitricOxideFraction: String? = null,
    @field:SerializedName("FIO2")
    var fIO2: String? = null,
    @field:SerializedName("InspiredOxygenFraction")
    var inspiredOxygenFraction: String? = null,
    @field:SerializedName("OxygenLevel")
    var oxygenLevel: String? = null,
    @field:SerializedName("OxygenLevelId")
    var oxygenLevelId: Int? = null,
    @field:SerializedName("PeakExpiratoryFlow")
    var peakExpiratoryFlow: String? = null,
    @field:SerializedName("SOA2")
    var sOA2: String? = null,
    @field:SerializedName("SOA2SPO2Id")
    var sOA2SPO2Id: String? = null,
    @field:SerializedName("SOA2Unit")
    var sOA2Unit: String? = null,
    @field:SerializedName("SPO2")
    var sPO2: String? = null,
    @field:SerializedName("Saturation")
    var saturation: String? = null,
    @field:SerializedName("SaturationId")
    var saturationId: Int? = null,
    @field:SerializedName("vEvent")
    var vEvent: String? = null,
    @field:SerializedName("vHour")
    var vHour: String? = null,
    @field:SerializedName("vMin")
    var vMin: String? = null
)
