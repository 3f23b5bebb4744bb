/*
 * Gson model pairing an assignment id with its id type, each under a PascalCase JSON key.
 */
package com.cyvimex.avalon.core.models.tasks.editTask

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AddAssignment(
    @JsonKeyAnnotation("AssignmentId")
    var assignmentId: String? = null,
    @JsonKeyAnnotation("EnumIdType")
    var enumIdType: String? = null
)
