/*
 * Gson model of one assigned patient; each property is bound to the PascalCase JSON key in its
 * annotation, so renaming a Kotlin property leaves the JSON keys unchanged.
 */
package com.cyvimex.avalon.core.models.tasks.editTask

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is nullable with a null default, so a JSON key that is absent leaves its property
 * null.
 */
data class AssignedPatientsDetail(
    @JsonKeyAnnotation("AccountNumber")
    var accountNumber: String? = null,
    @JsonKeyAnnotation("AssignedBy")
    var assignedBy: Int? = null,
    @JsonKeyAnnotation("AssignmentType")
    var assignmentType: String? = null,
    @JsonKeyAnnotation("DateOfBirth")
    var dateOfBirth: String? = null,
    @JsonKeyAnnotation("FirstName")
    var firstName: String? = null,
    @JsonKeyAnnotation("Gender")
    var gender: String? = null,
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("LastName")
    var lastName: String? = null,
    @JsonKeyAnnotation("FormattedDateofBirth")
    var formattedDateofBirth: String? = null,
    @JsonKeyAnnotation("FormattedName")
    var formattedName: String? = null
)
