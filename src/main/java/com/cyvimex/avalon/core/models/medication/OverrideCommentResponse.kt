/*
 * Gson fills the list from the JSON key GetOverrideCommentsListResult, and the list is null by
 * default.
 */
package com.cyvimex.avalon.core.models.medication

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class OverrideCommentResponse(
    @SerializedName("GetOverrideCommentsListResult")
    var getOverrideCommentsListResult: ArrayList<GetOverrideCommentsResult>? = null
)
