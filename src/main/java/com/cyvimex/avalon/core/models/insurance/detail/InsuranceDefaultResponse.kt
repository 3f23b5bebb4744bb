/*
 * Wraps the list found under the JSON key "GetPatientDefaultPlanListResult" together with a
 * separate listSize count, and lets both travel through an Android Parcel. The list is written as
 * a presence flag, then its element count, then each element through GetInsurancesDetailedResult's
 * own writeToParcel. It is read back through that type's CREATOR in the same order, and listSize
 * is written last and read last.
 */
package com.cyvimex.avalon.core.models.insurance.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class InsuranceDefaultResponse(
    @JsonKeyAnnotation("GetPatientDefaultPlanListResult")
    var getInsurancesDetailedListResult: ArrayList<GetInsurancesDetailedResult>? = null,
    var listSize: Int = 0

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceDefaultResponse> = object : Parcelable.Creator<InsuranceDefaultResponse> {

            override fun createFromParcel(parcel: Parcel): InsuranceDefaultResponse {
                return InsuranceDefaultResponse(
                    if (parcel.readInt() == 0) null else {
                        // A null list writes only 0, while an empty list writes 1 then 0, so an
                        // empty list comes back empty rather than null.
                        val size = parcel.readInt()
                        val list = ArrayList<GetInsurancesDetailedResult>(size)
                        // Each pass reads one item into the list
                        var index = 0
                        // This reads exactly size elements. The final readInt lands on listSize
                        // only if each element's reader consumes exactly what its writer wrote.
                        while (index != size) {
                            list.add(GetInsurancesDetailedResult.CREATOR.createFromParcel(parcel))
                            index++
                        }
                        list
                    },
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<InsuranceDefaultResponse?> {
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
        // listSize is stored separately from the list and is not derived from it here, so it can
        // differ from the list's actual size.
        writeInt(listSize)
    }

    override fun describeContents(): Int {
        return 0
    }
}
