/*
 * Wraps the list of Addendum items under the ReviewAddendumResult JSON key; null if absent.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ReviewAddendumResponse(
    @JsonKeyAnnotation("ReviewAddendumResult")
    var reviewAddendumResult: ArrayList<Addendum>? = null
)
