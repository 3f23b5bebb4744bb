/*
 * Gson-mapped holder for three optional localization settings blocks (location, practice, user),
 * each read from its matching capitalized JSON key; absent keys stay null.
 */
package com.cyvimex.avalon.core.models.localeSettings

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class LocaleSettingsResponse(
    @field:JsonKeyAnnotation("LocationLocalizationInfo")
    var locationLocalizationInfo: LocalizationInfo? = null,
    @field:JsonKeyAnnotation("PracticeLocalizationInfo")
    var practiceLocalizationInfo: LocalizationInfo? = null,
    @field:JsonKeyAnnotation("UserLocalizationInfo")
    var userLocalizationInfo: LocalizationInfo? = null,
)
