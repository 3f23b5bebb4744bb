/*
 * Wraps the visit-reasons reply, reading the "GetVisitReasonsResult" array into a
 * java.util.ArrayList; it is null if the key is absent.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ProviderNoteReasonResponse(
    @JsonKeyAnnotation("GetVisitReasonsResult") var getVisitReasonsResult: ArrayList<GetVisitReasonsResult>? = null
)
