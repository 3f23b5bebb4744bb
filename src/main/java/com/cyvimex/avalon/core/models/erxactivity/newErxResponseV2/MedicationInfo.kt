/*
 * Holds one medication entry read from JSON by Gson, with each property bound to its wire key
 * through the aliased SerializedName annotation. The DiagnosesInfo and SigInfo keys are read into
 * the nested OtherInfoResponse and SigInfo types, so one parse fills the entry and those child
 * objects together.
 */
package com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2

import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor that Gson can use,
 * and any key absent from the JSON leaves its property null, so each read needs a null check. Keys
 * match only by the exact annotated string: "days" and "refill" are lowercase while the rest are
 * capitalised, so renaming a property is harmless but changing a key string leaves that field null
 * without any error. As a data class with var properties, equals and hashCode cover every field,
 * so changing one after the object is stored as a set element or map key can lose it.
 */
data class MedicationInfo(
    @JsonKeyAnnotation("Action")	var action	: String? = null,
    @JsonKeyAnnotation("Category")	var category	: Int? = null,
    @JsonKeyAnnotation("ControlledSubstanceCode")	var controlledSubstanceCode	: String? = null,
    @JsonKeyAnnotation("DDID")	var dDID	: Int? = null,
    @JsonKeyAnnotation("days")	var days	: Int? = null,
    @JsonKeyAnnotation("DiagnosesIDsInfo")	var diagnosesIDsInfo	: String? = null,
    @JsonKeyAnnotation("DiagnosesInfo")	var diagnosesInfo	: OtherInfoResponse? = null,
    @JsonKeyAnnotation("DiagnosesNamesCodeInfo")	var diagnosesNamesCodeInfo	: String? = null,
    @JsonKeyAnnotation("ExpiryDate")	var expiryDate	: String? = null,
    @JsonKeyAnnotation("FormattedStartDate")	var formattedStartDate	: String? = null,
    @JsonKeyAnnotation("FormattedStartTime")	var formattedStartTime	: String? = null,
    @JsonKeyAnnotation("GenericName")	var genericName	: String? = null,
    @JsonKeyAnnotation("Id")	var id	: Int? = null,
    @JsonKeyAnnotation("IsChronic")	var isChronic	: Boolean? = null,
    @JsonKeyAnnotation("IsCoded")	var isCoded	: Boolean? = null,
    @JsonKeyAnnotation("IsControlledSubstance")	var isControlledSubstance	: Boolean? = null,
    @JsonKeyAnnotation("IsCustom")	var isCustom	: Boolean? = null,
    @JsonKeyAnnotation("IsDAW")	var isDAW	: Boolean? = null,
    @JsonKeyAnnotation("IsSampleDispensed")	var isSampleDispensed	: Boolean? = null,
    @JsonKeyAnnotation("IsSelected")	var isSelected	: Boolean? = null,
    @JsonKeyAnnotation("ListDescription")	var listDescription	: String? = null,
    @JsonKeyAnnotation("ListId")	var listId	: Int? = null,
    @JsonKeyAnnotation("ListName")	var listName	: String? = null,
    @JsonKeyAnnotation("ListType")	var listType	: String? = null,
    @JsonKeyAnnotation("LotNumber")	var lotNumber	: String? = null,
    @JsonKeyAnnotation("MDD")	var mDD	: String? = null,
    @JsonKeyAnnotation("MedicationFor")	var medicationFor	: String? = null,
    @JsonKeyAnnotation("Name")	var name	: String? = null,
    @JsonKeyAnnotation("Ndc")	var ndc	: String? = null,
    @JsonKeyAnnotation("PBMMemberID")	var pBMMemberID	: String? = null,
    @JsonKeyAnnotation("PatientDiagnosesIDsInfo")	var patientDiagnosesIDsInfo	: String? = null,
    @JsonKeyAnnotation("PatientEducation")	var patientEducation	: String? = null,
    @JsonKeyAnnotation("PatientInstructions")	var patientInstructions	: String? = null,
    @JsonKeyAnnotation("PatientMedicationId")	var patientMedicationId	: Int? = null,
    @JsonKeyAnnotation("PharmacyInstructions")	var pharmacyInstructions	: String? = null,
    @JsonKeyAnnotation("PrescriptionId")	var prescriptionId	: Int? = null,
    @JsonKeyAnnotation("refill")	var refill	: Int? = null,
    @JsonKeyAnnotation("ResponseId")	var responseId	: Int? = null,
    @JsonKeyAnnotation("SigInfo")	var sigInfo	: SigInfo? = null,
    @JsonKeyAnnotation("StartDate")	var startDate	: String? = null,
    @JsonKeyAnnotation("StartDateString")	var startDateString	: String? = null,
    @JsonKeyAnnotation("Status")	var status	: String? = null,
    @JsonKeyAnnotation("Strength")	var strength	: String? = null
) {}
