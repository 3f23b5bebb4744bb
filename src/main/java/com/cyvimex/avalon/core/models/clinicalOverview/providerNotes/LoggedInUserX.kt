/*
 * Carries database, practice, server and user identifiers under capitalized JSON keys; no field
 * has a default, so each must be passed explicitly.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class LoggedInUserX(
    @JsonKeyAnnotation("DbName") var dbName: String?,
    @JsonKeyAnnotation("PracticeId") var practiceId: String?,
    @JsonKeyAnnotation("ServerName") var serverName: String?,
    @JsonKeyAnnotation("UserId") var userId: String?
)
