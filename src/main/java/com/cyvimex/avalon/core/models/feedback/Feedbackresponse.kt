package com.cyvimex.avalon.core.models.feedback

import com.google.gson.annotations.SerializedName as m52

/**
 * A nullable Boolean lets a missing result stay distinct from an explicit false.
 */
data class Feedbackresponse(
    @m52("InsertAvalonUserFeedbackResult")
    var insertAvalonUserFeedbackResult: Boolean? = null,

    )
