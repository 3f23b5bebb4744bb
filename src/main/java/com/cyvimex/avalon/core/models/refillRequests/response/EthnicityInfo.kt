package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * every field defaults to null, so a no-argument constructor also exists
 */
data class EthnicityInfo (
    @JsonKey("FormattedName") var formattedName : String? = null,
    @JsonKey("Id") var id : Int? = null,
    @JsonKey("IsActive") var isActive : Boolean? = null,
    @JsonKey("Name") var name : String? = null,
    @JsonKey("TimeZone") var timeZone : String? = null,
    @JsonKey("Title") var title : String? = null
)
