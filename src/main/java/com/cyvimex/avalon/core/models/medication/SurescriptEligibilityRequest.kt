/*
 * Carries the database, server, practice, patient, user and request identifiers for a Surescript
 * eligibility request, each sent under a JSON key spelled exactly like its property.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every field defaults to null, and Gson leaves out null fields unless serializeNulls is set, so
 * unset ids are dropped.
 */
data class SurescriptEligibilityRequest(
    @field:JsonKeyAnnotation("dbName")
    var dbName: String? = null,
    @field:JsonKeyAnnotation("patientId")
    var patientId: String? = null,
    @field:JsonKeyAnnotation("practiceId")
    var practiceId: String? = null,
    @field:JsonKeyAnnotation("requestId")
    var requestId: String? = null,
    @field:JsonKeyAnnotation("responseId")
    var responseId: String? = null,
    @field:JsonKeyAnnotation("serverName")
    var serverName: String? = null,
    @field:JsonKeyAnnotation("sourceLevelId")
    var sourceLevelId: String? = null,
    @field:JsonKeyAnnotation("userId")
    var userId: String? = null
)
