/*
 * Holds paging and range values for a request, each serialized by Gson under the capitalized key
 * given in its JsonKeyAnnotation.
 */
package com.cyvimex.avalon.core.models.labResults.requestModels

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every field is a nullable string, page numbers included, so numeric values are sent as text.
 */
data class PagerData(
    @JsonKeyAnnotation("PageNumber")
    var pageNumber: String? = null,
    @JsonKeyAnnotation("PageSize")
    var pageSize: String? = null,
    @JsonKeyAnnotation("From")
    var from: String? = null,
    @JsonKeyAnnotation("To")
    var to: String? = null
)
