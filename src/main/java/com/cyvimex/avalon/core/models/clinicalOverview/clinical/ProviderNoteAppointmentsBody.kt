/*
 * Request body that Gson serializes with an appointment, the signed-in user and locale settings
 * under fixed keys. Each part may stay null, and by default Gson omits null fields.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName

data class ProviderNoteAppointmentsBody(

	@SerializedName("appointmentDC")
	var appointmentDC: AppointmentDC? = null,

	@SerializedName("loggedInUser")
	var loggedInUser: LoggedInUser? = null,

	@SerializedName("localizationSettings")
	var localizationSettings: LocalizationInfo? = null

)
