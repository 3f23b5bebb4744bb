package com.cyvimex.avalon.core.models.labResults.requestModels

/**
 * Unlike its neighbours, no SerializedName names are given; the properties use PascalCase names instead.
 */
data class LocalizationSettings(
    var DateFormat: String? = null,
    var IANATimeZone: String? = null,
    var IsDaylightSavingEnabled: Boolean? = null,
    var PersonNameDisplayFormat: String? = null,
    var TimeFormat: String? = null,
    var TimeZoneDisplayName: String? = null,
    var TimeZoneId: String? = null
)
