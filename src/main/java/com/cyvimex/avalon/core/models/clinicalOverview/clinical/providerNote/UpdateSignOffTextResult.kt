/*
 * Reads two nullable integer results keyed UpdateSignOffTextResult and UpdateAppendTextResult, and
 * either stays null when the JSON omits its key.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class UpdateSignOffTextResult (

    @JsonKeyAnnotation("UpdateSignOffTextResult")
    var updateSignOffTextResult: Int? = null,

    @JsonKeyAnnotation("UpdateAppendTextResult")
    var updateAppendTextResult: Int? = null
)
