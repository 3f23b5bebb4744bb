/*
 * Pairs a case payload with the logged-in user for Gson serialization; both default to null, so
 * either may be left out.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class CaseEntity(
    @JsonKeyAnnotation( "caseEntity")
    var caseEntity: CaseEntityX? = null,
    @JsonKeyAnnotation( "loggedInUser")
    var loggedInUser: LoggedInUser? = null
)
