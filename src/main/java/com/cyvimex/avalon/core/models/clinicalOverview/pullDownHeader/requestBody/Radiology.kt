package com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.requestBody

import com.google.gson.annotations.SerializedName as m52

/**
 * Uses the same five keys as Lab, including IsPreferredLab and LaboratoryId.
 */
data class Radiology(

	@m52("IsActive")
	var isActive: Boolean? = null,

	@m52("IsPreferredLab")
	var isPreferredLab: Boolean? = null,

	@m52("LaboratoryId")
	var laboratoryId: Int? = null,

	@m52("LaboratoryName")
	var laboratoryName: String? = null,

	@m52("PracticeId")
	var practiceId: Int? = null
)
