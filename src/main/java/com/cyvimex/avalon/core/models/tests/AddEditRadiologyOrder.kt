/*
 * Holds the radiology order result that Gson reads from the JSON key AddEditRadiologyOrderResult.
 */
package com.cyvimex.avalon.core.models.tests

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AddEditRadiologyOrder(
    @field:JsonKeyAnnotation("AddEditRadiologyOrderResult")
    var addEditRadiologyOrderResult: AddEditRadiologyOrderResult?
)
