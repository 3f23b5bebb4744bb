package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import unnamed.JsonKeyAnnotation

/**
 * Wraps the GetPatientSurgeryHistoryDetailResult key; the field is nullable and may be null.
 */
data class PatientSurgeryHistoryDetailResult(
        @field:JsonKeyAnnotation("GetPatientSurgeryHistoryDetailResult")
        var getPatientSurgeryHistoryDetailResult: GetPatientSurgeryHistoryDetailResult?
)
