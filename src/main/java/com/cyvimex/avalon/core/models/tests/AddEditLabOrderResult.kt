/*
 * Wraps a response whose only key holds an AddEditLabOrderResultX; a missing key leaves null.
 */
package com.cyvimex.avalon.core.models.tests

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AddEditLabOrderResult (
    @JsonKeyAnnotation("AddEditLabOrderResult")
    var addEditLabOrderResult: AddEditLabOrderResultX? = null
)
