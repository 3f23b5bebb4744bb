package com.cyvimex.avalon.core.models.menu

import unnamed.JsonKeyAnnotation

/**
 * Unlike the other models, this JSON key is lower camel case: userAgreement.
 */
data class UserAgreement(

	@JsonKeyAnnotation("userAgreement")
	var userAgreement: UserAgreementModel? = null

)
