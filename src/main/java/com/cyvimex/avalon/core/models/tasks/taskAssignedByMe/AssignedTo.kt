package com.cyvimex.avalon.core.models.tasks.taskAssignedByMe

import com.google.gson.annotations.SerializedName as m52

/**
 * Every property is nullable and defaults to null, so callers must null-check each one; the
 * Any-typed ones carry no compile-time shape.
 */
data class AssignedTo(
    @m52("FirstName")
    var firstName: String? = null,
    @m52("FormattedName")
    var formattedName: String? = null,
    @m52("Id")
    var id: Int? = null,
    @m52("IsActive")
    var isActive: Boolean? = null,
    @m52("IsSupportUser")
    var isSupportUser: Boolean? = null,
    @m52("LastName")
    var lastName: String? = null,
    @m52("LocationId")
    var locationId: Int? = null,
    @m52("LoginUser")
    var loginUser: Any? = null,
    @m52("RoleId")
    var roleId: Int? = null,
    @m52("Title")
    var title: Any? = null,
    @m52("UserTitle")
    var userTitle: Any? = null,
    @m52("UserType")
    var userType: Any? = null
)
