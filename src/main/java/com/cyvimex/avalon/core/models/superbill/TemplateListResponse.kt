/*
 * Gson model mapping the GetTemplateDetailListResult JSON array onto the same
 * GetTemplateDetailResult element type.
 */
package com.cyvimex.avalon.core.models.superbill

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class TemplateListResponse(
    @SerializedName("GetTemplateDetailListResult")
    var getTemplateDetailListResult: ArrayList<GetTemplateDetailResult>? = null
)
