package com.cyvimex.avalon.core.models.menu.patientModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as m52

@Parcelize
data class PatientProfile(
    @field:m52("GetPatientDetailsByIdResult")
    var getPatientDetailsByIdResult: GetPatientDetailsByIdResult? = null
) : Parcelable
