/*
 * Holds the JSON body for a patient-documents request: the logged-in user, the patient id as a
 * string and the localization settings, each optional.
 */
package com.cyvimex.avalon.core.models.documents.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Unset fields stay null, and Gson leaves null fields out by default.
 */
data class GetPatientDocuments(

        @field:JsonKeyAnnotation("loggedInUser")
        var loggedInUser: LoggedInUser? = null,

        @field:JsonKeyAnnotation("patientId")
        var patientId: String? = null,

        @field:JsonKeyAnnotation("localizationSettings")
        var localizationSettings: LocalizationInfo? = null
)
