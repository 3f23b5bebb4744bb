/*
 * Same one-field shape as LoggedInUserBody: a JSON object holding only the signed-in user under
 * loggedInUser.
 */
package com.cyvimex.avalon.core.models.refillRequests.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ReasonsLoggedInUserBody(@JsonKeyAnnotation("loggedInUser")
                                   var loggedInUser: LoggedInUser? = null)
