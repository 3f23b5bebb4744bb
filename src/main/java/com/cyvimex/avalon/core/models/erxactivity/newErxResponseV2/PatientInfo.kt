/*
 * Holds one patient record read from or written to JSON with Gson. The `SerializedName`
 * annotation, imported under the alias `JsonKeyAnnotation`, maps each capitalized JSON key to a
 * camel-case Kotlin property. Most properties are plain strings, numbers or flags. Others hold
 * nested objects: address, contact, image data, race entries, and the shared `OtherInfoResponse`
 * shape used for ethnicity, language, location and the provider links. The rest are typed `Any?`
 * and hold whatever JSON value the service sends.
 */
package com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2

import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.Address
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also generates a no-argument
 * constructor, and Gson uses it when it builds an instance. As a result, a key missing from the
 * JSON keeps its default. For example, a payload without "GenderId" leaves `genderId` at 0, while
 * "GenderId": 2 sets it to 2. An explicit JSON null can still store null in these nullable
 * properties, so callers must treat every property as possibly null. Gson fills the `Any?`
 * properties with its generic types: JSON strings become `String`, numbers become `Double`,
 * objects become maps and arrays become lists. When the key is absent, the property keeps a bare
 * `Any()` instead, so readers must check the runtime type before using the value.
 */
data class PatientInfo(
    @JsonKeyAnnotation("AccountNo") var accountNo: String? = "",
    @JsonKeyAnnotation("Address") var address: Address? = Address(),
    @JsonKeyAnnotation("AutoGenerate") var autoGenerate: Boolean? = false,
    @JsonKeyAnnotation("ChartNumber") var chartNumber: String? = "",
    @JsonKeyAnnotation("Comments") var comments: String? = "",
    @JsonKeyAnnotation("Contact") var contact: Contact? = Contact(),
    @JsonKeyAnnotation("DOB") var dOB: String? = "",
    @JsonKeyAnnotation("DOBString") var dOBString: Any? = Any(),
    @JsonKeyAnnotation("Error") var error: Boolean? = false,
    @JsonKeyAnnotation("ErrorString") var errorString: Any? = Any(),
    @JsonKeyAnnotation("EthnicityInfo") var ethnicityInfo: OtherInfoResponse? = OtherInfoResponse(),
    @JsonKeyAnnotation("FirstName") var firstName: String? = "",
    @JsonKeyAnnotation("FormattedDOB") var formattedDOB: String? = "",
    @JsonKeyAnnotation("FormattedName") var formattedName: String? = "",
    @JsonKeyAnnotation("GenderDesc") var genderDesc: String? = "",
    @JsonKeyAnnotation("GenderId") var genderId: Int? = 0,
    @JsonKeyAnnotation("GenderIdentiyId") var genderIdentiyId: Int? = 0,
    @JsonKeyAnnotation("ImageData") var imageData: ImageData? = ImageData(),
    @JsonKeyAnnotation("IsActive") var isActive: Boolean? = false,
    @JsonKeyAnnotation("IsForcefullRegistration") var isForcefullRegistration: Boolean? = false,
    @JsonKeyAnnotation("IsPregnant") var isPregnant: Boolean? = false,
    @JsonKeyAnnotation("IsRxConsentEnable") var isRxConsentEnable: Boolean? = false,
    @JsonKeyAnnotation("LanguageInfo") var languageInfo: List<OtherInfoResponse>? = listOf(),
    @JsonKeyAnnotation("LastName") var lastName: String? = "",
    @JsonKeyAnnotation("LocationInfo") var locationInfo: OtherInfoResponse? = OtherInfoResponse(),
    @JsonKeyAnnotation("MaritalStatus") var maritalStatus: Any? = Any(),
    @JsonKeyAnnotation("MiddleName") var middleName: String? = "",
    @JsonKeyAnnotation("MobilePhone") var mobilePhone: Any? = Any(),
    @JsonKeyAnnotation("OfficePhone") var officePhone: Any? = Any(),
    @JsonKeyAnnotation("PatientAge") var patientAge: Int? = 0,
    @JsonKeyAnnotation("PatientFlag") var patientFlag: Boolean? = false,
    @JsonKeyAnnotation("PatientId") var patientId: Int? = 0,
    @JsonKeyAnnotation("PreferedContactType") var preferedContactType: Int? = 0,
    @JsonKeyAnnotation("PreferedNumber") var preferedNumber: Any? = Any(),
    @JsonKeyAnnotation("PrimaryCareProviderInfo") var primaryCareProviderInfo: OtherInfoResponse? = OtherInfoResponse(),
    @JsonKeyAnnotation("ProviderInfo") var providerInfo: OtherInfoResponse? = OtherInfoResponse(),
    @JsonKeyAnnotation("RaceInfo") var raceInfo: List<RaceInfo>? = listOf(),
    @JsonKeyAnnotation("RefProviderInfo") var refProviderInfo: OtherInfoResponse? = OtherInfoResponse(),
    @JsonKeyAnnotation("RegisterDateString") var registerDateString: Any? = Any(),
    @JsonKeyAnnotation("RenderingProviderInfo") var renderingProviderInfo: OtherInfoResponse? = OtherInfoResponse(),
    @JsonKeyAnnotation("SSN") var sSN: String? = "",
    @JsonKeyAnnotation("SecRefProviderInfo") var secRefProviderInfo: OtherInfoResponse? = OtherInfoResponse(),
    @JsonKeyAnnotation("SexualId") var sexualId: Int? = 0,
    @JsonKeyAnnotation("TimeStamp") var timeStamp: Any? = Any(),
    @JsonKeyAnnotation("UpdateDateString") var updateDateString: Any? = Any(),
    @JsonKeyAnnotation("WorkStatus") var workStatus: Any? = Any()
)
