/*
 * Request body that pairs the logged-in user with a ResultParamDc under the key "resultParamDc".
 * Each JSON key is named explicitly, and both fields default to null.
 */
package com.cyvimex.avalon.core.models.labResults.requestModels

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AddEditUserAssignmentBody(
        @JsonKeyAnnotation("loggedInUser") var loggedInUser: LoggedInUser? = null,
        @JsonKeyAnnotation("resultParamDc") var resultParamDc: ResultParamDc? = null
)
