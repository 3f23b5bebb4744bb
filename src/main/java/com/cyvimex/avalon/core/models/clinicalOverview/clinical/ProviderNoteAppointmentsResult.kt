/*
 * Response wrapper that Gson fills from the GetProviderNoteAppointmentsResult key with
 * GetPatientAppointmentList items. The list stays null when that key is absent.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.google.gson.annotations.SerializedName

data class ProviderNoteAppointmentsResult(

	@SerializedName("GetProviderNoteAppointmentsResult")
	var getProviderNoteAppointmentsResult: ArrayList<GetPatientAppointmentList>? = null

)
