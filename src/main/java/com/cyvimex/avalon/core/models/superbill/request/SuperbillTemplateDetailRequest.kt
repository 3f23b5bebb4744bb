/*
 * Gson request body for one superbill template's details; each JSON key comes from the field
 * annotation, not the property name.
 */
package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property defaults to null, so an empty instance can be built and then filled by setters;
 * dOS is written as "DOS" and loggedInUser as "userData".
 */
data class SuperbillTemplateDetailRequest(

    @field:JsonKeyAnnotation("DOS")
    var dOS: String? = null,

    @field:JsonKeyAnnotation("templateId")
    var templateId: String? = null,

    @field:JsonKeyAnnotation("locationId")
    var locationId: String? = null,

    @field:JsonKeyAnnotation("providerId")
    var providerId: String? = null,

    @field:JsonKeyAnnotation("planId")
    var planId: String? = null,

    @field:JsonKeyAnnotation("patientId")
    var patientId: String? = null,

    @field:JsonKeyAnnotation("userData")
    var loggedInUser: LoggedInUser? = null,

    @field:JsonKeyAnnotation("localizationSettings")
    var localizationSettings: LocalizationInfo? = null

)
