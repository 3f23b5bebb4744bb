package com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2

import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact
import com.google.gson.annotations.SerializedName as m52

/**
 * Every property has a default, so the class can be built with no arguments. The Any-typed fields
 * default to a fresh bare object, not null, so a null check does not show that a value was never
 * set. Because Any compares by identity, two instances built with the defaults are never equal
 * under the generated equals, and their hashCode values usually differ. copy() is shallow: nested
 * Address, Contact, ImageData and OtherInfoResponse objects are shared, so changing one through a
 * copy also changes the original. Explicit null is still accepted everywhere.
 */
data class ReceivedPatientInfo(
    @m52("AccountNo")
    var accountNo: Any? = Any(),
    @m52("Address")
    var address: Address? = Address(),
    @m52("AutoGenerate")
    var autoGenerate: Boolean? = false,
    @m52("ChartNumber")
    var chartNumber: Any? = Any(),
    @m52("Comments")
    var comments: Any? = Any(),
    @m52("Contact")
    var contact: Contact? = Contact(),
    @m52("DOB")
    var dOB: String? = "",
    @m52("DOBString")
    var dOBString: Any? = Any(),
    @m52("Error")
    var error: Boolean? = false,
    @m52("ErrorString")
    var errorString: Any? = Any(),
    @m52("EthnicityInfo")
    var ethnicityInfo: OtherInfoResponse? = OtherInfoResponse(),
    @m52("FirstName")
    var firstName: Any? = Any(),
    @m52("FormattedDOB")
    var formattedDOB: Any? = Any(),
    @m52("FormattedName")
    var formattedName: Any? = Any(),
    @m52("GenderDesc")
    var genderDesc: Any? = Any(),
    @m52("GenderId")
    var genderId: Int? = 0,
    @m52("GenderIdentiyId")
    var genderIdentiyId: Int? = 0,
    @m52("ImageData")
    var imageData: ImageData? = ImageData(),
    @m52("IsActive")
    var isActive: Boolean? = false,
    @m52("IsForcefullRegistration")
    var isForcefullRegistration: Boolean? = false,
    @m52("IsPregnant")
    var isPregnant: Boolean? = false,
    @m52("IsRxConsentEnable")
    var isRxConsentEnable: Boolean? = false,
    @m52("LanguageInfo")
    var languageInfo: List<Any?>? = listOf(),
    @m52("LastName")
    var lastName: Any? = Any(),
    @m52("LocationInfo")
    var locationInfo: OtherInfoResponse? = OtherInfoResponse(),
    @m52("MaritalStatus")
    var maritalStatus: Any? = Any(),
    @m52("MiddleName")
    var middleName: Any? = Any(),
    @m52("MobilePhone")
    var mobilePhone: Any? = Any(),
    @m52("OfficePhone")
    var officePhone: Any? = Any(),
    @m52("PatientAge")
    var patientAge: Int? = 0,
    @m52("PatientFlag")
    var patientFlag: Boolean? = false,
    @m52("PatientId")
    var patientId: Int? = 0,
    @m52("PreferedContactType")
    var preferedContactType: Int? = 0,
    @m52("PreferedNumber")
    var preferedNumber: Any? = Any(),
    @m52("PrimaryCareProviderInfo")
    var primaryCareProviderInfo: OtherInfoResponse? = OtherInfoResponse(),
    @m52("ProviderInfo")
    var providerInfo: OtherInfoResponse? = OtherInfoResponse(),
    @m52("RaceInfo")
    var raceInfo: List<Any?>? = listOf(),
    @m52("RefProviderInfo")
    var refProviderInfo: OtherInfoResponse? = OtherInfoResponse(),
    @m52("RegisterDateString")
    var registerDateString: Any? = Any(),
    @m52("RenderingProviderInfo")
    var renderingProviderInfo: OtherInfoResponse? = OtherInfoResponse(),
    @m52("SSN")
    var sSN: Any? = Any(),
    @m52("SecRefProviderInfo")
    var secRefProviderInfo: OtherInfoResponse? = OtherInfoResponse(),
    @m52("SexualId")
    var sexualId: Int? = 0,
    @m52("TimeStamp")
    var timeStamp: Any? = Any(),
    @m52("UpdateDateString")
    var updateDateString: Any? = Any(),
    @m52("WorkStatus")
    var workStatus: Any? = Any()
)
