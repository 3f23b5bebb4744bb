/*
 * Carries one ICD diagnosis search hit read by Gson, each property bound to its exact JSON key and
 * left null when that key is absent.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * icdCode is Any?, so Gson yields a String for a text code and a Double for a numeric one.
 */
data class SearchIcdResult(
    @JsonKeyAnnotation("Description")
    var description: String? = null,
    @JsonKeyAnnotation("DiagnosisId")
    var diagnosisId: Int? = null,
    @JsonKeyAnnotation("DiscriptionId")
    var discriptionId: Int? = null,
    @JsonKeyAnnotation("IcdCode")
    var icdCode: Any? = null,
    @JsonKeyAnnotation("IcdOrder")
    var icdOrder: Int? = null,
    @JsonKeyAnnotation("IcdShortName")
    var icdShortName: String? = null,
    @JsonKeyAnnotation("icd10DataContract")
    var icd10DataContract: Icd10DataContract? = null,
    @JsonKeyAnnotation("isPFT")
    var isPFT: Boolean? = null
)
