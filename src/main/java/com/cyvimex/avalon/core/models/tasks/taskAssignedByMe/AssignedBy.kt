/*
 * Models a user record that Gson reads from PascalCase JSON keys, with name parts, a formatted
 * name, identifiers, and active and support flags.
 */
package com.cyvimex.avalon.core.models.tasks.taskAssignedByMe

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Each property is nullable and defaults to null, so a key missing from the JSON stays null;
 * LoginUser, Title, UserTitle and UserType are typed Any, so Gson fills them with whatever JSON
 * shape arrives, such as a string, number, map or list.
 */
data class AssignedBy(
    @JsonKeyAnnotation(value = "FirstName")
    var firstName: String? = null,
    @JsonKeyAnnotation(value = "FormattedName")
    var formattedName: String? = null,
    @JsonKeyAnnotation(value = "Id")
    var id: Int? = null,
    @JsonKeyAnnotation(value = "IsActive")
    var isActive: Boolean? = null,
    @JsonKeyAnnotation(value = "IsSupportUser")
    var isSupportUser: Boolean? = null,
    @JsonKeyAnnotation(value = "LastName")
    var lastName: String? = null,
    @JsonKeyAnnotation(value = "LocationId")
    var locationId: Int? = null,
    @JsonKeyAnnotation(value = "LoginUser")
    var loginUser: Any? = null,
    @JsonKeyAnnotation(value = "RoleId")
    var roleId: Int? = null,
    @JsonKeyAnnotation(value = "Title")
    var title: Any? = null,
    @JsonKeyAnnotation(value = "UserTitle")
    var userTitle: Any? = null,
    @JsonKeyAnnotation(value = "UserType")
    var userType: Any? = null,
)
