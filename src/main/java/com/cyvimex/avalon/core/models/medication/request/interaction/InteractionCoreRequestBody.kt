/*
 * Groups the fields Gson sends for an interaction check, each renamed to the JSON key in its
 * @SerializedName. Every field is nullable and defaults to null, and all are strings except
 * pCurrentDDID, an Int. With Gson's default settings, fields left null are omitted from the JSON.
 */
package com.cyvimex.avalon.core.models.medication.request.interaction

import com.google.gson.annotations.SerializedName

data class InteractionCoreRequestBody (
        @SerializedName("CurrentAllergies")
        var currentAllergies: String? = null,
        @SerializedName("CurrentConditions")
        var currentConditions: String? = null,
        @SerializedName("DateOfBirth")
        var dateOfBirth: String? = null,
        @SerializedName("FromPage")
        var fromPage: String? = null,
        @SerializedName("Gender")
        var gender: String? = null,
        @SerializedName("IcdVersion")
        var icdVersion: String? = null,
        @SerializedName("MedicationBeingPrescribed")
        var medicationBeingPrescribed: String? = null,
        @SerializedName("MedicationsAlreadyPrescribed")
        var medicationsAlreadyPrescribed: String? = null,
        @SerializedName("pCurrentDDID")
        var pCurrentDDID: Int? = null,
        @SerializedName("SeverityLevel")
        var severityLevel: String? = null

){

}
