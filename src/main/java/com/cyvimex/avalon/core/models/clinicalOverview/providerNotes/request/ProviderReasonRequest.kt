/*
 * Pairs the logged-in user with a NotesInputParamDC, so the provider id travels nested under the
 * notesInputParamDC key of the JSON body.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName

data class ProviderReasonRequest(
    @SerializedName("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @SerializedName("notesInputParamDC")
    var notesInputParamDC: NotesInputParamDC? = null
)
