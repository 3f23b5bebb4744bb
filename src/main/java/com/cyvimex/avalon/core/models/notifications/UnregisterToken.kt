/*
 * Gson-mapped model holding only a device token, null by default.
 */
package com.cyvimex.avalon.core.models.notifications

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class UnregisterToken (
    @JsonKeyAnnotation("DeviceToken")
    var deviceToken: String? = null,
)
