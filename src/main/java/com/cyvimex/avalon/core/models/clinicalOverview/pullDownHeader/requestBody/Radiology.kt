/*
 * Uses the same fields and JSON keys as Lab, including IsPreferredLab and LaboratoryId, so a
 * radiology entry has the same shape as a lab.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.requestBody

import com.google.gson.annotations.SerializedName

data class Radiology(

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
