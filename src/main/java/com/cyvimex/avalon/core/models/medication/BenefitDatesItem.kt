/*
 * Pairs a date qualifier with a preformatted date string; Gson fills each one, leaving it null
 * when its key is absent.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class BenefitDatesItem (
        @field:JsonKeyAnnotation("DateTimeQualifierString")
        var dateTimeQualifierString: String? = null,

        @field:JsonKeyAnnotation("FormattedDate")
        var formattedDate: String?=null
)
