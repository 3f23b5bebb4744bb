/*
 * Holds one Gson-deserialized response about a user for the reset-password flow: the security
 * question, its id and answer, plus account, practice, session and location details. Each property
 * is bound to a JSON key through the aliased SerializedName annotation. Keys must match exactly,
 * including case, such as the lowercase "isFirstLogin" and "TimeZoneOffSet".
 */
package com.cyvimex.avalon.core.models.login.resetPassword

import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation
import java.util.ArrayList

/**
 * Every property is a nullable var, so a key missing from the response leaves that property null.
 * Every property except email defaults to null, so Kotlin callers must pass email explicitly.
 * Properties typed Any? take whatever Gson builds for the JSON value, for example a Double for a
 * number or a map for an object. userRoleRightsDc likewise holds untyped list elements.
 */
data class GetUserSecretQuestionResult(

	@JsonKeyAnnotation("BrowserDetail")
	var browserDetail: Any? = null,

	@JsonKeyAnnotation("ClientIP")
	var clientIP: Any? = null,

	@JsonKeyAnnotation("CreateDate")
	var createDate: String? = null,

	@JsonKeyAnnotation("DatabaseName")
	var databaseName: Any? = null,

	@JsonKeyAnnotation("Email")
	var email: Any?,

	@JsonKeyAnnotation("FirstName")
	var firstName: Any? = null,

	@JsonKeyAnnotation("isFirstLogin")
	var isFirstLogin: Boolean? = null,

	@JsonKeyAnnotation("LastName")
	var lastName: Any? = null,

	@JsonKeyAnnotation("LocationInfo")
	var locationInfo: LocationInfo? = null,

	@JsonKeyAnnotation("LoginFailedReason")
	var loginFailedReason: Int? = null,

	@JsonKeyAnnotation("MachineName")
	var machineName: Any? = null,

	@JsonKeyAnnotation("Password")
	var password: Any? = null,

	@JsonKeyAnnotation("Permissions")
	var permissions: Any? = null,

	@JsonKeyAnnotation("PracticeId")
	var practiceId: Int? = null,

	@JsonKeyAnnotation("PracticeName")
	var practiceName: Any? = null,

	@JsonKeyAnnotation("PracticeState")
	var practiceState: Any? = null,

	@JsonKeyAnnotation("PracticeTimeStamp")
	var practiceTimeStamp: Any? = null,

	@JsonKeyAnnotation("SecurityAnswer")
	var securityAnswer: String? = null,

	@JsonKeyAnnotation("SecurityQuestion")
	var securityQuestion: String? = null,

	@JsonKeyAnnotation("SecurityQuestionId")
	var securityQuestionId: Int? = null,

	@JsonKeyAnnotation("ServerName")
	var serverName: Any? = null,

	@JsonKeyAnnotation("SessionID")
	var sessionID: Any? = null,

	@JsonKeyAnnotation("SpecialtyName")
	var specialtyName: Any? = null,

	@JsonKeyAnnotation("ThirdPartyLocationId")
	var thirdPartyLocationId: Any? = null,

	@JsonKeyAnnotation("ThirdPartyPracticeId")
	var thirdPartyPracticeId: Any? = null,

	@JsonKeyAnnotation("ThirdPartyUserId")
	var thirdPartyUserId: Any? = null,

	@JsonKeyAnnotation("TimeOffset")
	var timeOffset: Any? = null,

	@JsonKeyAnnotation("TimeStamp")
	var timeStamp: Any? = null,

	@JsonKeyAnnotation("TimeZoneOffSet")
	var timeZoneOffSet: Any? = null,

	@JsonKeyAnnotation("UserId")
	var userId: Int? = null,

	@JsonKeyAnnotation("UserName")
	var userName: String? = null,

	@JsonKeyAnnotation("UserRoleRightsDc")
	var userRoleRightsDc: ArrayList<Any?>? = null,

	@JsonKeyAnnotation("UserStatus")
	var userStatus: Int? = null,

	@JsonKeyAnnotation("UserTime")
	var userTime: String? = null
)
