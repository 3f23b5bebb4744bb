package com.cyvimex.avalon.core.models.tasks.taskAssignedByMe

import com.google.gson.annotations.SerializedName as m52

/**
 * Unlike the other properties, formattedStartDate defaults to an empty string rather than null;
 * assignedTo holds a list of assignees and may itself be null.
 */
data class Content(
    @m52("AssignedBy")
    var assignedBy: AssignedBy? = null,
    @m52("AssignedTo")
    var assignedTo: List<AssignedTo>? = null,
    @m52("AssignmentRule")
    var assignmentRule: String? = null,
    @m52("Priority")
    var priority: String? = null,
    @m52("Remarks")
    var remarks: Any? = null,
    @m52("StartDate")
    var startDate: String? = null,
    @m52("StartDateUTC")
    var startDateUTC: String? = null,
    @m52("TaskId")
    var taskId: Int? = null,
    @m52("TaskStatus")
    var taskStatus: String? = null,
    @m52("Title")
    var title: String? = null,
    @m52("FormattedStartDate")
    var formattedStartDate: String? = ""
)
