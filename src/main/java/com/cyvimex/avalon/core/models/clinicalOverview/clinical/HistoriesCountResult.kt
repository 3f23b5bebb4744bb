/*
 * Wraps the GetHistoriesCountResult object that Gson reads from the JSON key of the same name.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class HistoriesCountResult(

    @JsonKeyAnnotation("GetHistoriesCountResult")
    var getHistoriesCountResult: GetHistoriesCountResult? = null
)
