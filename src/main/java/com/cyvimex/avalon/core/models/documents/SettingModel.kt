/*
 * Pairs a title with an optional icon value and carries them through a Parcel. The title is
 * written first, then the icon with a presence flag, and the Creator reads them back in that same
 * order.
 */
package com.cyvimex.avalon.core.models.documents

import android.os.Parcel
import android.os.Parcelable

data class SettingModel(
    var title: String? = null,
    var icon: Int? = null,
) : Parcelable {

    // The icon is written with a leading presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        val icon = icon
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingModel> = Creator()
    }

    class Creator : Parcelable.Creator<SettingModel> {
        override fun createFromParcel(parcel: Parcel): SettingModel {
            return SettingModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SettingModel?> {
            return arrayOfNulls(size)
        }
    }
}
