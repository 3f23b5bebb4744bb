package com.cyvimex.avalon.core.models.labResults.requestModels

import com.google.gson.annotations.SerializedName as m52

/**
 * m52 names are PascalCase while the properties are camelCase; every value, even UserId, is a
 * nullable String.
 */
data class LoggedInUserDocument(
    @field:m52("ServerName")
    var serverName: String? = null,
    @field:m52("UserId")
    var userId: String? = null,
    @field:m52("DbName")
    var dbName: String? = null,
    @field:m52("PracticeId")
    var practiceId: String? = null
)
