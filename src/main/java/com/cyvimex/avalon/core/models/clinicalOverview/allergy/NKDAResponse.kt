/*
 * Gson fills this with the UpdateNKDAStatusResult boolean and leaves it null when the key is
 * missing.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.allergy

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class NKDAResponse(
    @JsonKeyAnnotation("UpdateNKDAStatusResult")
    var updateNKDAStatusResult: Boolean? = null
)
