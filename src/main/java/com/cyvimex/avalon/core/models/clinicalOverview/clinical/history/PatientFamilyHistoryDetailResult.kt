/*
 * Holds the family-history detail object that Gson maps from the
 * GetPatientFamilyHistoryDetailResult key; the field stays null if the JSON lacks that key.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientFamilyHistoryDetailResult(
        @field:JsonKeyAnnotation("GetPatientFamilyHistoryDetailResult")
        var getPatientFamilyHistoryDetailResult: GetPatientFamilyHistoryDetailResult?
)
