package com.cyvimex.avalon.core.models.medication

import unnamed.JsonKeyAnnotation

/**
 * Holds only the integer DiscontinueMedicationsResult, which defaults to null.
 */
data class Discontinueresponse(
    @JsonKeyAnnotation("DiscontinueMedicationsResult") var discontinueMedicationsResult: Int? = null
)
