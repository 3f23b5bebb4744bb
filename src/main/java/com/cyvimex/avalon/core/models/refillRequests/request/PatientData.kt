/*
 * Patient fields sent with a request: a string id under PatientId and a nullable signed flag under
 * IsSigned.
 */
package com.cyvimex.avalon.core.models.refillRequests.request

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientData(@JsonKeyAnnotation("PatientId")
                       var patientId: String? = null,
                       @JsonKeyAnnotation("IsSigned")
                       var isSigned: Boolean? = null)
