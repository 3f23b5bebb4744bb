/*
 * Request body that Gson writes as one JSON object carrying a patient's allergies, diagnoses,
 * current and new drug entries, the signed-in user and patient data. Every property defaults to
 * null, so callers set only what they have.
 */
package com.cyvimex.avalon.core.models.refillRequests.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.medication.request.Allergies
import com.cyvimex.avalon.core.models.medication.request.Diagnosis

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Each annotation fixes the JSON key to the string shown, so renaming a Kotlin property leaves the
 * wire format unchanged. The three drug and diagnosis lists are mutable ArrayLists that callers
 * can append to after construction.
 */
data class InteractionObjectBody(@JsonKeyAnnotation("allergiesList")
                                 var allergiesList: ArrayList<Allergies>? = null,
                                 @JsonKeyAnnotation("currentDrugData")
                                 var currentDrugData: ArrayList<CurrentDrugDatum>? = null,
                                 @JsonKeyAnnotation("diagnosisList")
                                 var diagnosisList: ArrayList<Diagnosis>? = null,
                                 @JsonKeyAnnotation("loggedInUser")
                                 var loggedInUser: LoggedInUser? = null,
                                 @JsonKeyAnnotation("newDrugData")
                                 var newDrugData: ArrayList<NewDrugDatum>? = null,
                                 @JsonKeyAnnotation("pCurrentDDID")
                                 var pCurrentDDID: PCurrentDDID? = null,
                                 @JsonKeyAnnotation("patientData")
                                 var patientData: PatientData? = null)
