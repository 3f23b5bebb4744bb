/*
 * Receives an interaction result from JSON through Gson, using the same keys as Interaction plus
 * "OverrideComments"; unlike Interaction, it does not implement Parcelable.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName

/**
 * Interactionflag is read as a String here rather than a Boolean, and overrideComments is typed
 * Any?, so Gson stores whatever JSON shape arrives, such as a map, list or string.
 */
data class InteractionResponse(
    @SerializedName("InteractionData")
    var interactionData: String? = null,
    @SerializedName("InteractionHeading")
    var interactionHeading: String? = null,
    @SerializedName("InteractionResponseServerity")
    var interactionResponseServerity: Int? = null,
    @SerializedName("Interactionflag")
    var interactionflag: String? = null,
    @SerializedName("OverrideCommentID")
    var overrideCommentID: Int? = null,
    @SerializedName("OverrideComments")
    var overrideComments: Any? = null
)
