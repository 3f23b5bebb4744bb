/*
 * Holds credentials and device details; the aliased SerializedName annotation sets the JSON key
 * Gson uses for each field.
 */
package com.cyvimex.avalon.core.models.login

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * All fields default to null, so Login() needs no arguments.
 */
data class Login(
    @JsonKeyAnnotation("ClientId") var clientId: String? = null,
    @JsonKeyAnnotation("ClientSecret") var clientSecret: String? = null,
    @JsonKeyAnnotation("DeviceId") var deviceId: String? = null,
    @JsonKeyAnnotation("Password") var password: String? = null,
    @JsonKeyAnnotation("UserName") var userName: String? = null,
    @JsonKeyAnnotation("DeviceInfo") var deviceInfo: String? = null)
