/*
 * Pairs image details with the user, keyed userData; ImageDetails resolves from this same package,
 * since no import names it.
 */
package com.cyvimex.avalon.core.models.menu.patientModel.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class UploadImageRequest(
    @JsonKeyAnnotation("imageDetails") var imageDetails : ImageDetails? = null,
    @JsonKeyAnnotation("userData") var loggedInUser : LoggedInUser? = null
)
