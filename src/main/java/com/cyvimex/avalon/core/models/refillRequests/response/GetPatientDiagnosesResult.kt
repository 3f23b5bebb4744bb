package com.cyvimex.avalon.core.models.refillRequests.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * One diagnosis of the patient's problem list ("GetPatientDiagnosesResult"), also built locally
 * for a picked ICD code and for an order's test diagnoses. Every one of the 36 properties defaults
 * to null (OrderUtil builds it with all defaults).
 */
@Parcelize
data class GetPatientDiagnosesResult(
    @JsonKeyAnnotation("Chronic") var chronic: String? = null,
    @JsonKeyAnnotation("CreatedDate") var createdDate: String? = null,
    @JsonKeyAnnotation("DescriptionID") var descriptionID: Int? = null,
    @JsonKeyAnnotation("DescriptionID10") var descriptionID10: Int? = null,
    @JsonKeyAnnotation("DiagnosesID") var diagnosesID: Int? = null,
    @JsonKeyAnnotation("DiagnosesID10") var diagnosesID10: Int? = null,
    @JsonKeyAnnotation("DiagnosesName") var diagnosesName: String? = null,
    @JsonKeyAnnotation("DiagnosesName10") var diagnosesName10: String? = null,
    @JsonKeyAnnotation("EndDate") var endDate: String? = null,
    @JsonKeyAnnotation("ICDCode") var iCDCode: String? = null,
    @JsonKeyAnnotation("ICDCode10") var iCDCode10: String? = null,
    @JsonKeyAnnotation("ICDdesc") var iCDdesc: String? = null,
    @JsonKeyAnnotation("ICDdesc10") var iCDdesc10: String? = null,
    @JsonKeyAnnotation("Id") var id: Int? = null,
    @JsonKeyAnnotation("IsDeleted") var isDeleted: Boolean? = null,
    @JsonKeyAnnotation("isMapped") var isMapped: String? = null,
    @JsonKeyAnnotation("isPFT") var isPFT: Boolean? = null,
    @JsonKeyAnnotation("IsSelected") var isSelected: Boolean? = null,
    @JsonKeyAnnotation("ListDescription") var listDescription: String? = null,
    @JsonKeyAnnotation("ListId") var listId: String? = null,
    @JsonKeyAnnotation("ListName") var listName: String? = null,
    @JsonKeyAnnotation("ListType") var listType: String? = null,
    @JsonKeyAnnotation("ModifyDate") var modifyDate: String? = null,
    @JsonKeyAnnotation("ModifyDateString") var modifyDateString: String? = null,
    @JsonKeyAnnotation("PatientDiagnosesId") var patientDiagnosesId: String? = null,
    @JsonKeyAnnotation("PatientID") var patientID: Int? = null,
    @JsonKeyAnnotation("ProviderName") var providerName: String? = null,
    @JsonKeyAnnotation("Reason") var reason: String? = null,
    @JsonKeyAnnotation("ReasonComments") var reasonComments: String? = null,
    @JsonKeyAnnotation("ShortName") var shortName: String? = null,
    @JsonKeyAnnotation("SnowMedCT") var snowMedCT: String? = null,
    @JsonKeyAnnotation("SnowMedId") var snowMedId: String? = null,
    @JsonKeyAnnotation("StartDate") var startDate: String? = null,
    @JsonKeyAnnotation("Status") var status: String? = null,
    @JsonKeyAnnotation("StatusString") var statusString: String? = null,
    @JsonKeyAnnotation("Severity") var severity: String? = null
) : Parcelable
