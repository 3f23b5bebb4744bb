/*
 * Holds a user-rights response that Gson fills from JSON, covering the user's identity, practice,
 * location, session, time and role-rights details. Each property is bound to its JSON key by the
 * SerializedName annotation, imported here under the alias JsonKeyAnnotation. Because the Kotlin
 * names differ from the keys only in their first letter's case, renaming a property is harmless,
 * but changing an annotation string breaks the mapping. The key isFirstLogin starts lowercase,
 * unlike every other key.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.login.authUser.UserRoleRightsDc
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson can
 * call before setting the fields it finds. A key missing from the response therefore leaves its
 * property null. Every property is a nullable var, so callers must null-check values such as
 * userId or userRoleRightsDc before use.
 */
data class GetUserRightsResult(
    @JsonKeyAnnotation("BrowserDetail")
     var browserDetail: String? = null,
    @JsonKeyAnnotation("ClientIP")
     var clientIP: String? = null,
    @JsonKeyAnnotation("CreateDate")
     var createDate: String? = null,
    @JsonKeyAnnotation("DatabaseName")
     var databaseName: String? = null,
    @JsonKeyAnnotation("Email")
     var email: String? = null,
    @JsonKeyAnnotation("FirstName")
     var firstName: String? = null,
    @JsonKeyAnnotation("LastName")
     var lastName: String? = null,
    @JsonKeyAnnotation("LocationInfo")
     var locationInfo: LocationInfo? = null,
    @JsonKeyAnnotation("LoginFailedReason")
     var loginFailedReason: Int? = null,
    @JsonKeyAnnotation("MachineName")
     var machineName: String? = null,
    @JsonKeyAnnotation("Password")
     var password: String? = null,
    @JsonKeyAnnotation("Permissions")
     var permissions: String? = null,
    @JsonKeyAnnotation("PracticeId")
     var practiceId: Int? = null,
    @JsonKeyAnnotation("PracticeName")
     var practiceName: String? = null,
    @JsonKeyAnnotation("PracticeState")
     var practiceState: String? = null,
    @JsonKeyAnnotation("PracticeTimeStamp")
     var practiceTimeStamp: String? = null,
    @JsonKeyAnnotation("SecurityAnswer")
     var securityAnswer: String? = null,
    @JsonKeyAnnotation("SecurityQuestion")
     var securityQuestion: String? = null,
    @JsonKeyAnnotation("SecurityQuestionId")
     var securityQuestionId: Int? = null,
    @JsonKeyAnnotation("ServerName")
     var serverName: String? = null,
    @JsonKeyAnnotation("SessionID")
     var sessionID: Int? = null,
    @JsonKeyAnnotation("SpecialtyName")
     var specialtyName: String? = null,
    @JsonKeyAnnotation("ThirdPartyLocationId")
     var thirdPartyLocationId: Int? = null,
    @JsonKeyAnnotation("ThirdPartyPracticeId")
     var thirdPartyPracticeId: Int? = null,
    @JsonKeyAnnotation("ThirdPartyUserId")
     var thirdPartyUserId: Int? = null,
    @JsonKeyAnnotation("TimeOffset")
     var timeOffset: String? = null,
    @JsonKeyAnnotation("TimeStamp")
     var timeStamp: String? = null,
    @JsonKeyAnnotation("TimeZoneOffSet")
     var timeZoneOffSet: String? = null,
    @JsonKeyAnnotation("UserId")
     var userId: Int? = null,
    @JsonKeyAnnotation("UserName")
     var userName: String? = null,
    @JsonKeyAnnotation("UserRoleRightsDc")
     var userRoleRightsDc: ArrayList<UserRoleRightsDc>? = null,
    @JsonKeyAnnotation("UserStatus")
     var userStatus: Int? = null,
    @JsonKeyAnnotation("UserTime")
     var userTime: String? = null,
    @JsonKeyAnnotation("isFirstLogin")
     var isFirstLogin: Boolean? = null
)
