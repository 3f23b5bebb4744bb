/*
 * Holds an appointment status's id, active flag and name, mapped from JSON by Gson and passed
 * between components as a Parcelable. The Parcel constructor reads the fields in the exact order
 * writeToParcel writes them.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AppointmentStatusInfo(
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @JsonKeyAnnotation("Name")
    var name: String? = null
) : Parcelable {
    /**
     * readValue returns whatever writeValue stored, including null, and as? turns a value of any
     * other type into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the type before the value, so a null id or isActive survives the round
        // trip.
        parcel.writeValue(id)
        parcel.writeValue(isActive)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR supplies the static field that Android looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<AppointmentStatusInfo> {
        override fun createFromParcel(parcel: Parcel): AppointmentStatusInfo {
            return AppointmentStatusInfo(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentStatusInfo?> {
            return arrayOfNulls(size)
        }
    }

}
