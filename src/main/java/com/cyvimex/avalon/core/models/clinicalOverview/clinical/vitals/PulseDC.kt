package com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals

import com.google.gson.annotations.SerializedName as m52

/**
 * All fields default to null; date, hour and minute are separate unparsed strings.
 */
data class PulseDC(
    @field:m52("vsDate")
    var vsDate: String? = null,
    @field:m52("Minute")
    var minute: String? = null,
    @field:m52("Value")
    var value: String? = null,
    @field:m52("Hour")
    var hour: String? = null,
    @field:m52("Time")
    var time: String? = null,
    @field:m52("Event")
    var event: String? = null
)
