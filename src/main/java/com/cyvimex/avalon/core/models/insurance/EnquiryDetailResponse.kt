/*
 * Wraps the enquiry detail result that Gson reads from one named JSON key.
 */
package com.cyvimex.avalon.core.models.insurance

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class EnquiryDetailResponse(
    @JsonKeyAnnotation("GetEnquiryDetailResult")
    var getEnquiryDetailResult: GetEnquiryDetailResult?
)
