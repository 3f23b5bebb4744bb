/*
 * Carries four nullable date-related strings that Gson reads and writes under their PascalCase
 * JSON keys; none of them is parsed or checked here.
 */
package com.cyvimex.avalon.core.models.logs

import com.google.gson.annotations.SerializedName

data class DateObject(
    @SerializedName("ClientTimezone")
    var clientTimezone: String? = null,
    @SerializedName("CreateOnUTC")
    var createOnUTC: String? = null,
    @SerializedName("CreatedOnClient")
    var createdOnClient: String? = null,
    @SerializedName("CreatedOnPak")
    var createdOnPak: String? = null
)
