package com.cyvimex.avalon.core.models.logs

import com.google.gson.annotations.SerializedName as m52

/**
 * All four timestamps are plain nullable strings; this class checks no format.
 */
data class DateObject(
    @m52("ClientTimezone")
    var clientTimezone: String? = null,
    @m52("CreateOnUTC")
    var createOnUTC: String? = null,
    @m52("CreatedOnClient")
    var createdOnClient: String? = null,
    @m52("CreatedOnPak")
    var createdOnPak: String? = null
)
