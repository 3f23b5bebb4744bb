package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as m52

/**
 * Not Parcelable, unlike Interaction. overrideComments is typed Any?, so readers must check its
 * runtime type before use.
 */
data class InteractionResponse(
    @m52("InteractionData")
    var interactionData: String? = null,
    @m52("InteractionHeading")
    var interactionHeading: String? = null,
    @m52("InteractionResponseServerity")
    var interactionResponseServerity: Int? = null,
    @m52("Interactionflag")
    var interactionflag: String? = null,
    @m52("OverrideCommentID")
    var overrideCommentID: Int? = null,
    @m52("OverrideComments")
    var overrideComments: Any? = null
)
