/*
 * Request body for a patient's insurance list, carrying user, paging and localization settings
 * alongside a default flag.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels

import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Because isDefault is a nullable Boolean, leaving it null is a separate state from false.
 */
data class AllInsuranceRequest(

	@JsonKeyAnnotation("patientId")
	var patientId: String? = null,

	@JsonKeyAnnotation("isDefault")
	var isDefault: Boolean? = null,

	@JsonKeyAnnotation("loggedInUser")
	var loggedInUser: LoggedInUser? = null,

	@JsonKeyAnnotation("localizationSettings")
	var localizationSettings: LocalizationInfo? = null,

	@JsonKeyAnnotation("pager")
	var pagerData: PagerData? = null

)
