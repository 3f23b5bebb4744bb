/*
 * Holds the identifiers sent in a coverage lookup, each tied by Gson to a JSON key spelled like
 * its property.
 */
package com.cyvimex.avalon.core.models.medication.coverage

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is nullable and defaults to null, so an instance can be built empty and filled
 * through its var setters.
 */
data class CoverageRequest(

    @JsonKeyAnnotation("dbName")
    var dbName: String?=null,
    @JsonKeyAnnotation("patientId")
    var patientId: String?=null,
    @JsonKeyAnnotation("practiceId")
    var practiceId: String?=null,
    @JsonKeyAnnotation("serverName")
    var serverName: String?=null,
    @JsonKeyAnnotation("userId")
    var userId: String?=null
)
