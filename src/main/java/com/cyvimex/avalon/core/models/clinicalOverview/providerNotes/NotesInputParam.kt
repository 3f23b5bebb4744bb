/*
 * Request body that sends the logged-in user beside a nested "notesInputParam" object holding
 * patient parameters; both default to null.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class NotesInputParam(
    @JsonKeyAnnotation("loggedInUser") var loggedInUser: LoggedInUser? = null,
    @JsonKeyAnnotation("notesInputParam") var notesInputParam: NotesInputParamX? = null
)
