/*
 * Gson model for a response body. Error entries and the summary map to typed models, while
 * benefit, dependent and extension data stay untyped Any values.
 */
package com.cyvimex.avalon.core.models.insurance

import com.google.gson.annotations.SerializedName

data class Response(
    @field:SerializedName("BenefitList")
    var benefitList: List<Any>?,
    @field:SerializedName("Dependent")
    var dependent: List<Any>?,
    @field:SerializedName("Error")
    var error: List<Error>?,
    @field:SerializedName("ExtensionData")
    var extensionData: Any?,
    @field:SerializedName("Summary")
    var summary: Summary?
)
