/*
 * Holds the user, patient details and localization settings for a profile upload, which Gson
 * writes as JSON and which Android can also pass between components as a Parcelable. writeToParcel
 * writes the three values in declaration order, each as a presence int followed by that value's
 * own parcel data. Creator.createFromParcel reads them back in exactly that order, so the two
 * methods must change together.
 */
package com.cyvimex.avalon.core.models.menu.patientModel.request

import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class UploadPatientProfileRequest(
    @JsonKeyAnnotation("userData") var loggedInUser: LoggedInUser? = null,
    @JsonKeyAnnotation("patientData") var patientData : GetPatientDetailsByIdResult? = null,
    @JsonKeyAnnotation("localizationSettings") var localizationSettings: LocalizationInfo? = null
) : Parcelable {

    /**
     * A null field writes only 0; a present one writes 1 and then its own data, so the reader must
     * consume the flag before the nested fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (val tmp = loggedInUser) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                tmp.writeToParcel(parcel, flags)
            }
        }
        when (val tmp = patientData) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                tmp.writeToParcel(parcel, flags)
            }
        }
        when(val tmp = localizationSettings) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                tmp.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UploadPatientProfileRequest> {
        override fun createFromParcel(parcel: Parcel): UploadPatientProfileRequest {
            // Each value is preceded by a presence flag: 0 means null
            return UploadPatientProfileRequest(
                parcel.readInt().takeIf { it != 0 }?.run {
                    LoggedInUser.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().takeIf { it != 0 }?.run {
                    GetPatientDetailsByIdResult.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().takeIf { it != 0 }?.run {
                    LocalizationInfo.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<UploadPatientProfileRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadPatientProfileRequest> = Creator()
    }
}
