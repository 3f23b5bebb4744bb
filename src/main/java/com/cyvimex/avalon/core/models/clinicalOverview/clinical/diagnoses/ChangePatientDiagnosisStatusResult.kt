/*
 * Gson reads the diagnosis status nested under the single JSON key
 * ChangePatientDiagnosisStatusResult into this one field.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ChangePatientDiagnosisStatusResult(
    @JsonKeyAnnotation("ChangePatientDiagnosisStatusResult")
    var changePatientDiagnosisStatusResult: ChangePatientDiagnosisStatus? = null
)
