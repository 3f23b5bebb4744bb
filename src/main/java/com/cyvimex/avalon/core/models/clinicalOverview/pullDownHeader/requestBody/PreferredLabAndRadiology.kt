package com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.requestBody

import com.google.gson.annotations.SerializedName as m52

/**
 * isCore has no m52 key, unlike the other fields, and it defaults to false instead of null.
 */
data class PreferredLabAndRadiology(

	@m52("Lab")
	var lab: Lab? = null,

	@m52("PatientId")
	var patientId: Int? = null,

	@m52("Radiology")
	var radiology: Radiology? = null,

    var isCore: Boolean = false
)
