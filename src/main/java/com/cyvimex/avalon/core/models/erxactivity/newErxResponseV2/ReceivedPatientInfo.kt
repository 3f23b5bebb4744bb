/*
 * Holds one patient record from a response, bound by Gson so that each property takes the value of
 * the JSON key named in its SerializedName annotation. Nested objects are parsed into Address,
 * Contact, OtherInfoResponse and ImageData properties, and the language and race keys are parsed
 * into untyped lists. The class has no logic of its own, so callers read or change its mutable
 * properties directly after parsing.
 */
package com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2

import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor that
 * Gson uses. A key missing from the JSON therefore keeps its default, such as 0 for PatientId or
 * an empty list for RaceInfo, while an explicit JSON null replaces the default with null, which is
 * why every type is nullable. Properties typed Any? receive whatever Gson builds for untyped
 * values: a numeric AccountNo of 1001 arrives as the Double 1001.0, a string as a String and an
 * object as a Map, and an absent key leaves a bare Any instance rather than null.
 */
data class ReceivedPatientInfo(
    @SerializedName("AccountNo")
    var accountNo: Any? = Any(),
    @SerializedName("Address")
    var address: Address? = Address(),
    @SerializedName("AutoGenerate")
    var autoGenerate: Boolean? = false,
    @SerializedName("ChartNumber")
    var chartNumber: Any? = Any(),
    @SerializedName("Comments")
    var comments: Any? = Any(),
    @SerializedName("Contact")
    var contact: Contact? = Contact(),
    @SerializedName("DOB")
    var dOB: String? = "",
    @SerializedName("DOBString")
    var dOBString: Any? = Any(),
    @SerializedName("Error")
    var error: Boolean? = false,
    @SerializedName("ErrorString")
    var errorString: Any? = Any(),
    @SerializedName("EthnicityInfo")
    var ethnicityInfo: OtherInfoResponse? = OtherInfoResponse(),
    @SerializedName("FirstName")
    var firstName: Any? = Any(),
    @SerializedName("FormattedDOB")
    var formattedDOB: Any? = Any(),
    @SerializedName("FormattedName")
    var formattedName: Any? = Any(),
    @SerializedName("GenderDesc")
    var genderDesc: Any? = Any(),
    @SerializedName("GenderId")
    var genderId: Int? = 0,
    @SerializedName("GenderIdentiyId")
    var genderIdentiyId: Int? = 0,
    @SerializedName("ImageData")
    var imageData: ImageData? = ImageData(),
    @SerializedName("IsActive")
    var isActive: Boolean? = false,
    @SerializedName("IsForcefullRegistration")
    var isForcefullRegistration: Boolean? = false,
    @SerializedName("IsPregnant")
    var isPregnant: Boolean? = false,
    @SerializedName("IsRxConsentEnable")
    var isRxConsentEnable: Boolean? = false,
    @SerializedName("LanguageInfo")
    var languageInfo: List<Any?>? = listOf(),
    @SerializedName("LastName")
    var lastName: Any? = Any(),
    @SerializedName("LocationInfo")
    var locationInfo: OtherInfoResponse? = OtherInfoResponse(),
    @SerializedName("MaritalStatus")
    var maritalStatus: Any? = Any(),
    @SerializedName("MiddleName")
    var middleName: Any? = Any(),
    @SerializedName("MobilePhone")
    var mobilePhone: Any? = Any(),
    @SerializedName("OfficePhone")
    var officePhone: Any? = Any(),
    @SerializedName("PatientAge")
    var patientAge: Int? = 0,
    @SerializedName("PatientFlag")
    var patientFlag: Boolean? = false,
    @SerializedName("PatientId")
    var patientId: Int? = 0,
    @SerializedName("PreferedContactType")
    var preferedContactType: Int? = 0,
    @SerializedName("PreferedNumber")
    var preferedNumber: Any? = Any(),
    @SerializedName("PrimaryCareProviderInfo")
    var primaryCareProviderInfo: OtherInfoResponse? = OtherInfoResponse(),
    @SerializedName("ProviderInfo")
    var providerInfo: OtherInfoResponse? = OtherInfoResponse(),
    @SerializedName("RaceInfo")
    var raceInfo: List<Any?>? = listOf(),
    @SerializedName("RefProviderInfo")
    var refProviderInfo: OtherInfoResponse? = OtherInfoResponse(),
    @SerializedName("RegisterDateString")
    var registerDateString: Any? = Any(),
    @SerializedName("RenderingProviderInfo")
    var renderingProviderInfo: OtherInfoResponse? = OtherInfoResponse(),
    @SerializedName("SSN")
    var sSN: Any? = Any(),
    @SerializedName("SecRefProviderInfo")
    var secRefProviderInfo: OtherInfoResponse? = OtherInfoResponse(),
    @SerializedName("SexualId")
    var sexualId: Int? = 0,
    @SerializedName("TimeStamp")
    var timeStamp: Any? = Any(),
    @SerializedName("UpdateDateString")
    var updateDateString: Any? = Any(),
    @SerializedName("WorkStatus")
    var workStatus: Any? = Any()
)
