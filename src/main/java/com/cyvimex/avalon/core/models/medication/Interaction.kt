package com.cyvimex.avalon.core.models.medication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as m52

/**
 * Same keys as InteractionResponse, but interactionflag is Boolean and there is no
 * OverrideComments, so converting between them needs explicit mapping.
 */
@kotlinx.parcelize.Parcelize
data class Interaction(
    @m52("InteractionData")
    var interactionData: String? = null,
    @m52("InteractionHeading")
    var interactionHeading: String? = null,
    @m52("InteractionResponseServerity")
    var interactionResponseServerity: Int? = null,
    @m52("Interactionflag")
    var interactionflag: Boolean? = null,
    @m52("OverrideCommentID")
    var overrideCommentID: Int? = null
) : Parcelable {

}
