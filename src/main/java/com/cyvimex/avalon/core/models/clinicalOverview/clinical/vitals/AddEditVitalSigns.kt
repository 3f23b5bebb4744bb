/*
 * Holds one vital-sign component record for adding or editing vitals, mapped by Gson through
 * @SerializedName keys in capitalized form, so renaming a Kotlin property is harmless but each key
 * string must keep matching the JSON.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable with a null default, so Kotlin also generates a no-argument
 * constructor, and keys missing from the JSON stay null.
 */
data class AddEditVitalSigns(

    @SerializedName("ButtonId")
    var buttonId: Int? = null,

    @SerializedName("CompId")
    var compId: Int? = null,

    @SerializedName("CompRecId")
    var compRecId: Int? = null,

    @SerializedName("ComponentId")
    var componentId: Int? = null,

    @SerializedName("ComponentName")
    var componentName: String? = null,

    @SerializedName("IsDeleted")
    var isDeleted: Boolean? = null,

    @SerializedName("IsEdited")
    var isEdited: Boolean? = null,

    @SerializedName("IsFlag")
    var isFlag: Boolean? = null,

    @SerializedName("SoapText")
    var soapText: String? = null,

    @SerializedName("SortOrder")
    var sortOrder: Int? = null,

    )
