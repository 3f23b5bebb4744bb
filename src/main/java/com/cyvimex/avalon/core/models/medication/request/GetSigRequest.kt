/*
 * Holds nullable patient and medication fields, each defaulting to null, which Gson maps to the
 * capitalised JSON keys named in their annotations.
 */
package com.cyvimex.avalon.core.models.medication.request

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetSigRequest(
    @JsonKeyAnnotation("DateOfBirth")
    var dateOfBirth: String? = null,
    @JsonKeyAnnotation("DdId")
    var ddId: Int? = null,
    @JsonKeyAnnotation("Gender")
    var gender: String? = null,
    @JsonKeyAnnotation("MedicationId")
    var medicationId: Int? = null,
    @JsonKeyAnnotation("PatientId")
    var patientId: Int? = null
) {
}
