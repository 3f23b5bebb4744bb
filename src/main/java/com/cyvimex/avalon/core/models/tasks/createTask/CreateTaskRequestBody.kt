/*
 * Holds the JSON body sent to create a task, with Gson writing each property under the PascalCase
 * key named in its aliased SerializedName annotation. Patients and users are assigned as lists of
 * integer IDs, roles as an untyped list, and routing as RoutingDetail entries taken from the
 * edit-task models. Every property is a nullable var that defaults to null, so a caller can build
 * an empty instance and set only the fields it needs.
 */
package com.cyvimex.avalon.core.models.tasks.createTask

import com.cyvimex.avalon.core.models.tasks.editTask.RoutingDetail
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Timestamps are plain strings, so their format is whatever the caller writes, and start and end
 * each have a second key ending in Local.
 */
data class CreateTaskRequestBody(
    @JsonKeyAnnotation("AssignedDateTime")
    var assignedDateTime: String? = null,
    @JsonKeyAnnotation("AssignedPatients")
    var assignedPatients: List<Int>? = null,
    @JsonKeyAnnotation("AssignedRoles")
    var assignedRoles: List<Any>? = null,
    @JsonKeyAnnotation("AssignedUsers")
    var assignedUsers: List<Int>? = null,
    @JsonKeyAnnotation("CompletionDateTime")
    var completionDateTime: String? = null,
    @JsonKeyAnnotation("Description")
    var description: String? = null,
    @JsonKeyAnnotation("EndDateTime")
    var endDateTime: String? = null,
    @JsonKeyAnnotation("EndDateTimeLocal")
    var endDateTimeLocal: String? = null,
    @JsonKeyAnnotation("FinalRemarks")
    var finalRemarks: String? = null,
    @JsonKeyAnnotation("PatientsAssignmentPreference")
    var patientsAssignmentPreference: String? = null,
    @JsonKeyAnnotation("Priority")
    var priority: Int? = null,
    @JsonKeyAnnotation("ReadStatus")
    var readStatus: Boolean? = null,
    @JsonKeyAnnotation("RoutingDetails")
    var routingDetails: List<RoutingDetail>? = null,
    @JsonKeyAnnotation("StartDateTime")
    var startDateTime: String? = null,
    @JsonKeyAnnotation("StartDateTimeLocal")
    var startDateTimeLocal: String? = null,
    @JsonKeyAnnotation("Status")
    var status: Int? = null,
    @JsonKeyAnnotation("TaskType")
    var taskType: Int? = null,
    @JsonKeyAnnotation("Title")
    var title: String? = null,
    @JsonKeyAnnotation("UsersAssignmentPreference")
    var usersAssignmentPreference: String? = null
)
