/*
 * Gson model for one result record. Every field defaults to null, so keys missing from the JSON
 * stay null, and requestDate keeps the raw text.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetPMBResult(
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("Name")
    var name: String? = null,
    @JsonKeyAnnotation("RequestDate")
    var requestDate: String? = null,
    @JsonKeyAnnotation("RequestId")
    var requestId: Int? = null,
    @JsonKeyAnnotation("ResponseId")
    var responseId: Int? = null,
    @JsonKeyAnnotation("SourceLevelId")
    var sourceLevelId: Int? = null
)
