/*
 * This file adds no logic of its own. Each accessor reads or writes exactly one model property
 * under another name, and each function passes its arguments, in the same order, to the view model
 * method of the same name and returns that method's result.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.fragments

import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.UserRecentPatientSearch
import com.cyvimex.avalon.core.models.refillRequests.request.AssociatedRefillPatientBody
import com.cyvimex.avalon.core.models.refillRequests.request.CurrentMedicationBody
import com.cyvimex.avalon.core.models.refillRequests.request.InteractionObjectBody
import com.cyvimex.avalon.core.models.refillRequests.request.PatientDiagnosesBody
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.cyvimex.avalon.core.models.refillRequests.response.ReceivedPatientInfo
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel

/*
 * The refill screens call RefillViewModel with named arguments (baseUrl, authKey, postParam) and
 * read some model fields under their JSON spelling (DOB, SSN, PBMMemberID) or without the "is"
 * prefix. These hand each call and field over to the view model's method or the model's property.
 */

fun RefillViewModel.getCurrentMedication(
    baseUrl: String,
    authKey: String,
    postParam: CurrentMedicationBody,
    patientDiagnosesBody: PatientDiagnosesBody
) = getCurrentMedication(baseUrl, authKey, postParam, patientDiagnosesBody)

/**
 * The arguments go through in the order they arrive, with no checks, so an empty baseUrl or
 * authKey reaches the view model unchanged.
 */
fun RefillViewModel.getInteractionObject(
    baseUrl: String,
    authKey: String,
    interactionObjectBody: InteractionObjectBody
) = getInteractionObject(baseUrl, authKey, interactionObjectBody)

fun RefillViewModel.associateRefillPatient(
    baseUrl: String,
    authKey: String,
    associatedRefillPatient: AssociatedRefillPatientBody
) = associateRefillPatient(baseUrl, authKey, associatedRefillPatient)

/**
 * Search results get read-only DOB and SSN here, while UserRecentPatientSearch.DOB below can also
 * be written.
 */
val SearchPatientResult_.DOB: String? get() = dOB
val SearchPatientResult_.SSN: String? get() = sSN

/**
 * The value may be null when the medication result has no member ID.
 */
val GetCurrentMedicationResult.PBMMemberID: String? get() = pBMMemberID

/**
 * Writing active sets isActive on the same object. Null is passed through as it is and is not
 * turned into false.
 */
var ReceivedPatientInfo.active: Boolean? get() = isActive; set(value) { isActive = value }
/**
 * This follows the same write-through rule as active, for the isForcefullRegistration flag.
 */
var ReceivedPatientInfo.forcefullRegistration: Boolean?
    get() = isForcefullRegistration
    set(value) { isForcefullRegistration = value }

var UserRecentPatientSearch.DOB: String? get() = dOB; set(value) { dOB = value }

/**
 * This is the same pair of accessors as on ReceivedPatientInfo, here for a patient-details result.
 */
var GetPatientDetailsByIdResult.active: Boolean? get() = isActive; set(value) { isActive = value }
var GetPatientDetailsByIdResult.forcefullRegistration: Boolean?
    get() = isForcefullRegistration
    set(value) { isForcefullRegistration = value }
