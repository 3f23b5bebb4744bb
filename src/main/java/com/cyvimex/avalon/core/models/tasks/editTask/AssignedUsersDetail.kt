/*
 * Gson model with the same ten JSON keys as AssignedPatientsDetail; the two classes differ only in
 * the types of accountNumber and gender.
 */
package com.cyvimex.avalon.core.models.tasks.editTask

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * accountNumber and gender are typed Any?, so Gson fills them with whatever JSON value arrives,
 * such as a String, a Double or a map.
 */
data class AssignedUsersDetail(
    @JsonKeyAnnotation("AccountNumber")
    var accountNumber: Any? = null,
    @JsonKeyAnnotation("AssignedBy")
    var assignedBy: Int? = null,
    @JsonKeyAnnotation("AssignmentType")
    var assignmentType: String? = null,
    @JsonKeyAnnotation("DateOfBirth")
    var dateOfBirth: String? = null,
    @JsonKeyAnnotation("FirstName")
    var firstName: String? = null,
    @JsonKeyAnnotation("Gender")
    var gender: Any? = null,
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("LastName")
    var lastName: String? = null,
    @JsonKeyAnnotation("FormattedDateofBirth")
    var formattedDateofBirth: String? = null,
    @JsonKeyAnnotation("FormattedName")
    var formattedName: String? = null
)
