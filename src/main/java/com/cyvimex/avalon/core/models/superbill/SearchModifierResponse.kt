/*
 * Wraps the list of Modifier items under the SearchModifierResult JSON key; null if absent.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SearchModifierResponse(
    @JsonKeyAnnotation("SearchModifierResult")
    var searchModifierResult: ArrayList<Modifier>? = null
)
