package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as m52

/**
 * Both parts default to null; nested provider input goes under notesInputParamDC.
 */
data class ProviderReasonRequest(
    @m52("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @m52("notesInputParamDC")
    var notesInputParamDC: NotesInputParamDC? = null
)
