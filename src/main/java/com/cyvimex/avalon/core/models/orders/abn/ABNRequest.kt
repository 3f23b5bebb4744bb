/*
 * Bundles the diagnosis codes, test codes, patient, laboratory and primary insurance identifiers
 * of one ABN request, each under its capitalised JSON key and null by default.
 */
package com.cyvimex.avalon.core.models.orders.abn

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ABNRequest(
    @JsonKeyAnnotation("DiagnosisCodes")
    var diagnosisCodes: ArrayList<String>? = null,
    @JsonKeyAnnotation("LaboratoryID")
    var laboratoryID: Int? = null,
    @JsonKeyAnnotation("PatientID")
    var patientID: String? = null,
    @JsonKeyAnnotation("PrimaryInsuranceID")
    var primaryInsuranceID: Int? = null,
    @JsonKeyAnnotation("PrimaryInsurancePlanID")
    var primaryInsurancePlanID: String? = null,
    @JsonKeyAnnotation("TestCodes")
    var testCodes: ArrayList<String>? = null
)
