/*
 * Request body for fetching a patient's diagnoses, combining a status string, the signed-in user,
 * a numeric patient id, locale settings and paging fields.
 */
package com.cyvimex.avalon.core.models.refillRequests.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The patient id here is an Int under the key patientId, while PatientData sends a String under
 * PatientId, so the two cannot be swapped. Sort and offset default to null and must be set by the
 * caller.
 */
data class PatientDiagnosesBody(@JsonKeyAnnotation("status")
                                var status: String? = null,
                                @JsonKeyAnnotation("loggedInUser")
                                var loggedInUser: LoggedInUser? = null,
                                @JsonKeyAnnotation("patientId")
                                var patientId: Int? = null,
                                @JsonKeyAnnotation("localizationSettings")
                                var localizationSettings: LocalizationInfo? = null,
                                // Paging of the diagnoses list: sort order ("desc") and the row offset to start at.
                                @JsonKeyAnnotation("sort")
                                var sort: String? = null,
                                @JsonKeyAnnotation("offset")
                                var offset: Int? = null)
