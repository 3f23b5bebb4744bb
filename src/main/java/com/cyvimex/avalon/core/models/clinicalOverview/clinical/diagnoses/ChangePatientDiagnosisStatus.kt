/*
 * Holds a diagnosis status record for Gson. Every field is nullable and defaults to null, so JSON
 * keys that are absent stay null.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ChangePatientDiagnosisStatus(
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @JsonKeyAnnotation("Name")
    var name: Any? = null
)
