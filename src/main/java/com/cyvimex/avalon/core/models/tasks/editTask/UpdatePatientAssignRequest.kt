/*
 * Holds a request body that Gson writes with PascalCase JSON keys, carrying lists of assignments
 * to add and to remove plus two integer preference values.
 */
package com.cyvimex.avalon.core.models.tasks.editTask

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Removals reuse the AddAssignment element type, and every field defaults to null, so an instance
 * can be built with any subset set.
 */
data class UpdatePatientAssignRequest(
    @JsonKeyAnnotation(value = "AddAssignment")
    var addAssignment: ArrayList<AddAssignment>? = null,
    @JsonKeyAnnotation(value = "PatientAssignmentPreference")
    var patientAssignmentPreference: Int? = null,
    @JsonKeyAnnotation(value = "UserAssignmentPreference")
    var userAssignmentPreference: Int? = null,
    @JsonKeyAnnotation(value = "RemoveAssignment")
    var removeAssignment: ArrayList<AddAssignment>?= null,
)
