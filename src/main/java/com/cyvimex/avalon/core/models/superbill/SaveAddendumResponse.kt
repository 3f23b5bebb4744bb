/*
 * Wraps the list of Addendum items under the SaveAddendumResult JSON key; null if absent.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SaveAddendumResponse(
    @JsonKeyAnnotation("SaveAddendumResult")
    var saveAddendumResult: ArrayList<Addendum>? = null
)
