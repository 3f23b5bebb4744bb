/*
 * Describes the user and practice context attached to log entries, mapped to and from JSON through
 * Gson.
 */
package com.cyvimex.avalon.core.models.logs

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * All defaults are null, so Kotlin emits a no-argument constructor that Gson can call before
 * setting fields.
 */
data class User(
	@field:JsonKeyAnnotation("Cloud")
	var cloud: String? = null,

	@field:JsonKeyAnnotation("Practice")
	var practice: String? = null,

	@field:JsonKeyAnnotation("PracticeID")
	var practiceID: String? = null,

	@field:JsonKeyAnnotation("Timezone")
	var timezone: String? = null,

	@field:JsonKeyAnnotation("UserID")
	var userID: String? = null,

	@field:JsonKeyAnnotation("UserRole")
	var userRole: String? = null,

	@field:JsonKeyAnnotation("UserType")
	var userType: String? = null,

	@field:JsonKeyAnnotation("Username")
	var username: String? = null
)
