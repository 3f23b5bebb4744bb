package com.cyvimex.avalon.core.models.logs

import com.google.gson.annotations.SerializedName as m52

/**
 * Every field defaults to null; data-class equality compares all five fields.
 */
data class Device(
    @m52("DeviceID")
    var deviceID: String? = null,
    @m52("DeviceModel")
    var deviceModel: String? = null,
    @m52("DeviceType")
    var deviceType: String? = null,
    @m52("OS")
    var oS: String? = null,
    @m52("OSVersion")
    var oSVersion: String? = null
)
