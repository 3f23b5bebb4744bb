/*
 * Holds one blood pressure reading. Systolic, diastolic, hour and minute all arrive as nullable
 * strings, so any numeric comparison must parse them first. The key casing is mixed: vsDate is
 * lowerCamel while the other keys are capitalized.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals

import com.google.gson.annotations.SerializedName

data class BloodPressureDC(

    @SerializedName("vsDate")
    var vsDate: String? = null,

    @SerializedName("Minute")
    var minute: String? = null,

    @SerializedName("Hour")
    var hour: String? = null,

    @SerializedName("Time")
    var time: String? = null,

    @SerializedName("Systolic")
    var systolic: String? = null,

    @SerializedName("Diastolic")
    var diastolic: String? = null,

    @SerializedName("Event")
    var event: String? = null,

    @SerializedName("Value")
    var value: String? = null

)
