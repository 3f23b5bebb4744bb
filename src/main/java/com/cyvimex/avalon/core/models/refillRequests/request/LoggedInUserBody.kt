/*
 * Wraps the signed-in user as the only field of a JSON request body, under the key loggedInUser.
 */
package com.cyvimex.avalon.core.models.refillRequests.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class LoggedInUserBody(@JsonKeyAnnotation("loggedInUser")
                            var loggedInUser: LoggedInUser? = null)
