/*
 * Request body that Gson serializes with the given lowercase keys, carrying database, server,
 * practice, patient and user identifiers; any unset property stays null.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class EligibilitPMBListRequst(
    @JsonKeyAnnotation("dbName")
    var dbName: String? = null,

    @JsonKeyAnnotation("patientId")
    var patientId: String? = null,

    @JsonKeyAnnotation("practiceId")
    var practiceId: String? = null,

    @JsonKeyAnnotation("serverName")
    var serverName: String? = null,

    @JsonKeyAnnotation("userId")
    var userId: String? = null
)
