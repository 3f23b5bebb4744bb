/*
 * Holds paging values mapped from JSON; both stay Strings, so numeric use needs conversion first.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PagerData(
    @JsonKeyAnnotation("PageNumber")
    var pageNumber: String?,
    @JsonKeyAnnotation("PageSize")
    var pageSize: String?
)
