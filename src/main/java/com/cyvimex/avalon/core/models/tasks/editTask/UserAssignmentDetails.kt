/*
 * Describes assigned users as Gson reads them from PascalCase JSON keys, pairing plain integer IDs
 * with fuller detail records.
 */
package com.cyvimex.avalon.core.models.tasks.editTask

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The preference is typed String here, while UpdatePatientAssignRequest carries its preferences as
 * Int.
 */
data class UserAssignmentDetails(
    @JsonKeyAnnotation(value = "AssignedUsers")
    var assignedUsers: ArrayList<Int>? = null,
    @JsonKeyAnnotation(value = "AssignedUsersDetails")
    var assignedUsersDetails: ArrayList<AssignedUsersDetail>? = null,
    @JsonKeyAnnotation(value = "UsersAssignmentPreference")
    var usersAssignmentPreference: String? = null,
)
