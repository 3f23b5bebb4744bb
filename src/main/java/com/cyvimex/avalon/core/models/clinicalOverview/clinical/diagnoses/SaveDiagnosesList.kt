package com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as m52

/**
 * The count is a separate String; nothing here derives it from the list.
 */
data class SaveDiagnosesList(
    @m52("PatientId") var patientId: String? = null,
    @m52("DiagnosisListCount") var diagnosisListCount: String? = null,
    @m52("DiagnosisDetailsList") var diagnosisDetailsList: ArrayList<DiagnosisDetails>? = null,
)
