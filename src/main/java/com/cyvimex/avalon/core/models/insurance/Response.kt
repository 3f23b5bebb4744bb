package com.cyvimex.avalon.core.models.insurance

import com.google.gson.annotations.SerializedName as m52

/**
 * Every property is nullable with no default, so each must be passed.
 */
data class Response(
    @field:m52("BenefitList")
    var benefitList: List<Any>?,
    @field:m52("Dependent")
    var dependent: List<Any>?,
    @field:m52("Error")
    var error: List<Error>?,
    @field:m52("ExtensionData")
    var extensionData: Any?,
    @field:m52("Summary")
    var summary: Summary?
)
