/*
 * Holds the per-category history counts from a Gson-parsed response, one for each key such as
 * Birth, Family or Surgery.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every count is nullable, so a key missing from the JSON stays null instead of becoming zero.
 */
data class GetHistoriesCountResult(
	@JsonKeyAnnotation("Birth") var birth: Int? = null,
	@JsonKeyAnnotation("Family") var family: Int? = null,
	@JsonKeyAnnotation("Medical") var medical: Int? = null,
	@JsonKeyAnnotation("OBGYN") var obgyn: Int? = null,
	@JsonKeyAnnotation("Precaution") var precaution: Int? = null,
	@JsonKeyAnnotation("Social") var social: Int? = null,
	@JsonKeyAnnotation("Surgery") var surgery: Int? = null
)
