/*
 * Holds patient assignment data that Gson fills: integer patient IDs, a list of detail objects and
 * a preference string. Each field is null when its key is absent.
 */
package com.cyvimex.avalon.core.models.tasks.editTask

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientAssignmentDetails(
    @field:JsonKeyAnnotation("AssignedPatients")
    var assignedPatients: ArrayList<Int>? = null,
    @field:JsonKeyAnnotation("AssignedPatientsDetails")
    var assignedPatientsDetails: ArrayList<AssignedPatientsDetail>? = null,
    @field:JsonKeyAnnotation("PatientsAssignmentPreference")
    var patientsAssignmentPreference: String? = null
)
