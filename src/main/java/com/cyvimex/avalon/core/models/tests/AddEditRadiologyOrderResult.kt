/*
 * Carries one radiology order result, each property bound by Gson to a capitalized JSON key
 * through its backing field. All properties are nullable, so absent keys stay null; buttonId,
 * typed Any?, takes whatever type Gson builds for its value.
 */
package com.cyvimex.avalon.core.models.tests

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AddEditRadiologyOrderResult(
    @field:JsonKeyAnnotation("ButtonId")
    var buttonId: Any?,
    @field:JsonKeyAnnotation("CompId")
    var compId: Int?,
    @field:JsonKeyAnnotation("CompRecId")
    var compRecId: Int?,
    @field:JsonKeyAnnotation("ComponentId")
    var componentId: Int?,
    @field:JsonKeyAnnotation("ComponentName")
    var componentName: String?,
    @field:JsonKeyAnnotation("IsDeleted")
    var isDeleted: Boolean?,
    @field:JsonKeyAnnotation("IsEdited")
    var isEdited: Boolean?,
    @field:JsonKeyAnnotation("IsFlag")
    var isFlag: Boolean?,
    @field:JsonKeyAnnotation("SoapText")
    var soapText: String?,
    @field:JsonKeyAnnotation("SortOrder")
    var sortOrder: Int?
)
