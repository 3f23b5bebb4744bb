/*
 * Gson fills this respiration vital-sign record from JSON, with each key matched by its
 * @SerializedName.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String that defaults to null, so a key missing from the JSON leaves
 * its field null.
 */
data class RespirationDC(
    @SerializedName("vsDate")
    var vsDate:String?=null,
    @SerializedName("Minute")
    var minute:String?=null,
    @SerializedName("Value")
    var value:String?=null,
    @SerializedName("Hour")
    var hour:String?=null,
    @SerializedName("Time")
    var time:String?=null,
    @SerializedName("Event")
    var event:String?=null,


)
