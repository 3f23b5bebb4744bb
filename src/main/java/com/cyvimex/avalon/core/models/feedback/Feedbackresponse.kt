/*
 * Reads a nullable Boolean from the InsertAvalonUserFeedbackResult key; it stays null if the key
 * is missing.
 */
package com.cyvimex.avalon.core.models.feedback

import com.google.gson.annotations.SerializedName

data class Feedbackresponse(
    @SerializedName("InsertAvalonUserFeedbackResult")
    var insertAvalonUserFeedbackResult: Boolean? = null,

    )
