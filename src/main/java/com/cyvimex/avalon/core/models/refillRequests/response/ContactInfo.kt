/*
 * Carries a contact's email, fax and phone strings, which Gson maps from capitalised JSON keys,
 * and lets Android pass them between components as a Parcelable. writeToParcel and
 * createFromParcel must stay in step, because the fields are written and read back by position
 * alone.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContactInfo(
    @SerializedName("Email")
    var email: String? = null,
    @SerializedName("Fax")
    var fax: String? = null,
    @SerializedName("HomePhone")
    var homePhone: String? = null,
    @SerializedName("MobilePhone")
    var mobilePhone: String? = null,
    @SerializedName("OfficePhExt")
    var officePhExt: String? = null,
    @SerializedName("OfficePhone")
    var officePhone: String? = null
)  : Parcelable {

    /**
     * Writes the fields in constructor order, so adding or reordering a property needs the same
     * change in createFromParcel.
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

    companion object CREATOR : Parcelable.Creator<ContactInfo> {
        override fun createFromParcel(parcel: Parcel): ContactInfo {
            // The positional arguments take the strings in the order writeToParcel wrote them,
            // from email first to officePhone last.
            return ContactInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactInfo?> {
            return arrayOfNulls(size)
        }
    }
}
