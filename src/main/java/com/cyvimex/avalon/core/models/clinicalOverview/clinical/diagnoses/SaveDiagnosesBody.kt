/*
 * Nests a SaveDiagnosesList as a JSON object under saveDiagnosesList, next to the LoggedInUser
 * under loggedInUser, in one Gson-mapped body.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser

import com.google.gson.annotations.SerializedName

data class SaveDiagnosesBody(
    @SerializedName("loggedInUser") var loggedInUser: LoggedInUser? = null,
    @SerializedName("saveDiagnosesList") var saveDiagnosesList: SaveDiagnosesList? = null,
)
