/*
 * Declares a Gson-mapped data class whose properties bind to JSON keys through SerializedName,
 * imported under the alias JsonKeyAnnotation. Gson reads those keys into the properties and writes
 * the properties back out under the same keys, including a nested list of
 * ProviderNoteComponentSoap objects.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor on the JVM; Gson
 * can use it, and any key missing from the JSON leaves that property null. Key matching is
 * case-sensitive, so "eSuperBillID" must arrive with that exact lowercase-first spelling, unlike
 * the other keys. refProviderSpecialtyName is typed Any?, so Gson stores whatever JSON type
 * arrives: a string as String, a number as Double, an object as a map. Equality and hashing span
 * every property, including the component list.
 */
data class SavePatientClinicalNoteResult(
        @JsonKeyAnnotation("AppendText")
        var appendText: String?=null,
        @JsonKeyAnnotation("AppointmentId")
        var appointmentId: Int?=null,
        @JsonKeyAnnotation("CaseId")
        var caseId: String?=null,
        @JsonKeyAnnotation("CaseName")
        var caseName: String?=null,
        @JsonKeyAnnotation("DsDate")
        var dsDate: String?=null,
        @JsonKeyAnnotation("IsNewComponentAdded")
        var isNewComponentAdded: Boolean?=null,
        @JsonKeyAnnotation("IsSigned")
        var isSigned: Boolean?=null,
        @JsonKeyAnnotation("LocationId")
        var locationId: Int?=null,
        @JsonKeyAnnotation("NoteDetail")
        var noteDetail: String?=null,
        @JsonKeyAnnotation("NoteId")
        var noteId: Int?=null,
        @JsonKeyAnnotation("NoteSoapTextDetail")
        var noteSoapTextDetail: String?=null,
        @JsonKeyAnnotation("ProviderId")
        var providerId: Int?=null,
        @JsonKeyAnnotation("ProviderName")
        var providerName: String?=null,
        @JsonKeyAnnotation("ProviderNoteComponentSoapList")
        var providerNoteComponentSoapList: List<ProviderNoteComponentSoap>?=null,
        @JsonKeyAnnotation("ReasonId")
        var reasonId: String?=null,
        @JsonKeyAnnotation("RefProviderSpecialtyId")
        var refProviderSpecialtyId: Int?=null,
        @JsonKeyAnnotation("RefProviderSpecialtyName")
        var refProviderSpecialtyName: Any?=null,
        @JsonKeyAnnotation("ReferringProviderId")
        var referringProviderId: Int?=null,
        @JsonKeyAnnotation("ReferringProviderName")
        var referringProviderName: String?=null,
        @JsonKeyAnnotation("ReportIndex")
        var reportIndex: Int?=null,
        @JsonKeyAnnotation("RoleId")
        var roleId: String?=null,
        @JsonKeyAnnotation("SignOffText")
        var signOffText: String?=null,
        @JsonKeyAnnotation("SignedDate")
        var signedDate: String?=null,
        @JsonKeyAnnotation("TemplateName")
        var templateName: String?=null,
        @JsonKeyAnnotation("TimeStamp")
        var timeStamp: Int?=null,
        @JsonKeyAnnotation("VisitReason")
        var visitReason: String?=null,
        @JsonKeyAnnotation("eSuperBillID")
        var eSuperBillID: Int?=null
)
