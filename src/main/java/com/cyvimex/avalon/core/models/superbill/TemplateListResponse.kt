package com.cyvimex.avalon.core.models.superbill

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as m52

/**
 * Holds the same element type as TemplateDetailResponse under a different annotated key.
 */
data class TemplateListResponse(
    @m52("GetTemplateDetailListResult")
    var getTemplateDetailListResult: ArrayList<GetTemplateDetailResult>? = null
)
