/*
 * Gson target for a pharmacy search response; the "SearchPharmacyResult" key fills a property
 * named like the preferred-list one.
 */
package com.cyvimex.avalon.core.models.medication.pharmacy

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PreferredPharmacySearchListResponse(
	@field:JsonKeyAnnotation("SearchPharmacyResult")
	var getPreferredPharmacyListResult: ArrayList<GetPreferredPharmacyResult>? = null
)
