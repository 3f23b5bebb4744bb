/*
 * Wraps the integer Gson reads from the InsertUserAgreementResult key; it stays null when the key
 * is absent.
 */
package com.cyvimex.avalon.core.models.menu

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class InsertUserAgreementResult(

	@JsonKeyAnnotation("InsertUserAgreementResult")
	var insertUserAgreementResult: Int? = null

)
