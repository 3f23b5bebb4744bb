/*
 * Wraps the settings list found under GetPracticeSettingsResult; the list is null when that key is
 * missing.
 */
package com.cyvimex.avalon.core.models.dashboard.practiceSetting

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PracticeSettingsResponse(
	@JsonKeyAnnotation("GetPracticeSettingsResult")
	var getPracticeSettingsResult: ArrayList<GetPracticeSettingsResult>? = null
)
