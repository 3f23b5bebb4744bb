/*
 * Describes one ICD-10 diagnosis entry: its code, description, description and diagnosis ids, an
 * order value and the patient diagnosis id it is tied to.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses

import com.google.gson.annotations.SerializedName

/**
 * These keys are PascalCase, unlike the camelCase keys of the other bodies, and Gson matches them
 * by exact name.
 */
data class Icd10DataContract(
    @SerializedName("Description") var description: String? = null,
    @SerializedName("DescriptionId") var descriptionId: Int? = null,
    @SerializedName("DiagnosisId") var diagnosisId: Int? = null,
    @SerializedName("IcdCode") var icdCode: String? = null,
    @SerializedName("IcdOrder") var icdOrder: Int? = null,
    @SerializedName("PatientDiagnosisId") var patientDiagnosisId: Int? = null,
)
