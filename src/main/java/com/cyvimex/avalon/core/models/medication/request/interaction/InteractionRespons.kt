package com.cyvimex.avalon.core.models.medication.request.interaction

import com.google.gson.annotations.SerializedName as m52

/**
 * Both fields default to null, so callers must handle either being absent.
 */
data class InteractionRespons (
        @m52("Content")
        var content: String? = null,
        @m52("Message")
        var message: String? = null
)
