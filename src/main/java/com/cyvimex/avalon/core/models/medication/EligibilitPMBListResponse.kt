/*
 * Gson target for the GetPMBListResult array; it stays null when that key is absent.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class EligibilitPMBListResponse(
    @JsonKeyAnnotation("GetPMBListResult")
    var getPMBListResult: ArrayList<GetPMBResult>? = null
)
