/*
 * Wraps a response whose "GetUserListResult" array becomes the list of entries, which defaults to
 * null.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetUserListResultRoot(
	@JsonKeyAnnotation("GetUserListResult")
	var getUserListResult: ArrayList<GetUserListResult>? = null
)
