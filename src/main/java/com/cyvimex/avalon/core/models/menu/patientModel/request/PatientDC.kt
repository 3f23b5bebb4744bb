/*
 * Holds patient identity fields that Gson maps to capitalized JSON keys; the properties are
 * private, so only reflection-based serialization and data-class methods reach them.
 */
package com.cyvimex.avalon.core.models.menu.patientModel.request

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientDC(
    @JsonKeyAnnotation("DOB") private val dob: String? = null,
    @JsonKeyAnnotation("FirstName") private val firstName: String? = null,
    @JsonKeyAnnotation("LastName") private val lastName: String? = null,
    @JsonKeyAnnotation("HomePhone") private val homePhone: String? = null,
    @JsonKeyAnnotation("SSN") private val ssn: String? = null

)
