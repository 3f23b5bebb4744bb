package com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote

import unnamed.JsonKeyAnnotation

/**
 * Holds two separate Int results; either one stays null when its key is absent.
 */
data class UpdateSignOffTextResult (

    @JsonKeyAnnotation("UpdateSignOffTextResult")
    var updateSignOffTextResult: Int? = null,

    @JsonKeyAnnotation("UpdateAppendTextResult")
    var updateAppendTextResult: Int? = null
)
