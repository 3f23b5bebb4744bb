/*
 * Holds ethnicity fields that Gson fills from the JSON keys named in the annotations. Every field
 * is nullable and defaults to null, so a missing key leaves its field null.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName

data class EthnicityInfo (
    @SerializedName("FormattedName") var formattedName : String? = null,
    @SerializedName("Id") var id : Int? = null,
    @SerializedName("IsActive") var isActive : Boolean? = null,
    @SerializedName("Name") var name : String? = null,
    @SerializedName("TimeZone") var timeZone : String? = null,
    @SerializedName("Title") var title : String? = null
)
