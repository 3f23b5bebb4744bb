/*
 * Wraps a nullable provider id that Gson serializes under the key ProviderId.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.request

import com.google.gson.annotations.SerializedName

data class NotesInputParamDC(
    @SerializedName("ProviderId")
    var providerId: Int? = null
)
