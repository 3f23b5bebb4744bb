package com.cyvimex.avalon.core.models.menu.patientModel

/**
 * Every field defaults to null, so an unset flag differs from false. IsEmailRequired and
 * IsMobilePhoneRequired are Int, not Boolean, so they must be compared by value. ZipCode is the
 * only String.
 */
data class GetPatientSettingsItem (
    var AccessCode: Boolean? = null,
    var AreLanguagesRequired: Boolean? = null,
    var AreRacesRequired: Boolean? = null,
    var CCPayments: Boolean? = null,
    var ClinicalData: Boolean? = null,
    var Demographics: Boolean? = null,
    var DriversLicense: Boolean? = null,
    var EmergencyContact: Boolean? = null,
    var Insurance: Boolean? = null,
    var IsEmailRequired: Int? = null,
    var IsEthnicityRequired: Boolean? = null,
    var IsHomePhoneRequired: Boolean? = null,
    var IsMobilePhoneRequired: Int? = null,
    var IsSSNRequired: Boolean? = null,
    var KioskEnabled: Boolean? = null,
    var LangRaceEth: Boolean? = null,
    var PatientPortal: Boolean? = null,
    var PrefPharmacy: Boolean? = null,
    var QRCode: Boolean? = null,
    var RegisterPatient: Boolean? = null,
    var SyncAllDevices: Boolean? = null,
    var WalkIn: Boolean? = null,
    var ZipCode: String? = null
)
