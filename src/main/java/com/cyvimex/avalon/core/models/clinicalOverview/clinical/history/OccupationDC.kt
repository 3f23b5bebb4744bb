/*
 * Carries past and present occupation details that Gson maps from the JSON keys named in each
 * annotation.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Dates stay as unparsed Strings and the other values are Any?, so callers must check the runtime
 * type before use; only the present occupation has no end date.
 */
data class OccupationDC(
    @JsonKeyAnnotation("Comments")
    var comments: Any?,
    @JsonKeyAnnotation("Past")
    var past: Any?,
    @JsonKeyAnnotation("PastIndustry")
    var pastIndustry: Any?,
    @JsonKeyAnnotation("PastOccupation")
    var pastOccupation: Any?,
    @JsonKeyAnnotation("PastOccupationEndDate")
    var pastOccupationEndDate: String?,
    @JsonKeyAnnotation("PastOccupationStartDate")
    var pastOccupationStartDate: String?,
    @JsonKeyAnnotation("Present")
    var present: Any?,
    @JsonKeyAnnotation("PresentIndustry")
    var presentIndustry: Any?,
    @JsonKeyAnnotation("PresentOccupation")
    var presentOccupation: Any?,
    @JsonKeyAnnotation("PresentOccupationStartDate")
    var presentOccupationStartDate: String?
)
