/*
 * Gson maps the DeviceType and Version JSON keys to these two nullable strings.
 */
package com.cyvimex.avalon.core.models.logs

import com.google.gson.annotations.SerializedName

data class AvalonApp(
    @SerializedName("DeviceType")
    var deviceType: String? = null,
    @SerializedName("Version")
    var version: String? = null
)
