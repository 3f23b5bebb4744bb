/*
 * Wraps a nullable list of eRx provider results under the JSON key GetERXProviderListResult and
 * makes it Parcelable. writeToParcel and the CREATOR work as a pair: one writes a presence flag,
 * then the size and each item, and the other reads them back in that same order. Each item is
 * handed to GetERXProviderResult's own CREATOR.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetERXProviderListResult(
    @JsonKeyAnnotation("GetERXProviderListResult") var getERXProviderListResult: ArrayList<GetERXProviderResult>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetERXProviderListResult> = object : Parcelable.Creator<GetERXProviderListResult> {

            override fun createFromParcel(source: Parcel): GetERXProviderListResult {
                // A leading 0 marks a null list, otherwise the size and the items follow
                val list: ArrayList<GetERXProviderResult>?
                if (source.readInt() == 0) {
                    list = null
                } else {
                    val size = source.readInt()
                    // The size read from the parcel sets the list's capacity up front, and an
                    // empty list comes back as an empty list because it was written as flag 1 with
                    // size 0.
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        // Each item reads its own fields straight from the shared parcel, so the
                        // item's read and write order must match or every later item is
                        // misaligned.
                        list.add(GetERXProviderResult.CREATOR.createFromParcel(source))
                    }
                }
                return GetERXProviderListResult(list)
            }

            override fun newArray(size: Int): Array<GetERXProviderListResult?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val list = getERXProviderListResult
        if (list == null) {
            dest.writeInt(0)
        } else {
            // Writing 1 before the size keeps an empty list distinct from null, which is written
            // as a lone 0.
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0
}
