/*
 * Holds one sign-off reason (id, active flag, name) that Gson reads from JSON and that can be
 * passed between Android components as a Parcelable. The Parcel constructor reads the fields in
 * the same order writeToParcel writes them, and CREATOR rebuilds objects through that constructor.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetSignOffReasonsResult(
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @JsonKeyAnnotation("Name")
    var name: String? = null
) : Parcelable {
    /**
     * readValue keeps a null id or isActive intact, and the safe casts give null instead of
     * throwing if the stored value is missing or of another type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(isActive)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetSignOffReasonsResult> {
        override fun createFromParcel(parcel: Parcel): GetSignOffReasonsResult {
            return GetSignOffReasonsResult(parcel)
        }

        override fun newArray(size: Int): Array<GetSignOffReasonsResult?> {
            return arrayOfNulls(size)
        }
    }
}
