/*
 * Gson model for one provider record: each property is bound to a capitalized JSON key through its
 * backing field, and all default to null, so absent keys and JSON nulls both read as null.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName

/**
 * The Boolean flags are nullable, so callers must handle null as a separate case from false rather
 * than force-unwrap them.
 */
data class GetSuperbillProviderResult(
	@field:SerializedName("FirstName")
	var firstName: String? = null,

	@field:SerializedName("FormattedName")
	var formattedName: String? = null,

	@field:SerializedName("IBillProvider")
	var iBillProvider: Int? = null,

	@field:SerializedName("IsActive")
	var isActive: Boolean? = null,

	@field:SerializedName("IsBilling")
	var isBilling: Boolean? = null,

	@field:SerializedName("IsBillingAsRendering")
	var isBillingAsRendering: Boolean? = null,

	@field:SerializedName("IsOrdering")
	var isOrdering: Boolean? = null,

	@field:SerializedName("IsPaytoProvider")
	var isPaytoProvider: Boolean? = null,

	@field:SerializedName("IsRendering")
	var isRendering: Boolean? = null,

	@field:SerializedName("LastName")
	var lastName: String? = null,

	@field:SerializedName("ProviderId")
	var providerId: Int? = null,

	@field:SerializedName("SpecialityName")
	var specialityName: String? = null,

	@field:SerializedName("TaxonomyCodes")
	var taxonomyCodes: String? = null,
)
