package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * name is typed Any?, so check its runtime type before treating it as text.
 */
data class GuarantorInfo(
	@field:JsonKey("Id")
	var id: Int? = null,

	@field:JsonKey("IsActive")
	var isActive: Boolean? = null,

	@field:JsonKey("Name")
	var name: Any? = null,
)
