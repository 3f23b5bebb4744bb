package com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser

import com.google.gson.annotations.SerializedName as m52

/**
 * Both parts default to null, so neither is needed to construct it.
 */
data class SaveDiagnosesBody(
    @m52("loggedInUser") var loggedInUser: LoggedInUser? = null,
    @m52("saveDiagnosesList") var saveDiagnosesList: SaveDiagnosesList? = null,
)
