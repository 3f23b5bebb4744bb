package com.cyvimex.avalon.core.models.appointments.responsemodels

import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact
import com.google.gson.annotations.SerializedName

/**
 * The facility linked to an appointment's resource; its phone numbers hold the e-mail and mobile
 * phone that the appointment row's e-mail and phone links show.
 */
data class LinkedFacility(
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("PhoneNumbers")
    var phoneNumbers: Contact? = null
)
