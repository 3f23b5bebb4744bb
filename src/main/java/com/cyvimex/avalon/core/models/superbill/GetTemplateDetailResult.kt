package com.cyvimex.avalon.core.models.superbill

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each JsonKey names a wire field. "templateDesc" is lower-case unlike its siblings, so keep every
 * key exactly as written.
 */
data class GetTemplateDetailResult(
    @field:JsonKey("CptInfo")
    var cptInfo: ArrayList<CptInfo>? = null,

    @field:JsonKey("IcdInfo")
    var icdInfo: ArrayList<IcdInfo>? = null,

    @field:JsonKey("ProviderId")
    var providerId: Int? = null,

    @field:JsonKey("templateDesc")
    var templateDesc: String? = null,

    @field:JsonKey("TemplateId")
    var templateId: Int? = null,

    @field:JsonKey("TimeStamp")
    var timeStamp: String? = null,
)
