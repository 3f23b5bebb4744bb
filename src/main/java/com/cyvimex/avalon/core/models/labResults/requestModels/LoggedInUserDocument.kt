package com.cyvimex.avalon.core.models.labResults.requestModels

import com.google.gson.annotations.SerializedName

/**
 * SerializedName names are PascalCase while the properties are camelCase; every value, even UserId, is a
 * nullable String.
 */
data class LoggedInUserDocument(
    @field:SerializedName("ServerName")
    var serverName: String? = null,
    @field:SerializedName("UserId")
    var userId: String? = null,
    @field:SerializedName("DbName")
    var dbName: String? = null,
    @field:SerializedName("PracticeId")
    var practiceId: String? = null
)
