/*
 * Describes one task record read by Gson, linking its assigner, a list of AssignedTo entries, and
 * priority, status and start-date strings.
 */
package com.cyvimex.avalon.core.models.tasks.taskAssignedByMe

import com.google.gson.annotations.SerializedName

/**
 * formattedStartDate defaults to an empty string rather than null, so a missing key yields an
 * empty string, while an explicit JSON null still sets null.
 */
data class Content(
    @SerializedName("AssignedBy")
    var assignedBy: AssignedBy? = null,
    @SerializedName("AssignedTo")
    var assignedTo: List<AssignedTo>? = null,
    @SerializedName("AssignmentRule")
    var assignmentRule: String? = null,
    @SerializedName("Priority")
    var priority: String? = null,
    @SerializedName("Remarks")
    var remarks: Any? = null,
    @SerializedName("StartDate")
    var startDate: String? = null,
    @SerializedName("StartDateUTC")
    var startDateUTC: String? = null,
    @SerializedName("TaskId")
    var taskId: Int? = null,
    @SerializedName("TaskStatus")
    var taskStatus: String? = null,
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("FormattedStartDate")
    var formattedStartDate: String? = ""
)
