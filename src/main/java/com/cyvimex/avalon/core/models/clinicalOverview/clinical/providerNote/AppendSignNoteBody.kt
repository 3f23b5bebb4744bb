/*
 * Gson-mapped data class pairing a LoggedInUser with an AppendText under the JSON keys
 * "loggedInUser" and "appendText"; both default to null.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AppendSignNoteBody(
    @JsonKeyAnnotation("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @JsonKeyAnnotation("appendText")
    var appendText: AppendText? = null
)
