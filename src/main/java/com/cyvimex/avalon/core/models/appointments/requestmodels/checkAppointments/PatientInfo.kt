/*
 * Carries the patient part of an appointment check result, filled by Gson from JSON and passed
 * between Android components as a Parcelable.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientInfo(
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,

    @JsonKeyAnnotation("Name")
    var name: String? = null,

    @JsonKeyAnnotation("FirstName")
    var firstName: String? = null,

    @JsonKeyAnnotation("LastName")
    var lastName: String? = null

): Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, and the safe casts turn a
     * stored null into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * writeValue boxes id and isActive so that a null survives the round trip. Any change to the
     * order must also be made in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(isActive)
        parcel.writeString(name)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks up this object by the name CREATOR when it rebuilds the class from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<PatientInfo> {
        override fun createFromParcel(parcel: Parcel): PatientInfo {
            return PatientInfo(parcel)
        }

        /**
         * Every slot in the new array starts as null.
         */
        override fun newArray(size: Int): Array<PatientInfo?> {
            return arrayOfNulls(size)
        }
    }

}
