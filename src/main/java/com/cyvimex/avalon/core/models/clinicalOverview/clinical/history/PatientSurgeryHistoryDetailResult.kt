/*
 * Wraps the surgery-history detail payload read from the GetPatientSurgeryHistoryDetailResult key;
 * the field stays null if that key is missing.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientSurgeryHistoryDetailResult(
        @field:JsonKeyAnnotation("GetPatientSurgeryHistoryDetailResult")
        var getPatientSurgeryHistoryDetailResult: GetPatientSurgeryHistoryDetailResult?
)
