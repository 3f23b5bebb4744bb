/*
 * Request wrapper pairing the signed-in user with radiology result parameters under explicit JSON
 * keys.
 */
package com.cyvimex.avalon.core.models.labResults.requestModels

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Both parts default to null, and Gson by default omits null members, so an unset part is absent
 * from the JSON.
 */
data class RadiologyResultRoot(
    @JsonKeyAnnotation("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @JsonKeyAnnotation("radiologyResultParamDc")
    var radiologyResultParamDc: RadiologyResultParamDc? = null
)
