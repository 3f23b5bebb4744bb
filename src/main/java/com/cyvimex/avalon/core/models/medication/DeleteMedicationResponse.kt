/*
 * Gson model reading a response's Content and Message strings; either stays null when absent.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class DeleteMedicationResponse(
    @JsonKeyAnnotation("Content") var content: String? = null,
    @JsonKeyAnnotation("Message") var message: String? = null
)
