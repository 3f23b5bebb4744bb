/*
 * Pairs a user name with device info, which Gson serializes under the keys UserName and
 * DeviceInfo.
 */
package com.cyvimex.avalon.core.models.login

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PracticeDetailRequest(
    @JsonKeyAnnotation("UserName") var userName: String? = null,
    @JsonKeyAnnotation("DeviceInfo") var deviceInfo: String? = null
)
