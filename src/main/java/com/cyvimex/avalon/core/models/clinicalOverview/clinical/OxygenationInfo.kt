/*
 * Holds one oxygenation reading mapped to and from JSON by Gson, with the aliased SerializedName
 * annotation binding each property to its capitalized or v-prefixed key. Fields typed Any? take
 * whatever JSON type arrives, which Gson turns into a String, Double, list or map, so readers must
 * check the type before use.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and any
 * key absent from the JSON leaves its field null.
 */
data class OxygenationInfo(
    @JsonKeyAnnotation("Activity")
    var activity: Any? = null,
    @JsonKeyAnnotation("ActivityId")
    var activityId: String? = null,
    @JsonKeyAnnotation("ExhaledNitricOxideFraction")
    var exhaledNitricOxideFraction: Any? = null,
    @JsonKeyAnnotation("FIO2")
    var fIO2: Any? = null,
    @JsonKeyAnnotation("InspiredOxygenFraction")
    var inspiredOxygenFraction: Any? = null,
    @JsonKeyAnnotation("OxygenLevel")
    var oxygenLevel: Any? = null,
    @JsonKeyAnnotation("OxygenLevelId")
    var oxygenLevelId: Int? = null,
    @JsonKeyAnnotation("PeakExpiratoryFlow")
    var peakExpiratoryFlow: Any? = null,
    @JsonKeyAnnotation("SOA2")
    var sOA2: Any? = null,
    @JsonKeyAnnotation("SOA2SPO2Id")
    var sOA2SPO2Id: Any? = null,
    @JsonKeyAnnotation("SOA2Unit")
    var sOA2Unit: String? = null,
    @JsonKeyAnnotation("SPO2")
    var sPO2: Any? = null,
    @JsonKeyAnnotation("Saturation")
    var saturation: String? = null,
    @JsonKeyAnnotation("SaturationId")
    var saturationId: Int? = null,
    @JsonKeyAnnotation("vEvent")
    var vEvent: String? = null,
    @JsonKeyAnnotation("vHour")
    var vHour: String? = null,
    @JsonKeyAnnotation("vMin")
    var vMin: String? = null
)
