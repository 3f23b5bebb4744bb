/*
 * Wraps the nested UserAgreementModel that Gson reads under the lowercase userAgreement key.
 */
package com.cyvimex.avalon.core.models.menu

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class UserAgreement(

	@JsonKeyAnnotation("userAgreement")
	var userAgreement: UserAgreementModel? = null

)
