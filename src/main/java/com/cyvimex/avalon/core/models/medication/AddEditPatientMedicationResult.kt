/*
 * Models a JSON object that Gson reads into Kotlin properties, with each one bound to its
 * capitalized key through the SerializedName annotation, imported under an alias. Nested
 * medication, pharmacy, provider and interaction objects map into their own model types.
 */
package com.cyvimex.avalon.core.models.medication

import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * uses; keys missing from the JSON keep these defaults, but an explicit JSON null still sets the
 * property to null, so readers must null-check. Properties typed Any receive whatever Gson builds
 * for that value, such as a string, a number or a map.
 */
data class AddEditPatientMedicationResult(
    @JsonKeyAnnotation("ButtonId")
    var buttonId: Any? = Any(),
    @JsonKeyAnnotation("CaseId")
    var caseId: Int? = 0,
    @JsonKeyAnnotation("CompId")
    var compId: Int? = 0,
    @JsonKeyAnnotation("CompRecId")
    var compRecId: Int? = 0,
    @JsonKeyAnnotation("CreateDate")
    var createDate: String? = "",
    @JsonKeyAnnotation("InsuranceId")
    var insuranceId: Int? = 0,
    @JsonKeyAnnotation("InteractionResponse")
    var interactionResponse: InteractionResponse? = InteractionResponse(),
    @JsonKeyAnnotation("MedicationInfo")
    var medicationInfo: List<GetCurrentMedicationResult>? = listOf(),
    @JsonKeyAnnotation("MedicationSoapText")
    var medicationSoapText: String? = "",
    @JsonKeyAnnotation("PatientId")
    var patientId: Int? = 0,
    @JsonKeyAnnotation("PharmacyInfo")
    var pharmacyInfo: PharmacyInfo? = PharmacyInfo(),
    @JsonKeyAnnotation("PlanId")
    var planId: Int? = 0,
    @JsonKeyAnnotation("PrescibedUserFirstName")
    var prescibedUserFirstName: Any? = Any(),
    @JsonKeyAnnotation("PrescibedUserLastName")
    var prescibedUserLastName: Any? = Any(),
    @JsonKeyAnnotation("PrescibedUserName")
    var prescibedUserName: Any? = Any(),
    @JsonKeyAnnotation("PrescriptionId")
    var prescriptionId: Int? = 0,
    @JsonKeyAnnotation("PrescriptionType")
    var prescriptionType: String? = "",
    @JsonKeyAnnotation("ProviderInfo")
    var providerInfo: ProviderInfo? = ProviderInfo(),
    @JsonKeyAnnotation("ProviderSpecialityId")
    var providerSpecialityId: Int? = 0,
    @JsonKeyAnnotation("ReportIDD")
    var reportIDD: String? = "",
    @JsonKeyAnnotation("ReportId")
    var reportId: Int? = 0,
    @JsonKeyAnnotation("ResponseID")
    var responseID: Int? = 0,
    @JsonKeyAnnotation("Status")
    var status: Any? = Any(),
    @JsonKeyAnnotation("SuperVisingProviderId")
    var superVisingProviderId: Int? = 0
)
