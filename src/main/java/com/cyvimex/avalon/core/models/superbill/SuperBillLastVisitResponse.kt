/*
 * Wraps the object that Gson reads from the GetEsuperbillLastVisitResult key; it stays null when
 * that key is absent.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SuperBillLastVisitResponse(

        @JsonKeyAnnotation("GetEsuperbillLastVisitResult")
        var getEsuperbillLastVisitResult: GetEsuperbillLastVisitResult? = null

)
