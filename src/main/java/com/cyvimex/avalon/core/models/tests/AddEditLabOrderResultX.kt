/*
 * Gson fills this class from the object nested under the AddEditLabOrderResult key, binding each
 * capitalized JSON key to a nullable property.
 */
package com.cyvimex.avalon.core.models.tests

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * No property has a default, so there is no no-arg constructor; Gson builds instances without
 * calling one, and missing keys stay null.
 */
data class AddEditLabOrderResultX(
    @JsonKeyAnnotation("ButtonId")
    var buttonId: Any?,
    @JsonKeyAnnotation("CompId")
    var compId: Int?,
    @JsonKeyAnnotation("CompRecId")
    var compRecId: Int?,
    @JsonKeyAnnotation("ComponentId")
    var componentId: Int?,
    @JsonKeyAnnotation("ComponentName")
    var componentName: String?,
    @JsonKeyAnnotation("IsDeleted")
    var isDeleted: Boolean?,
    @JsonKeyAnnotation("IsEdited")
    var isEdited: Boolean?,
    @JsonKeyAnnotation("IsFlag")
    var isFlag: Boolean?,
    @JsonKeyAnnotation("SoapText")
    var soapText: String?,
    @JsonKeyAnnotation("SortOrder")
    var sortOrder: Int?
)
