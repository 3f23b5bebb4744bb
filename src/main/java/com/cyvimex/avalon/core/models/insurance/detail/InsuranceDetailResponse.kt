/*
 * Holds the list found under the JSON key "GetInsurancesDetailedListResult" plus a separate
 * listSize count, and moves both through an Android Parcel. writeToParcel emits a presence flag,
 * the element count, each element via GetInsurancesDetailedResult.writeToParcel, and then
 * listSize. createFromParcel reads the same sequence back, handing each element to
 * GetInsurancesDetailedResult.CREATOR.
 */
package com.cyvimex.avalon.core.models.insurance.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class InsuranceDetailResponse(
    @JsonKeyAnnotation("GetInsurancesDetailedListResult")
    var getInsurancesDetailedListResult: ArrayList<GetInsurancesDetailedResult>? = null,
    var listSize: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceDetailResponse> = object : Parcelable.Creator<InsuranceDetailResponse> {

            override fun createFromParcel(parcel: Parcel): InsuranceDetailResponse {
                return InsuranceDetailResponse(
                    if (parcel.readInt() == 0) null else {
                        // For example, a two-item list is written as 1, 2, item, item, so size
                        // becomes 2 and the loop below runs twice.
                        val size = parcel.readInt()
                        val list = ArrayList<GetInsurancesDetailedResult>(size)
                        // Each pass reads one item into the list
                        var index = 0
                        while (index != size) {
                            list.add(GetInsurancesDetailedResult.CREATOR.createFromParcel(parcel))
                            index++
                        }
                        list
                    },
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<InsuranceDetailResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (getInsurancesDetailedListResult == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(getInsurancesDetailedListResult!!.size)
            val iterator = getInsurancesDetailedListResult!!.iterator()
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(this, flags)
            }
        }
        // listSize is written after the elements and defaults to 0; it keeps whatever value it was
        // given and is not recomputed from the list.
        writeInt(listSize)
    }

    override fun describeContents(): Int {
        return 0
    }
}
