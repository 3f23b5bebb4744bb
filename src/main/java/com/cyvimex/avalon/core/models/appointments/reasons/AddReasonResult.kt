/*
 * Maps the AddReasonResult key onto a ReasonsList, which is null when the key is absent.
 */
package com.cyvimex.avalon.core.models.appointments.reasons

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AddReasonResult(
    @JsonKeyAnnotation("AddReasonResult")
    var reasonsList: ReasonsList? = null
)
