/*
 * Wraps an AddEditPatientMedicationResult under its JSON key for Gson, defaulting to an empty
 * result object.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AddEditMedicationResponse	(
    @JsonKeyAnnotation(value = "AddEditPatientMedicationResult")
    var addEditPatientMedicationResult: AddEditPatientMedicationResult? = AddEditPatientMedicationResult()
)
