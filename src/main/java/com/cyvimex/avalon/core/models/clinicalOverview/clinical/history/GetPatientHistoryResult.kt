/*
 * Holds one patient history entry as Gson maps it from JSON, with every field nullable.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The created and updated dates stay raw strings, and nothing here parses them.
 */
data class GetPatientHistoryResult(
    @JsonKeyAnnotation("CreatedDate")
    var createdDate: String?,
    @JsonKeyAnnotation("HistoryDetail")
    var historyDetail: String?,
    @JsonKeyAnnotation("HistoryType")
    var historyType: String?,
    @JsonKeyAnnotation("PatientId")
    var patientId: Int?,
    @JsonKeyAnnotation("UpdatedDate")
    var updatedDate: String?
)
