/*
 * Wraps the AddEditAppointmentResult_ object found under the JSON key AddEditAppointmentResult;
 * the field stays null when that key is absent.
 */
package com.cyvimex.avalon.core.models.appointments.addAppointment

import com.google.gson.annotations.SerializedName

data class AddEditAppointmentResult(
    @SerializedName("AddEditAppointmentResult")
    var addEditAppointmentResult: AddEditAppointmentResult_?=null)
