/*
 * Maps the JSON keys Content and Message to two nullable strings through Gson, both defaulting to
 * null.
 */
package com.cyvimex.avalon.core.models.medication.request.interaction

import com.google.gson.annotations.SerializedName

data class InteractionRespons (
        @SerializedName("Content")
        var content: String? = null,
        @SerializedName("Message")
        var message: String? = null
)
