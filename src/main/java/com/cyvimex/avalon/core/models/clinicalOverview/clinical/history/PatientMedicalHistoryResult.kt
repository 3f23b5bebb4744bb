/*
 * Wraps the medical-history payload that Gson reads from the GetPatientMedicalHistoryResult key of
 * the response.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientMedicalHistoryResult(
        @field:JsonKeyAnnotation("GetPatientMedicalHistoryResult")
        var getPatientMedicalHistoryResult: GetPatientMedicalHistoryResult?
)
