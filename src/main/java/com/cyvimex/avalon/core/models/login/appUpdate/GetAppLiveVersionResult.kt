/*
 * Holds the live store version numbers that Gson reads from the version result object. There is
 * one field per app and store, and each field stays null when its JSON key is missing.
 */
package com.cyvimex.avalon.core.models.login.appUpdate

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * App Store versions are Double while Play Store versions are Int, so comparisons need matching
 * types. Only the Avalon Play Store version has a critical flag.
 */
data class GetAppLiveVersionResult(
    @field:JsonKeyAnnotation("AvalonAppStoreVersion")
    var avalonAppStoreVersion: Double? = null,

    @field:JsonKeyAnnotation("AvalonPlayStoreVersion")
    var avalonPlayStoreVersion: Int? = null,

    @field:JsonKeyAnnotation("HikeNSmileAppStoreVersion")
    var hikeNSmileAppStoreVersion: Double? = null,

    @field:JsonKeyAnnotation("HikeNSmilePlayStoreVersion")
    var hikeNSmilePlayStoreVersion: Int? = null,

    @field:JsonKeyAnnotation("KioskAppStoreVersion")
    var kioskAppStoreVersion: Double? = null,

    @field:JsonKeyAnnotation("KioskPlayStoreVersion")
    var kioskPlayStoreVersion: Int? = null,

    @field:JsonKeyAnnotation("IsAvalonPlayStoreVersionCritical")
    var isAvalonPlayStoreVersionCritical: Boolean? = null
)
