/*
 * Wraps the lab order locations list returned under the GetLabOrderLocationsListResult key and
 * makes it Parcelable so Android components can pass it. writeToParcel and
 * CREATOR.createFromParcel must use the same order: a presence flag, then the size, then each
 * element.
 */
package com.cyvimex.avalon.core.models.tests

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class LabOrderLocationsList(
    @JsonKeyAnnotation("GetLabOrderLocationsListResult")
    var getLabOrderLocationsList: ArrayList<GetLabOrderLocationsResult>?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        val list = this.getLabOrderLocationsList
        // A null list writes only a 0, which createFromParcel turns back into null; an empty list
        // writes 1 and then 0, so it comes back as an empty list.
        if (list == null) {
            out.writeInt(0)
            return
        }
        // presence marker, then size, then the elements
        out.writeInt(1)
        out.writeInt(list.size)
        for (item in list) {
            out.writeParcelable(item, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LabOrderLocationsList> {
        override fun createFromParcel(source: Parcel): LabOrderLocationsList {
            val list: ArrayList<GetLabOrderLocationsResult>? = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val arrayList = ArrayList<GetLabOrderLocationsResult>(size)
                for (i in 0 until size) {
                    // Elements are read with this class's class loader, and the !! throws if the
                    // parcel yields null for an element.
                    arrayList.add(source.readParcelable<GetLabOrderLocationsResult>(LabOrderLocationsList::class.java.classLoader)!!)
                }
                arrayList
            }
            return LabOrderLocationsList(list)
        }

        override fun newArray(size: Int): Array<LabOrderLocationsList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
}
