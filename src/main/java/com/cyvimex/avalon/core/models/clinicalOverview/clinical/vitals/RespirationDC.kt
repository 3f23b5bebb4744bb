package com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals

import com.google.gson.annotations.SerializedName as m52

/**
 * Every field is a nullable String defaulting to null, so construction needs no arguments.
 */
data class RespirationDC(
    @m52("vsDate")
    var vsDate:String?=null,
    @m52("Minute")
    var minute:String?=null,
    @m52("Value")
    var value:String?=null,
    @m52("Hour")
    var hour:String?=null,
    @m52("Time")
    var time:String?=null,
    @m52("Event")
    var event:String?=null,


)
