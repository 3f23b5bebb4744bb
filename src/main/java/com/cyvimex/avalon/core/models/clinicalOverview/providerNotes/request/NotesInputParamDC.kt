package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.request

import com.google.gson.annotations.SerializedName as m52

/**
 * ProviderId is nullable, so an unset provider stays null rather than zero.
 */
data class NotesInputParamDC(
    @m52("ProviderId")
    var providerId: Int? = null
)
