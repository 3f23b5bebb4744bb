/*
 * Wraps the GetPatientDetailsByIdResult key, and @Parcelize generates the Parcelable
 * implementation so the profile can travel in an Intent or Bundle.
 */
package com.cyvimex.avalon.core.models.menu.patientModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class PatientProfile(
    @field:SerializedName("GetPatientDetailsByIdResult")
    var getPatientDetailsByIdResult: GetPatientDetailsByIdResult? = null
) : Parcelable
