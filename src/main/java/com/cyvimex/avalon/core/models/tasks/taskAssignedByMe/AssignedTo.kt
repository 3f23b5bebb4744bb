/*
 * Carries one assignee of a task, filled by Gson from a JSON object whose capitalised keys map
 * onto the properties.
 */
package com.cyvimex.avalon.core.models.tasks.taskAssignedByMe

import com.google.gson.annotations.SerializedName

/**
 * Absent keys stay null; Any? fields receive whatever JSON shape arrives, such as a string, number
 * or map.
 */
data class AssignedTo(
    @SerializedName("FirstName")
    var firstName: String? = null,
    @SerializedName("FormattedName")
    var formattedName: String? = null,
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("IsActive")
    var isActive: Boolean? = null,
    @SerializedName("IsSupportUser")
    var isSupportUser: Boolean? = null,
    @SerializedName("LastName")
    var lastName: String? = null,
    @SerializedName("LocationId")
    var locationId: Int? = null,
    @SerializedName("LoginUser")
    var loginUser: Any? = null,
    @SerializedName("RoleId")
    var roleId: Int? = null,
    @SerializedName("Title")
    var title: Any? = null,
    @SerializedName("UserTitle")
    var userTitle: Any? = null,
    @SerializedName("UserType")
    var userType: Any? = null
)
