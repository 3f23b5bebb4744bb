/*
 * Holds one pulse reading that Gson reads from JSON, keyed by the annotated field names.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals

import com.google.gson.annotations.SerializedName

/**
 * The date, time parts and value stay raw nullable strings, and nothing here parses them.
 */
data class PulseDC(
    @field:SerializedName("vsDate")
    var vsDate: String? = null,
    @field:SerializedName("Minute")
    var minute: String? = null,
    @field:SerializedName("Value")
    var value: String? = null,
    @field:SerializedName("Hour")
    var hour: String? = null,
    @field:SerializedName("Time")
    var time: String? = null,
    @field:SerializedName("Event")
    var event: String? = null
)
