/*
 * Carries one task's editable data as a Gson-mapped model: each constructor property is a mutable
 * backing field whose JSON key is set by the aliased SerializedName annotation, so the PascalCase
 * names in the payload line up with the camelCase Kotlin names. Every parameter has a default, so
 * Kotlin also emits a no-argument constructor. Gson can build an instance through it and then fill
 * only the keys that are present. Nested assignment, routing and remark types hang off this class
 * and are filled the same way.
 */
package com.cyvimex.avalon.core.models.tasks.editTask

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * A key missing from the JSON keeps its default. That is null for most fields and an empty string
 * for the three formatted date fields. A key sent with an explicit null still sets any of them to
 * null. Fields typed Any, and the AssignedRoles list, get Gson's generic values, so numbers arrive
 * as Double and objects as maps. As a data class, equals and copy compare and copy every field
 * listed here.
 */
data class Content(
    @field:JsonKeyAnnotation("AddedFrom")
    var addedFrom: Any? = null,
    @field:JsonKeyAnnotation("AssignedDateTime")
    var assignedDateTime: String? = null,
    @field:JsonKeyAnnotation("AssignedPatients")
    var assignedPatients: List<Int>? = null,
    @field:JsonKeyAnnotation("AssignedUsers")
    var assignedUsers: List<Int>? = null,
    @field:JsonKeyAnnotation("AssignedRoles")
    var assignedRoles: List<Any>? = null,
    @field:JsonKeyAnnotation("CompletionDateTime")
    var completionDateTime: String? = null,
    @field:JsonKeyAnnotation("Description")
    var description: String? = null,
    @field:JsonKeyAnnotation("EndDateTime")
    var endDateTime: String? = null,
    @field:JsonKeyAnnotation("EndDateTimeLocal")
    var endDateTimeLocal: String? = null,
    @field:JsonKeyAnnotation("FinalRemarks")
    var finalRemarks: String? = null,
    @field:JsonKeyAnnotation("IsCompleted")
    var isCompleted: Boolean? = null,
    @field:JsonKeyAnnotation("IsGroupTask")
    var isGroupTask: Boolean? = null,
    @field:JsonKeyAnnotation("PatientAssignmentDetails")
    var patientAssignmentDetails: PatientAssignmentDetails? = null,
    @field:JsonKeyAnnotation("PatientNoteId")
    var patientNoteId: Any? = null,
    @field:JsonKeyAnnotation("PatientsAssignmentPreference")
    var patientsAssignmentPreference: String? = null,
    @field:JsonKeyAnnotation("PracticeId")
    var practiceId: Int? = null,
    @field:JsonKeyAnnotation("Priority")
    var priority: String? = null,
    @field:JsonKeyAnnotation("ReadStatus")
    var readStatus: Boolean? = null,
    @field:JsonKeyAnnotation("Remarks")
    var remarks: List<Remark>? = null,
    @field:JsonKeyAnnotation("RoleAssignmentDetails")
    var roleAssignmentDetails: RoleAssignmentDetails? = null,
    @field:JsonKeyAnnotation("RoutingDetails")
    var routingDetails: List<RoutingDetail>? = null,
    @field:JsonKeyAnnotation("StartDateTime")
    var startDateTime: String? = null,
    @field:JsonKeyAnnotation("StartDateTimeLocal")
    var startDateTimeLocal: String? = null,
    @field:JsonKeyAnnotation("Status")
    var status: String? = null,
    @field:JsonKeyAnnotation("TaskId")
    var taskId: Int? = null,

    @field:JsonKeyAnnotation("TaskType")
    var taskType: Int? = null,
    @field:JsonKeyAnnotation("Title")
    var title: String? = null,
    @field:JsonKeyAnnotation("Type")
    var type: String? = null,
    @field:JsonKeyAnnotation("UserAssignmentDetails")
    var userAssignmentDetails: UserAssignmentDetails? = null,
    @field:JsonKeyAnnotation("UserId")
    var userId: Int? = null,
    @field:JsonKeyAnnotation("UsersAssignmentPreference")
    var usersAssignmentPreference: String? = null,

    @field:JsonKeyAnnotation("FormattedCompletionDateTime")
    var formattedCompletionDateTime: String? = "",
    @field:JsonKeyAnnotation("FormattedEndDateTime")
    var formattedEndDateTime: String? = "",

    @field:JsonKeyAnnotation("FormattedStartDateTime")
    var formattedStartDateTime: String? = "",
)
