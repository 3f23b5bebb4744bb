package com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals

import com.google.gson.annotations.SerializedName as m52

/**
 * Value and Value_C are separate keys held as unparsed text, each independently nullable.
 */
data class TemperatureDC(
   @m52("Time")
  var time:String?=null,
    @m52("vsDate")
    var vsDate: String?=null,
    @m52("Minute")
    var minute: String?=null,
    @m52("Value_C")
    var valueC: String? = null,
    @m52("Hour")
    var hour: String?=null,
    @m52("Event")
    var event: String?=null,
    @m52("Value")
    var value: String?=null,


)
