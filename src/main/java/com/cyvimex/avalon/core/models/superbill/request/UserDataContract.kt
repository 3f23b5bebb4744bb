/*
 * Carries user and practice connection values as a JSON object whose keys are capitalized, such as
 * "DbName" and "UserId".
 */
package com.cyvimex.avalon.core.models.superbill.request

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class UserDataContract(
    @field:JsonKeyAnnotation("DbName")
    var dbName: String? = null,

    @field:JsonKeyAnnotation("PracticeId")
    var practiceId: String? = null,

    @field:JsonKeyAnnotation("ServerName")
    var serverName: String? = null,

    @field:JsonKeyAnnotation("UserId")
    var userId: String? = null
)
