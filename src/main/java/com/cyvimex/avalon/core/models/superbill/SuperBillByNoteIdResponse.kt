/*
 * Maps the GetESuperBillDetailByNoteIDResult key onto the same GetPatientChargeByIdResult type
 * that the by-id response uses.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SuperBillByNoteIdResponse(

        @JsonKeyAnnotation("GetESuperBillDetailByNoteIDResult")
        var getPatientChargeByIdResult: GetPatientChargeByIdResult? = null

)
