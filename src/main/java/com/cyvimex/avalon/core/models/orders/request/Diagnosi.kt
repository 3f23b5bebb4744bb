/*
 * Links a diagnosis id and name to a patient-specific diagnosis id for Gson mapping.
 */
package com.cyvimex.avalon.core.models.orders.request

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Absent keys leave these fields null.
 */
data class Diagnosi (

    @JsonKeyAnnotation("DiagnosisId")
    var diagnosisId:String? = null,

    @JsonKeyAnnotation("DiagnosisName")
    var diagnosisName:String? = null,

    @JsonKeyAnnotation("PatientDiagnosisId")
    var patientDiagnosisId:String? = null

)
