/*
 * Five nullable device fields, each bound by Gson to a fixed JSON key.
 */
package com.cyvimex.avalon.core.models.logs

import com.google.gson.annotations.SerializedName

/**
 * Renaming oS or oSVersion in Kotlin keeps the OS and OSVersion JSON keys unchanged.
 */
data class Device(
    @SerializedName("DeviceID")
    var deviceID: String? = null,
    @SerializedName("DeviceModel")
    var deviceModel: String? = null,
    @SerializedName("DeviceType")
    var deviceType: String? = null,
    @SerializedName("OS")
    var oS: String? = null,
    @SerializedName("OSVersion")
    var oSVersion: String? = null
)
