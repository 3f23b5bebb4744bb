package com.cyvimex.avalon.core.models.medication

import unnamed.JsonKeyAnnotation

/**
 * This stays null rather than an empty list when nothing is assigned.
 */
data class EligibilitPMBListResponse(
    @JsonKeyAnnotation("GetPMBListResult")
    var getPMBListResult: ArrayList<GetPMBResult>? = null
)
