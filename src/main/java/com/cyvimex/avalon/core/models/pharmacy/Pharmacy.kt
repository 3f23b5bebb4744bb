/*
 * Holds one pharmacy record as read from or written to JSON with Gson, whose SerializedName
 * annotation is imported here under the alias JsonKeyAnnotation. Each constructor property is
 * bound to the exact, case-sensitive JSON key named in its annotation, so keys such as Id and
 * isActive must match the payload letter for letter, capitals included. Every property is nullable
 * and defaults to null, so a key missing from the JSON leaves its property null instead of
 * failing, and callers must null-check before use. No state is shared and no call order is
 * required; instances are plain mutable values.
 */
package com.cyvimex.avalon.core.models.pharmacy

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Because every parameter has a default value, Kotlin also emits a no-argument constructor, which
 * Gson can call before setting fields by reflection. Properties typed Any? receive Gson's generic
 * shapes: a JSON number becomes Double (an Id-like 42 arrives as 42.0), a string becomes String,
 * an object a LinkedTreeMap and an array an ArrayList, so reading them needs a type check or cast.
 * The generated equals, hashCode, toString and copy cover all properties, so two records differing
 * only in phoneAlt5 compare unequal. Since all are var, changing one after storing the object in a
 * hash-based collection changes its hash code.
 */
data class Pharmacy(    
        @JsonKeyAnnotation("ActiveStartTime")
        var activeStartTime: String? = null,
        @JsonKeyAnnotation("Address")
        var address: Address? = null,
        @JsonKeyAnnotation("CommunicationHub")
        var communicationHub: Any? = null,
        @JsonKeyAnnotation("Contact")
        var contact: Any? = null,
        @JsonKeyAnnotation("CrossStreet")
        var crossStreet: Any? = null,
        @JsonKeyAnnotation("Default")
        var default: Boolean? = null,
        @JsonKeyAnnotation("Email")
        var email: Any? = null,
        @JsonKeyAnnotation("Facility")
        var facility: Any? = null,
        @JsonKeyAnnotation("FaxNumber")
        var faxNumber: Any? = null,
        @JsonKeyAnnotation("FaxPharmacy")
        var faxPharmacy: Boolean? = null,
        @JsonKeyAnnotation("Id")
        var id: Int? = null,
        @JsonKeyAnnotation("Interface")
        var interfaceX: Boolean? = null,
        @JsonKeyAnnotation("is24HourPharmacy")
        var is24HourPharmacy: Boolean? = null,
        @JsonKeyAnnotation("isActive")
        var isActive: Boolean? = null,
        @JsonKeyAnnotation("isControlledSubstance")
        var isControlledSubstance: Boolean? = null,
        @JsonKeyAnnotation("isEnableCCD")
        var isEnableCCD: Boolean? = null,
        @JsonKeyAnnotation("isLongTermCarePharmacy")
        var isLongTermCarePharmacy: Boolean? = null,
        @JsonKeyAnnotation("isMailOrderPharmacy")
        var isMailOrderPharmacy: Boolean? = null,
        @JsonKeyAnnotation("isPrescriberMedicationReconciliation")
        var isPrescriberMedicationReconciliation: Boolean? = null,
        @JsonKeyAnnotation("isRetailPharmacy")
        var isRetailPharmacy: Boolean? = null,
        @JsonKeyAnnotation("isRxCancel")
        var isRxCancel: Boolean? = null,
        @JsonKeyAnnotation("isRxChange")
        var isRxChange: Boolean? = null,
        @JsonKeyAnnotation("isRxEligibility")
        var isRxEligibility: Boolean? = null,
        @JsonKeyAnnotation("isRxFill")
        var isRxFill: Boolean? = null,
        @JsonKeyAnnotation("isRxHistory")
        var isRxHistory: Boolean? = null,
        @JsonKeyAnnotation("isRxNew")
        var isRxNew: Boolean? = null,
        @JsonKeyAnnotation("isRxRefill")
        var isRxRefill: Boolean? = null,
        @JsonKeyAnnotation("isSpecialtyPharmacy")
        var isSpecialtyPharmacy: Boolean? = null,
        @JsonKeyAnnotation("LastModifiedDate")
        var lastModifiedDate: Any? = null,
        @JsonKeyAnnotation("NCPDPID")
        var nCPDPID: Any? = null,
        @JsonKeyAnnotation("NPI")
        var nPI: Any? = null,
        @JsonKeyAnnotation("Name")
        var name: String? = null,
        @JsonKeyAnnotation("OldServiceLevel")
        var oldServiceLevel: Any? = null,
        @JsonKeyAnnotation("PartnerAccount")
        var partnerAccount: Any? = null,
        @JsonKeyAnnotation("Phone")
        var phone: String? = null,
        @JsonKeyAnnotation("PhoneAlt1")
        var phoneAlt1: Any? = null,
        @JsonKeyAnnotation("PhoneAlt1Qualifier")
        var phoneAlt1Qualifier: Any? = null,
        @JsonKeyAnnotation("PhoneAlt2")
        var phoneAlt2: Any? = null,
        @JsonKeyAnnotation("PhoneAlt2Qualifier")
        var phoneAlt2Qualifier: Any? = null,
        @JsonKeyAnnotation("PhoneAlt3")
        var phoneAlt3: Any? = null,
        @JsonKeyAnnotation("PhoneAlt3Qualifier")
        var phoneAlt3Qualifier: Any? = null,
        @JsonKeyAnnotation("PhoneAlt4")
        var phoneAlt4: Any? = null,
        @JsonKeyAnnotation("PhoneAlt4Qualifier")
        var phoneAlt4Qualifier: Any? = null,
        @JsonKeyAnnotation("PhoneAlt5")
        var phoneAlt5: Any? = null,
        @JsonKeyAnnotation("PhoneAlt5Qualifier")
        var phoneAlt5Qualifier: Any? = null,
        @JsonKeyAnnotation("RecordChange")
        var recordChange: Any? = null,
        @JsonKeyAnnotation("ReferenceNumberAlt1")
        var referenceNumberAlt1: Any? = null,
        @JsonKeyAnnotation("ReferenceNumberAlt1Qualifier")
        var referenceNumberAlt1Qualifier: Any? = null,
        @JsonKeyAnnotation("ServiceLevel")
        var serviceLevel: Any? = null,
        @JsonKeyAnnotation("StoreNumber")
        var storeNumber: Any? = null,
        @JsonKeyAnnotation("SureScript")
        var sureScript: Boolean? = null,
        @JsonKeyAnnotation("TextPharmacyType")
        var textPharmacyType: Any? = null,
        @JsonKeyAnnotation("TextServiceLevel")
        var textServiceLevel: Any? = null,
        @JsonKeyAnnotation("TextServiceLevelChange")
        var textServiceLevelChange: Any? = null,
        @JsonKeyAnnotation("TotalPage")
        var totalPage: Int? = null,
        @JsonKeyAnnotation("TotalRec")
        var totalRec: Int? = null,
        @JsonKeyAnnotation("TwentyFourHourFlag")
        var twentyFourHourFlag: Any? = null,
        @JsonKeyAnnotation("URL")
        var uRL: Any? = null,
        @JsonKeyAnnotation("Version")
        var version: Any? = null
)
