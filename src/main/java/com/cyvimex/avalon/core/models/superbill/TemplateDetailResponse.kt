/*
 * Gson model for the GetTemplateDetailResult JSON array; it stays null when the key is missing.
 */
package com.cyvimex.avalon.core.models.superbill

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class TemplateDetailResponse(
    @SerializedName("GetTemplateDetailResult")
    var getTemplateDetailResult: ArrayList<GetTemplateDetailResult>? = null
)
