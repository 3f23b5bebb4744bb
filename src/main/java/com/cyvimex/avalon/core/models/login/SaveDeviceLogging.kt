/*
 * Gathers practice, user, status, device, app and OS details as nullable strings that Gson
 * serializes under the annotated keys.
 */
package com.cyvimex.avalon.core.models.login

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SaveDeviceLogging(
    @JsonKeyAnnotation("loggingDetail") var other: String? = null,
    @JsonKeyAnnotation("PracticeID") var practiceID: String? = null,
    @JsonKeyAnnotation("PracticeName") var practiceName: String? = null,
    @JsonKeyAnnotation("Status") var status: String? = null,
    @JsonKeyAnnotation("UserId") var userId: String? = null,
    @JsonKeyAnnotation("userName") var userName: String? = null,
    @JsonKeyAnnotation("Device") var device: String? = null,
    @JsonKeyAnnotation("App") var app: String? = null,
    @JsonKeyAnnotation("AppVersion") var appVersion: String? = null,
    @JsonKeyAnnotation("OS") var os: String? = null)
