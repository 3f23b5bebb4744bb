/*
 * Groups logged-in user, patient, paging and locale objects into one object that Gson maps under
 * camelCase keys.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.cyvimex.avalon.core.models.refillRequests.request.PatientData
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every part defaults to null; by default Gson leaves null fields out of its output unless
 * serializeNulls is enabled.
 */
data class PatientClinicalNotesBody(
    @JsonKeyAnnotation("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @JsonKeyAnnotation("patientData")
    var patientData: PatientData? = null,
    @JsonKeyAnnotation("pagerData")
    var pagerData: PagerData? = null,
    @JsonKeyAnnotation("localizationSettings")
    var localizationSettings: LocalizationInfo? = null
)
