/*
 * Receives the history response, whose GetPatientHistoryResult key holds a JSON array that Gson
 * reads into a list of entries.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientHistoryResult(
        @field:JsonKeyAnnotation("GetPatientHistoryResult")
        var getPatientHistoryResult: ArrayList<GetPatientHistoryResult>?
)
