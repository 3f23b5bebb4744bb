/*
 * Wraps a reply whose only JSON member is "GetLocalizedNoteTimeResult"; the property is null if
 * that key is absent.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class NoteTimeResponse(
    @JsonKeyAnnotation("GetLocalizedNoteTimeResult") var getLocalizedNoteTimeResult: GetLocalizedNoteTimeResult? = null
)
