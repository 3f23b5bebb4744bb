/*
 * Builds the body for a task update, pairing assignment data with task fields.
 */
package com.cyvimex.avalon.core.models.tasks.editTask

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Defaults are non-null empty objects and preference 0, so Gson writes them unless set to null.
 */
data class TaskDetailUpdateRequest(
    @JsonKeyAnnotation("assignmentInfo")
    var assignmentInfo: UpdatePatientAssignRequest? = UpdatePatientAssignRequest(),
    @JsonKeyAnnotation("taskDetail")
    var taskDetail: TaskDetail? = TaskDetail(),
    @JsonKeyAnnotation("UserAssignmentPreference")
    var userAssignmentPreference: Int? = 0
)
