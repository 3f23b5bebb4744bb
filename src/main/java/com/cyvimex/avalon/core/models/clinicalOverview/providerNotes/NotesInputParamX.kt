/*
 * Inner parameter object that carries only the patient ID, under the JSON key "PatientId".
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class NotesInputParamX(
    @JsonKeyAnnotation("PatientId") var patientId: String? = null
)
