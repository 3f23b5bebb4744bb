/*
 * Carries a content string and a message from the JSON keys Content and Message, and is
 * Parcelable.
 */
package com.cyvimex.avalon.core.models.appointments

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatientFuturePastAppt(
    @SerializedName("Content")
    var content: String? = null,

    @SerializedName("Message")
    var message: String? = null
) : Parcelable
