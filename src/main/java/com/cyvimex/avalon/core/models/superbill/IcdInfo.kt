/*
 * Represents a selectable ICD diagnosis that Gson reads from JSON, optionally wrapping a full
 * Icd10DataContract. Parceling uses writeValue instead of manual presence flags; writeValue tags
 * each value with its type, so nulls round-trip. The Parcel constructor reads the nine fields in
 * the order writeToParcel writes them. clone makes an independent copy by going through JSON.
 */
package com.cyvimex.avalon.core.models.superbill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class IcdInfo(
        @SerializedName("Description")
        var description: String? = null,
        @SerializedName("DiagnosisId")
        var diagnosisId: Int? = null,
        @SerializedName("DiscriptionId")
        var discriptionId: Int? = null,
        @SerializedName("icd10DataContract")
        var icd10DataContract: Icd10DataContract? = null,
        @SerializedName("IcdCode")
        var icdCode: String? = null,
        @SerializedName("IcdOrder")
        var icdOrder: Int? = null,
        @SerializedName("IcdShortName")
        var icdShortName: String? = null,
        @SerializedName("isPFT")
        var isPFT: Boolean? = null,
        var isSelected: Boolean? = false
) : Parcelable {

    /**
     * Each as? cast yields null when the stored value was null. readParcelable rebuilds the nested
     * contract through that class's own CREATOR.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readParcelable(Icd10DataContract::class.java.classLoader),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean) {
    }

    // Deep copy through a JSON round trip
    fun clone(): IcdInfo {
        // Nested objects are rebuilt too, so editing the copy leaves this instance untouched. Gson
        // skips null fields when writing, so a null isSelected comes back as its default false.
        val json = Gson().toJson(this, IcdInfo::class.java)
        return Gson().fromJson<IcdInfo>(json, IcdInfo::class.java)
    }

    /**
     * writeParcelable stores the contract's class name before its data, which is why the
     * constructor can rebuild it with readParcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeValue(diagnosisId)
        parcel.writeValue(discriptionId)
        parcel.writeParcelable(icd10DataContract, flags)
        parcel.writeString(icdCode)
        parcel.writeValue(icdOrder)
        parcel.writeString(icdShortName)
        parcel.writeValue(isPFT)
        parcel.writeValue(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android expects.
     */
    companion object CREATOR : Parcelable.Creator<IcdInfo> {
        override fun createFromParcel(parcel: Parcel): IcdInfo {
            return IcdInfo(parcel)
        }

        override fun newArray(size: Int): Array<IcdInfo?> {
            return arrayOfNulls(size)
        }
    }
}
