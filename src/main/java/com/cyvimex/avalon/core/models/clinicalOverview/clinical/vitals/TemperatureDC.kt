/*
 * Gson fills this temperature vital-sign record from JSON, with each key matched by its
 * @SerializedName.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals

import com.google.gson.annotations.SerializedName

/**
 * valueC reads the "Value_C" key separately from value's "Value" key, and each field stays null
 * when its key is absent.
 */
data class TemperatureDC(
   @SerializedName("Time")
  var time:String?=null,
    @SerializedName("vsDate")
    var vsDate: String?=null,
    @SerializedName("Minute")
    var minute: String?=null,
    @SerializedName("Value_C")
    var valueC: String? = null,
    @SerializedName("Hour")
    var hour: String?=null,
    @SerializedName("Event")
    var event: String?=null,
    @SerializedName("Value")
    var value: String?=null,


)
