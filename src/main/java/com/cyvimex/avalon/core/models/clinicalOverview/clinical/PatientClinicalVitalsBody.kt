/*
 * Request body that Gson turns into JSON for a vitals query, bundling the signed-in user, patient,
 * paging and locale objects under fixed keys. All four default to null, and by default Gson leaves
 * null fields out of the output.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.cyvimex.avalon.core.models.refillRequests.request.PatientData
import com.google.gson.annotations.SerializedName

data class PatientClinicalVitalsBody(
		@SerializedName("loggedInUser")
		var loggedInUser : LoggedInUser? =null,
		@SerializedName("patientData")
		var patientData	 : PatientData? = null,
		@SerializedName("pagerData")
		var pagerData	 : PagerData? = null,
		@SerializedName("localizationSettings")
		var localizationSettings	: LocalizationInfo?	= null
)
