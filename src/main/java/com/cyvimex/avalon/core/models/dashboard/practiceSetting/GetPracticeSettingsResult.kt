/*
 * Holds one practice setting from JSON, pairing a setting name with its integer value.
 */
package com.cyvimex.avalon.core.models.dashboard.practiceSetting

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetPracticeSettingsResult(
	@JsonKeyAnnotation("SettingName")
	var settingName: String? = null,

	@JsonKeyAnnotation("SettingValue")
	var settingValue: Int? = null
)
