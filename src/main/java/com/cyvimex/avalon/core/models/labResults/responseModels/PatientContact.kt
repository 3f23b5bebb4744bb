/*
 * Holds a patient's email, fax and phone details as nullable strings that Gson fills from
 * capitalized JSON keys, and lets Android pass them between components through a Parcel. The
 * Parcel constructor, reached through CREATOR, reads the fields back in the same fixed order that
 * writeToParcel writes them.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientContact(
    @field:JsonKeyAnnotation("Email")
    var email: String? = null,
    @field:JsonKeyAnnotation("Fax")
    var fax: String? = null,
    @field:JsonKeyAnnotation("HomePhone")
    var homePhone: String? = null,
    @field:JsonKeyAnnotation("MobilePhone")
    var mobilePhone: String? = null,
    @field:JsonKeyAnnotation("OfficePhExt")
    var officePhExt: String? = null,
    @field:JsonKeyAnnotation("OfficePhone")
    var officePhone: String? = null
) : Parcelable {
    /**
     * Reads strings by position, so this order must match writeToParcel exactly. Reordering either
     * side would shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Ignores flags. writeString accepts null, so any absent field comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(fax)
        parcel.writeString(homePhone)
        parcel.writeString(mobilePhone)
        parcel.writeString(officePhExt)
        parcel.writeString(officePhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the Android runtime finds the static field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<PatientContact> {
        override fun createFromParcel(parcel: Parcel): PatientContact {
            return PatientContact(parcel)
        }

        override fun newArray(size: Int): Array<PatientContact?> {
            return arrayOfNulls(size)
        }
    }

}
