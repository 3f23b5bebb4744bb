/*
 * Groups a medication type code, the LoggedInUser, a patient id, PagerData and LocalizationInfo
 * into one Gson-serialized body under camelCase keys; every field is nullable.
 */
package com.cyvimex.avalon.core.models.refillRequests.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class CurrentMedicationBody(
    @JsonKeyAnnotation("medicationType")

    var medicationType: Int? = null,
    @JsonKeyAnnotation("loggedInUser")

    var loggedInUser: LoggedInUser? = null,
    @JsonKeyAnnotation("patientId")

    var patientId: Int? = null,
    @JsonKeyAnnotation("pagerData")

    var pagerData: PagerData? = null,
    @JsonKeyAnnotation("localizationSettings")

    var localizationSettings: LocalizationInfo? = null
)
