package com.cyvimex.avalon.core.models.medication.pharmacy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * One pharmacy of the patient's preferred list or of a pharmacy search
 * ("GetPreferredPharmacyListResult"); the same keys as [PharmacyInfo], passed between screens as
 * "SELECTED_PHARMACY".
 */
@Parcelize
data class GetPreferredPharmacyResult(
    @JsonKeyAnnotation("ActiveEndTime")
    var activeEndTime: String? = "",

    @JsonKeyAnnotation("ContactInfo")
    var contactInfo: ContactInfo? = ContactInfo(),

    @JsonKeyAnnotation("CrossStreet")
    var crossStreet: String? = "",

    @JsonKeyAnnotation("DEA")
    var dEA: String? = "",

    @JsonKeyAnnotation("Is24HoursPharmacy")
    var is24HoursPharmacy: Boolean? = false,

    @JsonKeyAnnotation("IsCancel")
    var isCancel: Boolean? = false,

    @JsonKeyAnnotation("IsChange")
    var isChange: Boolean? = false,

    @JsonKeyAnnotation("IsControlledSubstance")
    var isControlledSubstance: Boolean? = false,

    @JsonKeyAnnotation("IsDefault")
    var isDefault: Boolean? = false,

    @JsonKeyAnnotation("IsEligible")
    var isEligible: Boolean? = false,

    @JsonKeyAnnotation("IsFaxPharmacy")
    var isFaxPharmacy: Boolean? = false,

    @JsonKeyAnnotation("IsFill")
    var isFill: Boolean? = false,

    @JsonKeyAnnotation("IsLongtermCarePharmacy")
    var isLongtermCarePharmacy: Boolean? = false,

    @JsonKeyAnnotation("IsMailOrderPharmacy")
    var isMailOrderPharmacy: Boolean? = false,

    @JsonKeyAnnotation("IsNewRx")
    var isNewRx: Boolean? = false,

    @JsonKeyAnnotation("IsPatientPreferredPharmacy")
    var isPatientPreferredPharmacy: Boolean? = false,

    @JsonKeyAnnotation("IsPracticePreferredPharmacy")
    var isPracticePreferredPharmacy: Boolean? = false,

    @JsonKeyAnnotation("IsPreffered")
    var isPreffered: Boolean? = false,

    @JsonKeyAnnotation("IsPrescriptionMedicationReconsiliationPharmacy")
    var isPrescriptionMedicationReconsiliationPharmacy: Boolean? = false,

    @JsonKeyAnnotation("IsRefill")
    var isRefill: Boolean? = false,

    @JsonKeyAnnotation("IsRetailPharmacy")
    var isRetailPharmacy: Boolean? = false,

    @JsonKeyAnnotation("IsRxHistory")
    var isRxHistory: Boolean? = false,

    @JsonKeyAnnotation("IsSpecialityPharmacy")
    var isSpecialityPharmacy: Boolean? = false,

    @JsonKeyAnnotation("NCPDPID")
    var nCPDPID: String? = "",

    @JsonKeyAnnotation("NPI")
    var nPI: String? = "",

    @JsonKeyAnnotation("PharmacyAddressInfo")
    var pharmacyAddressInfo: PharmacyAddressInfo? = PharmacyAddressInfo(),

    @JsonKeyAnnotation("PharmacyId")
    var pharmacyId: Int? = 0,

    @JsonKeyAnnotation("PharmacyName")
    var pharmacyName: String? = "",

    @JsonKeyAnnotation("PharmacyType")
    var pharmacyType: Int? = 0,

    @JsonKeyAnnotation("SSN")
    var sSN: String? = "",

    @JsonKeyAnnotation("StoreNumber")
    var storeNumber: String? = "",

    @JsonKeyAnnotation("vServiceLevel")
    var vServiceLevel: String? = ""
) : Parcelable
