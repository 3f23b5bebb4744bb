/*
 * Gson target for a preferred-pharmacy list response; the list stays null when its key is absent.
 */
package com.cyvimex.avalon.core.models.medication.pharmacy

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PreferredPharmacyListResponse(
	@field:JsonKeyAnnotation("GetPreferredPharmacyListResult")
	var getPreferredPharmacyListResult: ArrayList<GetPreferredPharmacyResult>? = null
)
