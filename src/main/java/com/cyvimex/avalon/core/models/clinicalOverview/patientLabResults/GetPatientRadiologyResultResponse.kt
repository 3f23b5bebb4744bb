/*
 * Radiology response wrapper that reads the GetPatientRadiologyResultsResult key into the same
 * GetPatientLabResultsResult item type used for lab results.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetPatientRadiologyResultResponse (@field:JsonKeyAnnotation("GetPatientRadiologyResultsResult") var GetPatientRadiologyResultsResult: List<GetPatientLabResultsResult> = ArrayList())
