/*
 * Holds user data and image details, each read or written by Gson under its own key and null by
 * default.
 */
package com.cyvimex.avalon.core.models.appointments.image

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetImageDetailsBody (
    @JsonKeyAnnotation("userData")
    var userData: UserData? = null,

    @JsonKeyAnnotation("imageDetails")
    var imageDetails: ImageDetails? = null,
)
