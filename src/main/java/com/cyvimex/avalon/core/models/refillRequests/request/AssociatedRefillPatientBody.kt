/*
 * Bundles a refill request id, the LoggedInUser and a patient id into one Gson-serialized body;
 * all three are nullable and default to null.
 */
package com.cyvimex.avalon.core.models.refillRequests.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AssociatedRefillPatientBody(
    @JsonKeyAnnotation("refillRequestId")
    var refillRequestId: Int? = null,

    @JsonKeyAnnotation("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @JsonKeyAnnotation("patientId")
    var patientId: Int? = null
)
