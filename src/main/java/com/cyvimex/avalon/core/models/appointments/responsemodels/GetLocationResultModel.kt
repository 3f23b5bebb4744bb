/*
 * Wraps the response's location list under its JSON key, and the list stays null when the key is
 * absent.
 */
package com.cyvimex.avalon.core.models.appointments.responsemodels

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetLocationResultModel(
    @JsonKeyAnnotation("GetLocationResult")
    var getLocationResult: ArrayList<GetLocationResult>? = null
)
