package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import unnamed.JsonKeyAnnotation

/**
 * Wrapper matching the outer "GetHistoriesCountResult" key; it is not Parcelable.
 */
data class HistoriesCountResult(

    @JsonKeyAnnotation("GetHistoriesCountResult")
    var getHistoriesCountResult: GetHistoriesCountResult? = null
)
