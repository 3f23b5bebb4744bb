package com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.requestBody

import com.google.gson.annotations.SerializedName

/**
 * isCore has no SerializedName key, unlike the other fields, and it defaults to false instead of null.
 */
data class PreferredLabAndRadiology(

	@SerializedName("Lab")
	var lab: Lab? = null,

	@SerializedName("PatientId")
	var patientId: Int? = null,

	@SerializedName("Radiology")
	var radiology: Radiology? = null,

    var isCore: Boolean = false
)
