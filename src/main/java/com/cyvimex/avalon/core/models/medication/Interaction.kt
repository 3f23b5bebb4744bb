/*
 * Carries one drug interaction result that Gson reads from JSON keys such as "InteractionHeading",
 * and that can be passed between Android components as a Parcelable.
 */
package com.cyvimex.avalon.core.models.medication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson matches fields only by the exact serialized key strings, including their spelling, so any
 * changed key leaves its field null.
 */
@kotlinx.parcelize.Parcelize
data class Interaction(
    @SerializedName("InteractionData")
    var interactionData: String? = null,
    @SerializedName("InteractionHeading")
    var interactionHeading: String? = null,
    @SerializedName("InteractionResponseServerity")
    var interactionResponseServerity: Int? = null,
    @SerializedName("Interactionflag")
    var interactionflag: Boolean? = null,
    @SerializedName("OverrideCommentID")
    var overrideCommentID: Int? = null
) : Parcelable {

}
