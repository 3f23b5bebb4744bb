package com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals

import com.google.gson.annotations.SerializedName as m52

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments
 * and any field may stay unset. Only OxygenLevelId and SaturationId are Int; readings such as SPO2
 * and FIO2 stay text.
 */
data class OxygenationDC(
    @field:m52("Activity")
    var activity: String? = null,
    @field:m52("ActivityId")
    var activityId: String? = null,
    @field:m52("ExhaledNitricOxideFraction")
    var exhaledNitricOxideFraction: String? = null,
    @field:m52("FIO2")
    var fIO2: String? = null,
    @field:m52("InspiredOxygenFraction")
    var inspiredOxygenFraction: String? = null,
    @field:m52("OxygenLevel")
    var oxygenLevel: String? = null,
    @field:m52("OxygenLevelId")
    var oxygenLevelId: Int? = null,
    @field:m52("PeakExpiratoryFlow")
    var peakExpiratoryFlow: String? = null,
    @field:m52("SOA2")
    var sOA2: String? = null,
    @field:m52("SOA2SPO2Id")
    var sOA2SPO2Id: String? = null,
    @field:m52("SOA2Unit")
    var sOA2Unit: String? = null,
    @field:m52("SPO2")
    var sPO2: String? = null,
    @field:m52("Saturation")
    var saturation: String? = null,
    @field:m52("SaturationId")
    var saturationId: Int? = null,
    @field:m52("vEvent")
    var vEvent: String? = null,
    @field:m52("vHour")
    var vHour: String? = null,
    @field:m52("vMin")
    var vMin: String? = null
)
