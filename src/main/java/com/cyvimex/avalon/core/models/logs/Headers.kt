/*
 * Carries three HTTP header values as a Gson-mapped log model.
 */
package com.cyvimex.avalon.core.models.logs

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Key annotations target backing fields, which Gson reflects on.
 */
data class Headers(
	@field:JsonKeyAnnotation("Authorization")
	var authorization: String? = null,

	@field:JsonKeyAnnotation("Content-Type")
	var contentType: String? = null,

	@field:JsonKeyAnnotation("User-Agent")
	var userAgent: String? = null
)
