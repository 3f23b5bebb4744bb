/*
 * Groups the logged-in user, refProviderData and localization settings that Gson writes under the
 * camel-case keys shown.
 */
package com.cyvimex.avalon.core.models.medication

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * User and provider data default to empty objects, so they are written even when unset, while a
 * null localizationSettings is omitted by Gson's default settings.
 */
data class ProviderLocationrequest (
    @JsonKeyAnnotation("loggedInUser")
    var loggedInUser:LoggedInUser?=LoggedInUser(),
    @JsonKeyAnnotation("refProviderData")
    var refProviderData:RefProviderData?=RefProviderData(),
    @JsonKeyAnnotation("localizationSettings")
    var localizationSettings:LocalizationInfo? = null
)
