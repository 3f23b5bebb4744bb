/*
 * Wraps one UserFeedback under the JSON key userFeedback for a Gson-mapped request.
 */
package com.cyvimex.avalon.core.models.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(

    @SerializedName("userFeedback")
    var userFeedback: UserFeedback? = null,

    )
