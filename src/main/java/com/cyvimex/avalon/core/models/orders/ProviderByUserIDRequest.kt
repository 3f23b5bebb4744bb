/*
 * Gson request body that carries localization settings and the logged-in user, whose JSON keys
 * match their property names exactly.
 */
package com.cyvimex.avalon.core.models.orders

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ProviderByUserIDRequest(
	@JsonKeyAnnotation("localizationSettings")
	var localizationSettings: LocalizationInfo? = null,

	@JsonKeyAnnotation("loggedInUser")
	var loggedInUser: LoggedInUser? = null
)
