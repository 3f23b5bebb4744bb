package com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals

import com.google.gson.annotations.SerializedName as m52

/**
 * Every field is nullable and defaults to null, so an instance can start empty and be filled field
 * by field; unset values stay null.
 */
data class AddEditVitalSigns(

    @m52("ButtonId")
    var buttonId: Int? = null,

    @m52("CompId")
    var compId: Int? = null,

    @m52("CompRecId")
    var compRecId: Int? = null,

    @m52("ComponentId")
    var componentId: Int? = null,

    @m52("ComponentName")
    var componentName: String? = null,

    @m52("IsDeleted")
    var isDeleted: Boolean? = null,

    @m52("IsEdited")
    var isEdited: Boolean? = null,

    @m52("IsFlag")
    var isFlag: Boolean? = null,

    @m52("SoapText")
    var soapText: String? = null,

    @m52("SortOrder")
    var sortOrder: Int? = null,

    )
