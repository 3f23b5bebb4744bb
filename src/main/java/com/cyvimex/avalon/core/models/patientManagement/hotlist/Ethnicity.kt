/*
 * Holds an ethnicity entry that Gson fills from the JSON keys Code, Id and Name; absent keys stay
 * null.
 */
package com.cyvimex.avalon.core.models.patientManagement.hotlist

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class Ethnicity(
    @field:JsonKeyAnnotation("Code")
    var code: Any? = null,
    @field:JsonKeyAnnotation("Id")
    var id: Int? = null,
    @field:JsonKeyAnnotation("Name")
    var name: Any? = null
)
