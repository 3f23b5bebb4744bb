package com.cyvimex.avalon.core.models.feedback

import com.google.gson.annotations.SerializedName as m52

/**
 * Wraps a single UserFeedback; it defaults to null, so callers must set it before sending.
 */
data class FeedbackRequest(

    @m52("userFeedback")
    var userFeedback: UserFeedback? = null,

    )
