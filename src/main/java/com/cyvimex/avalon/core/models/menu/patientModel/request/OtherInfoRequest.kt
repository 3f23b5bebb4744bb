/*
 * Gson request body pairing the logged-in user with a typedText string under the keys userData and
 * typedText.
 */
package com.cyvimex.avalon.core.models.menu.patientModel.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class OtherInfoRequest(
    @field:JsonKeyAnnotation("userData")
    var loggedInUser: LoggedInUser? = null,
    @field:JsonKeyAnnotation("typedText")
    var typedText: String? = null,
)
