/*
 * Holds a contact's email, fax and phone fields as read by Gson, each under its capitalized JSON
 * key; every field is untyped and may stay null.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ContactInfo(
    @JsonKeyAnnotation("Email") var email: Any? = null,
    @JsonKeyAnnotation("Fax") var fax: Any? = null,
    @JsonKeyAnnotation("HomePhone") var homePhone: Any? = null,
    @JsonKeyAnnotation("MobilePhone") var mobilePhone: Any? = null,
    @JsonKeyAnnotation("OfficePhExt") var officePhExt: Any? = null,
    @JsonKeyAnnotation("OfficePhone") var officePhone: Any? = null
)
