package com.cyvimex.avalon.core.models.superbill

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as m52

/**
 * Null by default; callers must check before reading any entry.
 */
data class TemplateDetailResponse(
    @m52("GetTemplateDetailResult")
    var getTemplateDetailResult: ArrayList<GetTemplateDetailResult>? = null
)
