/*
 * Carries the patient identifier, written to and read from JSON under the PatientId key.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientData(
        @field:JsonKeyAnnotation("PatientId")
        var patientId: Int?
)
