/*
 * Gson request body that sends patient, location, provider, laboratory, billing and user
 * identifiers. Each JSON key is the property name with a capital first letter, except
 * bPatientConfidential, whose key is the same as its name.
 */
package com.cyvimex.avalon.core.models.orders

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every field defaults to null, so a caller can set only the values it has, and Kotlin also
 * generates a no-argument constructor.
 */
data class MissingInfoRequestBody(
    @JsonKeyAnnotation("bPatientConfidential")
    var bPatientConfidential: Boolean? = null,
    @JsonKeyAnnotation("BillType")
    var billType: String? = null,
    @JsonKeyAnnotation("LabType")
    var labType: String? = null,
    @JsonKeyAnnotation("LaboratoryID")
    var laboratoryID: String? = null,
    @JsonKeyAnnotation("LocationID")
    var locationID: String? = null,
    @JsonKeyAnnotation("PatientID")
    var patientID: String? = null,
    @JsonKeyAnnotation("PrimaryInsuranceID")
    var primaryInsuranceID: String? = null,
    @JsonKeyAnnotation("PrimaryPlanID")
    var primaryPlanID: String? = null,
    @JsonKeyAnnotation("ProviderID")
    var providerID: String? = null,
    @JsonKeyAnnotation("SecondaryInsuranceID")
    var secondaryInsuranceID: String? = null,
    @JsonKeyAnnotation("SecondaryPlanID")
    var secondaryPlanID: String? = null,
    @JsonKeyAnnotation("TertiaryInsuranceID")
    var tertiaryInsuranceID: String? = null,
    @JsonKeyAnnotation("TertiaryPlanID")
    var tertiaryPlanID: String? = null,
    @JsonKeyAnnotation("UserID")
    var userID: String? = null
)
