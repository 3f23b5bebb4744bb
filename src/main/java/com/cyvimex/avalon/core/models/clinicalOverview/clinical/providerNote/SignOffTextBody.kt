/*
 * Bundles a LoggedInUser with one SignOffText, so a single Gson-mapped object carries both under
 * the keys loggedInUser and signOffText.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SignOffTextBody (

    @JsonKeyAnnotation("loggedInUser")
    var loggedInUser: LoggedInUser? = null,

    @JsonKeyAnnotation("signOffText")
    var signOffText: SignOffText? = null
)
