/*
 * Gson maps the Comments, EducationID and EducationName keys onto the backing fields, where the
 * @field target places each name.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class EducationDC(
    @field:JsonKeyAnnotation("Comments")
    var comments: Any?,
    @field:JsonKeyAnnotation("EducationID")
    var educationID: Any?,
    @field:JsonKeyAnnotation("EducationName")
    var educationName: Any?
)
