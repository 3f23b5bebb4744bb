/*
 * Allergy entry that Gson maps from capitalized JSON keys and that can also travel inside an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, allergyInfo, id, then the two strings, because a Parcel carries no field names.
 */
package com.cyvimex.avalon.core.models.medication.request

import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.refillRequests.request.AllergyInfo
import com.google.gson.annotations.SerializedName

data class Allergies(
    @SerializedName("AllergyInfo")
    var allergyInfo: AllergyInfo? = null,
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("MediSpanId")
    var mediSpanId: String? = null,
    @SerializedName("MediSpanType")
    var mediSpanType: String? = null
) : Parcelable {
    // Nullable values are preceded by an int flag: 0 for null, 1 when a value follows.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else AllergyInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * For example, id = 7 with no allergyInfo writes 0, then 1 and 7, then the two strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val allergyInfo = this.allergyInfo
        if (allergyInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline with no class name, so the constructor reads it
            // back directly through AllergyInfo.CREATOR.
            allergyInfo.writeToParcel(parcel, flags)
        }
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString accepts null itself, so these two strings need no flag.
        parcel.writeString(mediSpanId)
        parcel.writeString(mediSpanType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Allergies> {
        override fun createFromParcel(parcel: Parcel): Allergies {
            return Allergies(parcel)
        }

        override fun newArray(size: Int): Array<Allergies?> {
            return arrayOfNulls(size)
        }
    }
}
