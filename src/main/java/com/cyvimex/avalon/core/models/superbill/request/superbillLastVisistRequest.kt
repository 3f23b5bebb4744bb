/*
 * Gson request body pairing an option string and patient id with the user and locale settings,
 * under the annotated keys.
 */
package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Here the user goes out under the key "loggedInUser", whereas the template requests use
 * "userData".
 */
data class superbillLastVisistRequest(

    @field:JsonKeyAnnotation("option")
    var option: String? = null,

    @field:JsonKeyAnnotation("patientId")
    var patientId: String? = null,

    @field:JsonKeyAnnotation("loggedInUser")
    var loggedInUser: LoggedInUser? = null,

    @field:JsonKeyAnnotation("localizationSettings")
    var localizationSettings: LocalizationInfo? = null

)
