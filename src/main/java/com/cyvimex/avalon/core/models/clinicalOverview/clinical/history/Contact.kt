/*
 * Holds contact details mapped from JSON keys through Gson field annotations, and a key missing
 * from the payload leaves its property null.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every field is Any?, so a phone value keeps its JSON type and may arrive as a string or a
 * Double.
 */
data class Contact(
    @field:JsonKeyAnnotation("Email")
    var email: Any?,
    @field:JsonKeyAnnotation("Fax")
    var fax: Any?,
    @field:JsonKeyAnnotation("HomePhone")
    var homePhone: Any?,
    @field:JsonKeyAnnotation("MobilePhone")
    var mobilePhone: Any?,
    @field:JsonKeyAnnotation("OfficePhExt")
    var officePhExt: Any?,
    @field:JsonKeyAnnotation("OfficePhone")
    var officePhone: Any?
)
