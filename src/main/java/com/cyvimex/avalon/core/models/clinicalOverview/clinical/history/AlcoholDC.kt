/*
 * Holds one alcohol-use history record, with Gson binding each property to the exact JSON key
 * named in its alias-imported SerializedName. Status, frequency, usage length and cessation length
 * each arrive as an ID and name pair typed Any?, so Gson keeps whatever JSON type it receives,
 * such as a Double for numbers or a map for objects.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * No parameter has a default, so Gson builds instances without running this constructor, and an
 * absent key leaves its field null; a null flag therefore differs from an explicit false.
 */
data class AlcoholDC(
    @JsonKeyAnnotation("Comments")
    var comments: Any?,
    @JsonKeyAnnotation("FrequancyID")
    var frequancyID: Any?,
    @JsonKeyAnnotation("FrequancyName")
    var frequancyName: Any?,
    @JsonKeyAnnotation("IsAlcoholUsageProblem")
    var isAlcoholUsageProblem: Boolean?,
    @JsonKeyAnnotation("IsDeniesUsage")
    var isDeniesUsage: Boolean?,
    @JsonKeyAnnotation("IsRecentlyQuit")
    var isRecentlyQuit: Boolean?,
    @JsonKeyAnnotation("IsWouldQuit")
    var isWouldQuit: Boolean?,
    @JsonKeyAnnotation("LengthofCessation")
    var lengthofCessation: Any?,
    @JsonKeyAnnotation("LengthofCessationID")
    var lengthofCessationID: Any?,
    @JsonKeyAnnotation("LengthofCessationName")
    var lengthofCessationName: Any?,
    @JsonKeyAnnotation("LengthofUsageID")
    var lengthofUsageID: Any?,
    @JsonKeyAnnotation("LengthofUsageName")
    var lengthofUsageName: Any?,
    @JsonKeyAnnotation("StatusID")
    var statusID: Any?,
    @JsonKeyAnnotation("StatusName")
    var statusName: Any?
)
