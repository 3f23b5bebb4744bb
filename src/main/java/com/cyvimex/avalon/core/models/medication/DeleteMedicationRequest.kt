/*
 * Gson request body pairing a patient id with the selected ids, sent as one string.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class DeleteMedicationRequest(
    @JsonKeyAnnotation("patientId") var patientId: Int? = null,
    @JsonKeyAnnotation("selectedIds") var selectedIds: String? = null
)
