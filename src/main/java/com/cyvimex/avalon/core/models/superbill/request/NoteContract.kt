/*
 * Carries a note ID, which Gson serializes under the key NoteID.
 */
package com.cyvimex.avalon.core.models.superbill.request

import com.google.gson.annotations.SerializedName

data class NoteContract(
    @SerializedName("NoteID")
    var noteID: String? = null
)
