package com.cyvimex.avalon.core.models.superbill

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName names a wire field. "templateDesc" is lower-case unlike its siblings, so keep every
 * key exactly as written.
 */
data class GetTemplateDetailResult(
    @field:SerializedName("CptInfo")
    var cptInfo: ArrayList<CptInfo>? = null,

    @field:SerializedName("IcdInfo")
    var icdInfo: ArrayList<IcdInfo>? = null,

    @field:SerializedName("ProviderId")
    var providerId: Int? = null,

    @field:SerializedName("templateDesc")
    var templateDesc: String? = null,

    @field:SerializedName("TemplateId")
    var templateId: Int? = null,

    @field:SerializedName("TimeStamp")
    var timeStamp: String? = null,
)
