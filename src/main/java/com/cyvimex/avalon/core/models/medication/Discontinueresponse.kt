/*
 * Gson model reading the DiscontinueMedicationsResult integer, null when the key is absent.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class Discontinueresponse(
    @JsonKeyAnnotation("DiscontinueMedicationsResult") var discontinueMedicationsResult: Int? = null
)
