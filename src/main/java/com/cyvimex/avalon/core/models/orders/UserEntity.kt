/*
 * Carries database and server names plus practice and user ids under capitalised JSON keys; each
 * field defaults to null.
 */
package com.cyvimex.avalon.core.models.orders

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class UserEntity(
    @JsonKeyAnnotation("DbName")
    var dbName: String? = null,
    @JsonKeyAnnotation("PracticeId")
    var practiceId: Int? = null,
    @JsonKeyAnnotation("ServerName")
    var serverName: String? = null,
    @JsonKeyAnnotation("UserId")
    var userId: Int? = null
)
