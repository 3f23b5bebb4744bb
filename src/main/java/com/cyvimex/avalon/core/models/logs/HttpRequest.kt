/*
 * Describes a logged HTTP request for Gson: two tokens, IP, request type and nested Headers.
 */
package com.cyvimex.avalon.core.models.logs

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Absent JSON keys leave their property null.
 */
data class HttpRequest(
	@field:JsonKeyAnnotation("AvalonAccessToken")
	var avalonAccessToken: String? = null,

	@field:JsonKeyAnnotation("CyviMexAccessToken")
	var cyviMexAccessToken: String? = null,

	@field:JsonKeyAnnotation("Headers")
	var headers: Headers? = null,

	@field:JsonKeyAnnotation("IP")
	var iP: String? = null,

	@field:JsonKeyAnnotation("RequestType")
	var requestType: String? = null
)
