/*
 * Request body pairing a CPT code string with the logged-in user, keyed by property name.
 */
package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Both fields are nullable with null defaults.
 */
data class verifyCPTRequest(

    @JsonKeyAnnotation("cptCode"     ) var cptCode     : String?      = null,
    @JsonKeyAnnotation("loggedInUser") var loggedInUser: LoggedInUser? = null

)
