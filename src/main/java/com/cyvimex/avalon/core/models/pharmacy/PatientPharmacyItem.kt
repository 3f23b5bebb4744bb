/*
 * One patient's pharmacy link as Gson reads it; isDefault is a Boolean and patientId an Int here,
 * unlike the Int and String in AddPharmacyRequest.
 */
package com.cyvimex.avalon.core.models.pharmacy

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientPharmacyItem(
    @JsonKeyAnnotation("IsDefault")
    var isDefault: Boolean? = null,
    @JsonKeyAnnotation("PatientId")
    var patientId: Int? = null,
    @JsonKeyAnnotation("PatientPharmacyId")
    var patientPharmacyId: Int? = null,
    @JsonKeyAnnotation("Pharmacy")
    var pharmacy: Pharmacy? = null
)
