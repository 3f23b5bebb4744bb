/*
 * Holds a person's name parts, which Gson reads from capitalised JSON keys; absent keys leave
 * fields null.
 */
package com.cyvimex.avalon.core.models.patientManagement.hotlist

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * FormattedName arrives as given; nothing here builds it from the other parts.
 */
data class Name(
    @field:JsonKeyAnnotation("FirstName")
    var firstName: String? = null,
    @field:JsonKeyAnnotation("LastName")
    var lastName: String? = null,
    @field:JsonKeyAnnotation("MiddleName")
    var middleName: Any? = null,
    @field:JsonKeyAnnotation("Title")
    var title: String? = null,
    @field:JsonKeyAnnotation("FormattedName")
    var formattedName: String? = null
)
