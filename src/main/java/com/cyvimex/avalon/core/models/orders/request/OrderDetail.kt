/*
 * Holds one ordered test line of a request, with its collection details, diagnoses, question
 * answers and flags, as a mutable record that Gson maps to and from JSON by the capitalised keys
 * in its annotations.
 */
package com.cyvimex.avalon.core.models.orders.request

import com.cyvimex.avalon.core.models.orders.respnse.aoe.AOEQuestion
import com.google.gson.annotations.SerializedName

/**
 * Each property's JSON key comes from its annotation, so renaming a property leaves the wire
 * format as is. The two flags default to false, Method defaults to an empty string, and every
 * other field defaults to null.
 */
data class OrderDetail(
    @SerializedName("AOEs") var aOEs: ArrayList<AOEQuestion>? = null,
    @SerializedName("CollectedBy") var collectedBy: String? = null,
    @SerializedName("CollectionDate") var collectionDate: String? = null,
    @SerializedName("CollectionTime") var collectionTime: String? = null,
    @SerializedName("Diagnosis") var diagnosis: ArrayList<Diagnosi>? = null,
    @SerializedName("Diet") var diet: String? = null,
    @SerializedName("IsConfidential") var isConfidential: Boolean? = false,
    @SerializedName("IsFormMandatory") var isFormMandatory: Boolean? = false,
    @SerializedName("OrderDetailID") var orderDetailID: String? = null,
    @SerializedName("PatientInstructions") var patientInstructions: String? = null,
    @SerializedName("SpecimenID") var specimenID: String? = null,
    @SerializedName("TestCode") var testCode: String? = null,
    @SerializedName("TestID") var testID: String? = null,
    @SerializedName("TestInstructions") var testInstructions: String? = null,
    @SerializedName("TestName") var testName: String? = null,
    @SerializedName("Unit") var unit: String? = null,
    @SerializedName("Urgency") var urgency: String? = null,
    @SerializedName("Volume") var volume: Double? = null,
    @SerializedName("Method") var method: String? = "",
)
