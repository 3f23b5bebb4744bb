package com.cyvimex.avalon.core.models.superbill.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The NoteID key is PascalCase, unlike the camelCase keys in most requests.
 */
data class NoteContract(
    @JsonKey("NoteID")
    var noteID: String? = null
)
