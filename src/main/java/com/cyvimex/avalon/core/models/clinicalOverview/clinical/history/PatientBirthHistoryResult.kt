/*
 * Wraps the birth-history payload that Gson reads from the GetPatientBirthHistoryResult key of the
 * response.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientBirthHistoryResult(
        @field:JsonKeyAnnotation("GetPatientBirthHistoryResult")
        var getPatientBirthHistoryResult: GetPatientBirthHistoryResult?
)
