/*
 * Holds a JSON object that Gson reads into or writes from this data class. Each PascalCase key,
 * given through the alias-imported SerializedName annotation, maps onto a camelCase property. No
 * logic runs here. Every property is a nullable var that defaults to null, so a key missing from
 * the JSON leaves its property null.
 */
package com.cyvimex.avalon.core.models.login.authUser

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson can use before setting fields by reflection. Properties typed Any? receive Gson's generic
 * types, such as a String, a Double for any number, or a map for an object.
 */
data class AuthenticateTokenModel(
    @JsonKeyAnnotation("ApplicationName") var applicationName: Any? = null,
    @JsonKeyAnnotation("Browser") var browser: Any? = null,
    @JsonKeyAnnotation("CioskEnabled") var cioskEnabled: Boolean? = null,
    @JsonKeyAnnotation("Database") var database: String? = null,
    @JsonKeyAnnotation("DbCredentialsLevel") var dbCredentialsLevel: String? = null,
    @JsonKeyAnnotation("DeviceName") var deviceName: Any? = null,
    @JsonKeyAnnotation("ElectronicClaimId") var electronicClaimId: String? = null,
    @JsonKeyAnnotation("EndTime") var endTime: String? = null,
    @JsonKeyAnnotation("GUID") var gUID: String? = null,
    @JsonKeyAnnotation("Id") var id: Int? = null,
    @JsonKeyAnnotation("IdentityName") var identityName: Any? = null,
    @JsonKeyAnnotation("IsSupportUser") var isSupportUser: Boolean? = null,
    @JsonKeyAnnotation("LocationId") var locationId: Int? = null,
    @JsonKeyAnnotation("LocationName") var locationName: String? = null,
    @JsonKeyAnnotation("LoginName") var loginName: Any? = null,
    @JsonKeyAnnotation("MachineName") var machineName: Any? = null,
    @JsonKeyAnnotation("PracticeId") var practiceId: Int? = null,
    @JsonKeyAnnotation("PracticeName") var practiceName: String? = null,
    @JsonKeyAnnotation("RoleName") var roleName: String? = null,
    @JsonKeyAnnotation("ServerName") var serverName: String? = null,
    @JsonKeyAnnotation("ServerUrl") var serverUrl: Any? = null,
    @JsonKeyAnnotation("StartTime") var startTime: String? = null,
    @JsonKeyAnnotation("Theme") var theme: Any? = null,
    @JsonKeyAnnotation("UserId") var userId: Int? = null,
    @JsonKeyAnnotation("UserName") var userName: String? = null,
    @JsonKeyAnnotation("UserRole") var userRole: String? = null

)
