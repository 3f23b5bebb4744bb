/*
 * Groups the DiagnosisDetails entries for one patient id; Gson writes patientId and
 * diagnosisListCount as JSON strings, not numbers.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class SaveDiagnosesList(
    @SerializedName("PatientId") var patientId: String? = null,
    @SerializedName("DiagnosisListCount") var diagnosisListCount: String? = null,
    @SerializedName("DiagnosisDetailsList") var diagnosisDetailsList: ArrayList<DiagnosisDetails>? = null,
)
