package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import unnamed.JsonKeyAnnotation

/**
 * Wraps the GetPatientMedicalHistoryResult key; the field is nullable and may be null.
 */
data class PatientMedicalHistoryResult(
        @field:JsonKeyAnnotation("GetPatientMedicalHistoryResult")
        var getPatientMedicalHistoryResult: GetPatientMedicalHistoryResult?
)
