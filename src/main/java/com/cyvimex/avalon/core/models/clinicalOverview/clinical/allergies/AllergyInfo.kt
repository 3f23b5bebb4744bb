/*
 * Carries one allergy's name, type code, type text, custom flag and id, mapped from JSON keys by
 * Gson and passed between Android components as a Parcelable.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AllergyInfo(
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("AllergyType")
    var allergyType: Int? = null,
    @SerializedName("AllergyTypeString")
    var allergyTypeString: String? = null,
    @SerializedName("IsCustom")
    var isCustom: Boolean? = null,
    @SerializedName("Id")
    var id: Int? = null
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them; reordering one side alone
     * shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // writeValue also records null, so a null Int or Boolean comes back as null through
        // readValue and the as? casts.
        parcel.writeValue(allergyType)
        parcel.writeString(allergyTypeString)
        parcel.writeValue(isCustom)
        parcel.writeValue(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AllergyInfo> {
        override fun createFromParcel(parcel: Parcel): AllergyInfo {
            return AllergyInfo(parcel)
        }

        override fun newArray(size: Int): Array<AllergyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
