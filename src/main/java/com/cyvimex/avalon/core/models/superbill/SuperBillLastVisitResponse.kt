package com.cyvimex.avalon.core.models.superbill

import unnamed.JsonKeyAnnotation

/**
 * Null by default; check before reading last-visit details.
 */
data class SuperBillLastVisitResponse(

        @JsonKeyAnnotation("GetEsuperbillLastVisitResult")
        var getEsuperbillLastVisitResult: GetEsuperbillLastVisitResult? = null

)
