package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import java.util.ArrayList

import unnamed.JsonKeyAnnotation

/**
 * Holds a nullable list, so null and an empty list are separate cases.
 */
data class PatientHistoryResult(
        @field:JsonKeyAnnotation("GetPatientHistoryResult")
        var getPatientHistoryResult: ArrayList<GetPatientHistoryResult>?
)
