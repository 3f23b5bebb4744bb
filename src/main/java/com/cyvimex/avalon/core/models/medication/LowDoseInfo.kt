/*
 * Holds a coded record for Gson to read from JSON by its SerializedName keys, and flattens it into
 * a Parcel so it can cross Android component boundaries. The Parcel holds no field names, so
 * adding or reordering a field means changing writeToParcel and createFromParcel together.
 */
package com.cyvimex.avalon.core.models.medication

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LowDoseInfo(
    @SerializedName("Code")
    var code: String? = null,

    @SerializedName("CodingSystem")
    var codingSystem: String? = null,

    @SerializedName("Description")
    var description: String? = null,

    @SerializedName("Id")
    var id: String? = null,

    @SerializedName("IsActive")
    var isActive: Boolean? = null,

    @SerializedName("Type")
    var type: String? = null) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(code)
        parcel.writeString(codingSystem)
        parcel.writeString(description)
        parcel.writeString(id)

        // A leading 0 marks a null value, a leading 1 is followed by the value itself
        if(isActive == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(if(isActive == true) 1 else 0)
        }

        parcel.writeString(type)
    }

    override fun describeContents(): Int
    {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LowDoseInfo>
    {
        override fun createFromParcel(parcel: Parcel): LowDoseInfo
        {
            // For isActive, the flag int comes first, and the value int is read only when the flag
            // is not 0. For example, true is written as 1, 1 and read back as true.
            return LowDoseInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<LowDoseInfo?>
        {
            return arrayOfNulls(size)
        }
    }
}
