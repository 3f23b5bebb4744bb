/*
 * Carries one set of date, time, person-name and time-zone display preferences, filled by Gson
 * from capitalized JSON keys and passed between Android components as a Parcelable. writeToParcel
 * and Creator.createFromParcel must keep the same field order, and the nullable Boolean is stored
 * as two ints.
 */
package com.cyvimex.avalon.core.models.localeSettings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class LocalizationInfo(
    @field:JsonKeyAnnotation("DateFormat")
    var dateFormat: String? = null,
    @field:JsonKeyAnnotation("IANATimeZone")
    var iANATimeZone: String? = null,
    @field:JsonKeyAnnotation("IsDaylightSavingEnabled")
    var isDaylightSavingEnabled: Boolean? = null,
    @field:JsonKeyAnnotation("PersonNameDisplayFormat")
    var personNameDisplayFormat: String? = null,
    @field:JsonKeyAnnotation("TimeFormat")
    var timeFormat: String? = null,
    @field:JsonKeyAnnotation("TimeZoneDisplayName")
    var timeZoneDisplayName: String? = null,
    @field:JsonKeyAnnotation("TimeZoneId")
    var timeZoneId: String? = null
) : Parcelable {

    /**
     * Writes the seven fields in constructor order, and createFromParcel reads them back by
     * position, so any reorder or new field must change both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateFormat)
        parcel.writeString(iANATimeZone)
        // Nullable Boolean: a presence flag, then the value
        val isDaylightSavingEnabled = isDaylightSavingEnabled
        // The local copy lets the compiler smart-cast to Boolean below. For example, false writes
        // 1 then 0, and null writes only 0.
        if (isDaylightSavingEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDaylightSavingEnabled) 1 else 0)
        }
        parcel.writeString(personNameDisplayFormat)
        parcel.writeString(timeFormat)
        parcel.writeString(timeZoneDisplayName)
        parcel.writeString(timeZoneId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LocalizationInfo> {
        override fun createFromParcel(parcel: Parcel): LocalizationInfo {
            return LocalizationInfo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocalizationInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalizationInfo> = Creator()
    }
}
