/*
 * Both fields are typed Any?, so Gson fills them with generic JSON structures. Callers must cast
 * them before use.
 */
package com.cyvimex.avalon.core.models.tasks.editTask

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class RoleAssignmentDetails(
    @field:JsonKeyAnnotation("RoleDetails")
    var roleDetails: Any? = null,
    @field:JsonKeyAnnotation("RoleIds")
    var roleIds: Any? = null
)
