/*
 * Holds patient settings flags read by Gson: mostly nullable booleans, plus two integer fields and
 * a zip code string. Every property defaults to null, so a key missing from the JSON stays null
 * rather than becoming false or zero.
 */
package com.cyvimex.avalon.core.models.menu.patientModel

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Gson matches unannotated properties by their exact name, so renaming one such as KioskEnabled
 * breaks its mapping. Annotated properties keep their JSON key under a camel-case Kotlin name.
 */
data class GetPatientSettingsItem (
    var AccessCode: Boolean? = null,
    @field:JsonKeyAnnotation("AreLanguagesRequired") var areLanguagesRequired: Boolean? = null,
    @field:JsonKeyAnnotation("AreRacesRequired") var areRacesRequired: Boolean? = null,
    var CCPayments: Boolean? = null,
    var ClinicalData: Boolean? = null,
    var Demographics: Boolean? = null,
    var DriversLicense: Boolean? = null,
    var EmergencyContact: Boolean? = null,
    var Insurance: Boolean? = null,
    @field:JsonKeyAnnotation("IsEmailRequired") var isEmailRequired: Int? = null,
    @field:JsonKeyAnnotation("IsEthnicityRequired") var isEthnicityRequired: Boolean? = null,
    @field:JsonKeyAnnotation("IsHomePhoneRequired") var isHomePhoneRequired: Boolean? = null,
    @field:JsonKeyAnnotation("IsMobilePhoneRequired") var isMobilePhoneRequired: Int? = null,
    @field:JsonKeyAnnotation("IsSSNRequired") var isSSNRequired: Boolean? = null,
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
