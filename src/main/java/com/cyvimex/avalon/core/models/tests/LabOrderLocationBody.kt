/*
 * Request body that pairs a laboratory id with the logged-in user under camel-case JSON keys; both
 * default to null.
 */
package com.cyvimex.avalon.core.models.tests

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class LabOrderLocationBody(
    @JsonKeyAnnotation("laboratoryId")
    var laboratoryId: String? = null,

    @JsonKeyAnnotation("loggedInUser")
    var loggedInUser: LoggedInUser? = null
)
