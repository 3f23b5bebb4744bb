/*
 * Bundles a procedure search query with user data, localization settings and identifiers, which
 * Gson writes under the camelCase keys shown.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses

import com.cyvimex.avalon.core.models.appointments.image.UserData
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Location, provider and patient ids are typed String, so numeric ids need converting before they
 * go in.
 */
data class SearchProcedureRequest(
    @JsonKeyAnnotation("userData")
    var userData: UserData? = null,
    @JsonKeyAnnotation("searchString")
    var searchString: String? = null,
    @JsonKeyAnnotation("locationId")
    var locationId: String? = null,
    @JsonKeyAnnotation("providerId")
    var providerId: String? = null,
    @JsonKeyAnnotation("patientId")
    var patientId: String? = null,
    @JsonKeyAnnotation("localizationSettings")
    var localizationSettings: LocalizationInfo? = null
)
