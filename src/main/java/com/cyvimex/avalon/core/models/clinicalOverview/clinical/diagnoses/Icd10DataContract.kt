package com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses

import com.google.gson.annotations.SerializedName as m52

/**
 * Keys here are capitalized, unlike the camelCase keys in the sibling request bodies.
 */
data class Icd10DataContract(
    @m52("Description") var description: String? = null,
    @m52("DescriptionId") var descriptionId: Int? = null,
    @m52("DiagnosisId") var diagnosisId: Int? = null,
    @m52("IcdCode") var icdCode: String? = null,
    @m52("IcdOrder") var icdOrder: Int? = null,
    @m52("PatientDiagnosisId") var patientDiagnosisId: Int? = null,
)
