/*
 * Holds the user agreement fields that Gson maps from capitalized JSON keys. Every field is a
 * nullable string defaulting to null, so a missing key leaves null instead of failing
 * deserialization.
 */
package com.cyvimex.avalon.core.models.menu

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class UserAgreementModel(

	@JsonKeyAnnotation("PracticeName")
	var practiceName: String? = null,

	@JsonKeyAnnotation("DBServerName")
	var dBServerName: String? = null,

	@JsonKeyAnnotation("Username")
	var username: String? = null,

	@JsonKeyAnnotation("AgreementType")
	var agreementType: String? = null,

	@JsonKeyAnnotation("PracticeId")
	var practiceId: String? = null,

	@JsonKeyAnnotation("DeviceId")
	var deviceId: String? = null,

	@JsonKeyAnnotation("ProductName")
	var productName: String? = null



)
