package com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals

import com.google.gson.annotations.SerializedName as m52

/**
 * Systolic, diastolic, hour, minute and the other readings are all kept as nullable text, so
 * numeric use needs parsing that can fail.
 */
data class BloodPressureDC(

    @m52("vsDate")
    var vsDate: String? = null,

    @m52("Minute")
    var minute: String? = null,

    @m52("Hour")
    var hour: String? = null,

    @m52("Time")
    var time: String? = null,

    @m52("Systolic")
    var systolic: String? = null,

    @m52("Diastolic")
    var diastolic: String? = null,

    @m52("Event")
    var event: String? = null,

    @m52("Value")
    var value: String? = null

)
