/*
 * Wraps the object that Gson reads from the GetPatientChargeByIdResult key; it stays null when
 * that key is missing.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SuperBillByIdResponse(

        @JsonKeyAnnotation("GetPatientChargeByIdResult")
        var getPatientChargeByIdResult: GetPatientChargeByIdResult? = null

)
