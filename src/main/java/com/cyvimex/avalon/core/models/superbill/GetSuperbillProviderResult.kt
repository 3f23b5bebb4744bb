package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field defaults to null, so a missing key stays null. The Boolean flags therefore have
 * three states, and null means not sent rather than false.
 */
data class GetSuperbillProviderResult(
	@field:JsonKey("FirstName")
	var firstName: String? = null,

	@field:JsonKey("FormattedName")
	var formattedName: String? = null,

	@field:JsonKey("IBillProvider")
	var iBillProvider: Int? = null,

	@field:JsonKey("IsActive")
	var isActive: Boolean? = null,

	@field:JsonKey("IsBilling")
	var isBilling: Boolean? = null,

	@field:JsonKey("IsBillingAsRendering")
	var isBillingAsRendering: Boolean? = null,

	@field:JsonKey("IsOrdering")
	var isOrdering: Boolean? = null,

	@field:JsonKey("IsPaytoProvider")
	var isPaytoProvider: Boolean? = null,

	@field:JsonKey("IsRendering")
	var isRendering: Boolean? = null,

	@field:JsonKey("LastName")
	var lastName: String? = null,

	@field:JsonKey("ProviderId")
	var providerId: Int? = null,

	@field:JsonKey("SpecialityName")
	var specialityName: String? = null,

	@field:JsonKey("TaxonomyCodes")
	var taxonomyCodes: String? = null,
)
