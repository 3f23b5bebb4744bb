/*
 * Maps the signed-in user's JSON into nullable strings with no defaults, so code that builds one
 * must pass all four.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class LoggedInUser(
    @field:JsonKeyAnnotation("DbName")
    var dbName: String?,
    @field:JsonKeyAnnotation("PracticeId")
    var practiceId: String?,
    @field:JsonKeyAnnotation("ServerName")
    var serverName: String?,
    @field:JsonKeyAnnotation("UserId")
    var userId: String?,
)
