/*
 * Holds a patient's last superbill visit as CptInfo and IcdInfo lists, and each stays null when
 * the JSON omits it.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName

data class GetEsuperbillLastVisitResult(
        @SerializedName("CptInfo")
        var cptInfo: ArrayList<CptInfo>? = null,
        @SerializedName("IcdInfo")
        var icdInfo: ArrayList<IcdInfo>? = null,
        @SerializedName("PatientId")
        var patientId: Int? = null
)
