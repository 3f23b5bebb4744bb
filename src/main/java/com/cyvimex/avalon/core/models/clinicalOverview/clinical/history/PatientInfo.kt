/*
 * Holds one patient record read from JSON. Each property is bound to a capitalized key through
 * SerializedName, which is imported under the alias JsonKeyAnnotation. Nested objects reuse
 * Address, Contact, ImageData and EthnicityInfo, plus the appointment models LocationInfo and
 * ProviderInfo. ProviderInfo fills five separate provider slots.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is a nullable var, so a key missing from the JSON leaves that property null.
 * Properties typed Any? take whatever Gson builds for an untyped value: a JSON number 42 arrives
 * as the Double 42.0, and a JSON object arrives as a map, so callers must check the runtime type.
 * The quoted keys must match the payload spelling exactly, including GenderIdentiyId and
 * PreferedNumber. Renaming a Kotlin property does not affect parsing, but editing a key string
 * stops that field from being filled.
 */
data class PatientInfo(
        @JsonKeyAnnotation("AccountNo") var accountNo: Any?,
        @JsonKeyAnnotation("Address") var address: Address?,
        @JsonKeyAnnotation("AutoGenerate") var autoGenerate: Boolean?,
        @JsonKeyAnnotation("ChartNumber") var chartNumber: Any?,
        @JsonKeyAnnotation("Comments") var comments: Any?,
        @JsonKeyAnnotation("Contact") var contact: Contact?,
        @JsonKeyAnnotation("DOB") var dOB: String?,
        @JsonKeyAnnotation("Error") var error: Boolean?,
        @JsonKeyAnnotation("ErrorString") var errorString: Any?,
        @JsonKeyAnnotation("EthnicityInfo") var ethnicityInfo: EthnicityInfo?,
        @JsonKeyAnnotation("FirstName") var firstName: Any?,
        @JsonKeyAnnotation("GenderDesc") var genderDesc: Any?,
        @JsonKeyAnnotation("GenderId") var genderId: Int?,
        @JsonKeyAnnotation("GenderIdentiyId") var genderIdentiyId: Int?,
        @JsonKeyAnnotation("ImageData") var imageData: ImageData?,
        @JsonKeyAnnotation("IsActive") var isActive: Boolean?,
        @JsonKeyAnnotation("IsForcefullRegistration") var isForcefullRegistration: Boolean?,
        @JsonKeyAnnotation("LanguageInfo") var languageInfo: List<Any?>?,
        @JsonKeyAnnotation("LastName") var lastName: Any?,
        @JsonKeyAnnotation("LocationInfo") var locationInfo: LocationInfo?,
        @JsonKeyAnnotation("MaritalStatus") var maritalStatus: Any?,
        @JsonKeyAnnotation("MiddleName") var middleName: Any?,
        @JsonKeyAnnotation("MobilePhone") var mobilePhone: Any?,
        @JsonKeyAnnotation("OfficePhone") var officePhone: Any?,
        @JsonKeyAnnotation("PatientAge") var patientAge: Int?,
        @JsonKeyAnnotation("PatientId") var patientId: Int?,
        @JsonKeyAnnotation("PreferedContactType") var preferedContactType: Int?,
        @JsonKeyAnnotation("PreferedNumber") var preferedNumber: Any?,
        @JsonKeyAnnotation("PrimaryCareProviderInfo") var primaryCareProviderInfo: ProviderInfo?,
        @JsonKeyAnnotation("ProviderInfo") var providerInfo: ProviderInfo?,
        @JsonKeyAnnotation("RaceInfo") var raceInfo: List<Any?>?,
        @JsonKeyAnnotation("RefProviderInfo") var refProviderInfo: ProviderInfo?,
        @JsonKeyAnnotation("RenderingProviderInfo") var renderingProviderInfo: ProviderInfo?,
        @JsonKeyAnnotation("SSN") var sSN: Any?,
        @JsonKeyAnnotation("SecRefProviderInfo") var secRefProviderInfo: ProviderInfo?,
        @JsonKeyAnnotation("SexualId") var sexualId: Int?,
        @JsonKeyAnnotation("TimeStamp") var timeStamp: Any?,
        @JsonKeyAnnotation("WorkStatus") var workStatus: Any?
)
