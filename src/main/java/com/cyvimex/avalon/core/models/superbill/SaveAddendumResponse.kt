package com.cyvimex.avalon.core.models.superbill

import unnamed.JsonKeyAnnotation

/**
 * Holds the list under SaveAddendumResult; it defaults to null, so callers handle absence.
 */
data class SaveAddendumResponse(
    @JsonKeyAnnotation("SaveAddendumResult")
    var saveAddendumResult: ArrayList<Addendum>? = null
)
