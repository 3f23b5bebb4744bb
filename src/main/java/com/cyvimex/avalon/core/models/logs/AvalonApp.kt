package com.cyvimex.avalon.core.models.logs

import com.google.gson.annotations.SerializedName as m52

/**
 * Both fields default to null, so AvalonApp() builds an empty instance.
 */
data class AvalonApp(
    @m52("DeviceType")
    var deviceType: String? = null,
    @m52("Version")
    var version: String? = null
)
