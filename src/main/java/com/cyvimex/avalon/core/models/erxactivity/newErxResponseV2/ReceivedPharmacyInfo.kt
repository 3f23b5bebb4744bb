/*
 * Holds one pharmacy record from a prescription response, mapped field by field from capitalised
 * JSON keys through Gson's SerializedName, imported here under another name. Contact and address
 * details sit in the nested Contact and Address types, and the Boolean flags record the pharmacy's
 * kind and which prescription actions apply to it. Every property is nullable and mutable and has
 * a default value, so the class can be built with no arguments and changed after it is parsed.
 */
package com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2

import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.Address
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so keys
 * missing from the JSON keep these defaults rather than being left null. The Any-typed fields are
 * given whatever Gson makes of the JSON value, such as a String, a Double or a map. When the key
 * is missing they hold a bare Any(), so callers must check the runtime type before using them, for
 * example before showing pharmacyName.
 */
data class ReceivedPharmacyInfo(
    @JsonKeyAnnotation("ActiveEndTime") var activeEndTime: String? = "",
    @JsonKeyAnnotation("ContactInfo") var contactInfo: Contact? = Contact(),
    @JsonKeyAnnotation("CrossStreet") var crossStreet: Any? = Any(),
    @JsonKeyAnnotation("DEA") var dEA: Any? = Any(),
    @JsonKeyAnnotation("Is24HoursPharmacy") var is24HoursPharmacy: Boolean? = false,
    @JsonKeyAnnotation("IsCancel") var isCancel: Boolean? = false,
    @JsonKeyAnnotation("IsChange") var isChange: Boolean? = false,
    @JsonKeyAnnotation("IsControlledSubstance") var isControlledSubstance: Boolean? = false,
    @JsonKeyAnnotation("IsDefault") var isDefault: Boolean? = false,
    @JsonKeyAnnotation("IsEligible") var isEligible: Boolean? = false,
    @JsonKeyAnnotation("IsFaxPharmacy") var isFaxPharmacy: Boolean? = false,
    @JsonKeyAnnotation("IsFill") var isFill: Boolean? = false,
    @JsonKeyAnnotation("IsLongtermCarePharmacy") var isLongtermCarePharmacy: Boolean? = false,
    @JsonKeyAnnotation("IsMailOrderPharmacy") var isMailOrderPharmacy: Boolean? = false,
    @JsonKeyAnnotation("IsNewRx") var isNewRx: Boolean? = false,
    @JsonKeyAnnotation("IsPatientPreferredPharmacy") var isPatientPreferredPharmacy: Boolean? = false,
    @JsonKeyAnnotation("IsPracticePreferredPharmacy") var isPracticePreferredPharmacy: Boolean? = false,
    @JsonKeyAnnotation("IsPreffered") var isPreffered: Boolean? = false,
    @JsonKeyAnnotation("IsPrescriptionMedicationReconsiliationPharmacy") var isPrescriptionMedicationReconsiliationPharmacy: Boolean? = false,
    @JsonKeyAnnotation("IsRefill") var isRefill: Boolean? = false,
    @JsonKeyAnnotation("IsRetailPharmacy") var isRetailPharmacy: Boolean? = false,
    @JsonKeyAnnotation("IsRxHistory") var isRxHistory: Boolean? = false,
    @JsonKeyAnnotation("IsSpecialityPharmacy") var isSpecialityPharmacy: Boolean? = false,
    @JsonKeyAnnotation("NCPDPID") var nCPDPID: Any? = Any(),
    @JsonKeyAnnotation("NPI") var nPI: Any? = Any(),
    @JsonKeyAnnotation("PharmacyAddressInfo") var pharmacyAddressInfo: Address? = Address(),
    @JsonKeyAnnotation("PharmacyId") var pharmacyId: Int? = 0,
    @JsonKeyAnnotation("PharmacyName") var pharmacyName: Any? = Any(),
    @JsonKeyAnnotation("PharmacyType") var pharmacyType: Int? = 0,
    @JsonKeyAnnotation("SSN") var sSN: Any? = Any(),
    @JsonKeyAnnotation("StoreNumber") var storeNumber: Any? = Any(),
    @JsonKeyAnnotation("vServiceLevel") var vServiceLevel: Any? = Any(),
    @JsonKeyAnnotation("vVersion") var vVersion: Any? = Any()
)
