package com.cyvimex.avalon.core.models.clinicalOverview.allergy

import unnamed.JsonKeyAnnotation

/**
 * The result is nullable; a missing value stays null, not false.
 */
data class NKDAResponse(
    @JsonKeyAnnotation("UpdateNKDAStatusResult")
    var updateNKDAStatusResult: Boolean? = null
)
