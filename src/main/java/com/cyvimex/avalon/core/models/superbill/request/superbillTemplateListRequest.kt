/*
 * Gson request body of location, provider, plan and patient ids plus the user, written under
 * "userData".
 */
package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The same ids as the template detail request, without DOS, templateId or localization settings;
 * all default to null.
 */
data class superbillTemplateListRequest(

    @field:JsonKeyAnnotation("locationId")
    var locationId: String? = null,

    @field:JsonKeyAnnotation("providerId")
    var providerId: String? = null,

    @field:JsonKeyAnnotation("planId")
    var planId: String? = null,

    @field:JsonKeyAnnotation("patientId")
    var patientId: String? = null,

    @field:JsonKeyAnnotation("userData")
    var loggedInUser: LoggedInUser? = null
)
