package com.cyvimex.avalon.core.models.medication.request.interaction

import com.google.gson.annotations.SerializedName as m52

/**
 * Every field is nullable and defaults to null, so any subset can be set. pCurrentDDID is the only
 * numeric field.
 */
data class InteractionCoreRequestBody (
        @m52("CurrentAllergies")
        var currentAllergies: String? = null,
        @m52("CurrentConditions")
        var currentConditions: String? = null,
        @m52("DateOfBirth")
        var dateOfBirth: String? = null,
        @m52("FromPage")
        var fromPage: String? = null,
        @m52("Gender")
        var gender: String? = null,
        @m52("IcdVersion")
        var icdVersion: String? = null,
        @m52("MedicationBeingPrescribed")
        var medicationBeingPrescribed: String? = null,
        @m52("MedicationsAlreadyPrescribed")
        var medicationsAlreadyPrescribed: String? = null,
        @m52("pCurrentDDID")
        var pCurrentDDID: Int? = null,
        @m52("SeverityLevel")
        var severityLevel: String? = null

){

}
