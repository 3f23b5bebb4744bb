/*
 * Describes one laboratory for Gson: active and preferred flags, id, name and practice id, all
 * nullable, so any key absent from the JSON stays null.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.requestBody

import com.google.gson.annotations.SerializedName

data class Lab(

	@SerializedName("IsActive")
	var isActive: Boolean? = null,

	@SerializedName("IsPreferredLab")
	var isPreferredLab: Boolean? = null,

	@SerializedName("LaboratoryId")
	var laboratoryId: Int? = null,

	@SerializedName("LaboratoryName")
	var laboratoryName: String? = null,

	@SerializedName("PracticeId")
	var practiceId: Int? = null
)
