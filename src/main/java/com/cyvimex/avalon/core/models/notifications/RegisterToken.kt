/*
 * Gson-mapped model pairing a device token with device name, application name and username under
 * capitalized JSON keys; every field defaults to null.
 */
package com.cyvimex.avalon.core.models.notifications

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class RegisterToken (
    @JsonKeyAnnotation("DeviceName")
    var deviceName: String? = null,

    @JsonKeyAnnotation("ApplicationName")
    var applicationName: String? = null,

    @JsonKeyAnnotation("DeviceToken")
    var deviceToken: String? = null,

    @JsonKeyAnnotation("Username")
    var username: String? = null
)
