/*
 * Carries one drop-down entry for medication screens, read by Gson through the serialized keys and
 * passed between Android components as a Parcelable. Its fields and parcel layout match
 * FrequencyInfo. The write and read paths must agree on order: four strings, the flagged Boolean,
 * then type.
 */
package com.cyvimex.avalon.core.models.medication

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetMedicationDropDownsResult(
    @JsonKeyAnnotation("Code")
    var code: String? = null,
    @JsonKeyAnnotation("CodingSystem")
    var codingSystem: String? = null,
    @JsonKeyAnnotation("Description")
    var description: String? = null,
    @JsonKeyAnnotation("Id")
    var id: String? = null,
    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @JsonKeyAnnotation("Type")
    var type: String? = null
) : Parcelable {

    /**
     * The strings go in constructor order, so createFromParcel can pass its reads positionally.
     * Reordering either side silently shifts values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(codingSystem)
        parcel.writeString(description)
        parcel.writeString(id)
        // Nullable Boolean: presence flag, then the value as 0/1
        val isActive = this.isActive
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GetMedicationDropDownsResult> {
        /**
         * The isActive reads happen in argument order: a 0 flag yields null, so isActive = true
         * round-trips as flag 1 and value 1.
         */
        override fun createFromParcel(parcel: Parcel): GetMedicationDropDownsResult {
            return GetMedicationDropDownsResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GetMedicationDropDownsResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetMedicationDropDownsResult> = Creator()
    }
}
