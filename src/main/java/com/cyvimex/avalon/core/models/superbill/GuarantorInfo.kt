/*
 * Guarantor model; Gson may fill the Any-typed name with a string, number, map or list.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName

data class GuarantorInfo(
	@field:SerializedName("Id")
	var id: Int? = null,

	@field:SerializedName("IsActive")
	var isActive: Boolean? = null,

	@field:SerializedName("Name")
	var name: Any? = null,
)
