/*
 * Gson model pairing a Description string with a FollowUp string; each stays null when its key is
 * absent.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ServicePlaces(
    @JsonKeyAnnotation("Description")
    var description: String? = null,
    @JsonKeyAnnotation("FollowUp")
    var followUp: String? = null
)
