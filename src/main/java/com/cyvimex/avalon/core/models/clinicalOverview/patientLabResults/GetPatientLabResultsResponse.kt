/*
 * Response wrapper for the JSON key GetPatientLabResultsResult, holding an empty list unless that
 * key supplies items.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetPatientLabResultsResponse(@field:JsonKeyAnnotation("GetPatientLabResultsResult") var GetPatientLabResultsResult : List<GetPatientLabResultsResult> = ArrayList())
