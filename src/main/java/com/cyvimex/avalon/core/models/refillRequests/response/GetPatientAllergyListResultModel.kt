/*
 * Wraps the allergy list found under the "GetPatientAllergyListResult" JSON key and flattens it
 * into a Parcel so it can move between Android components. writeToParcel writes a presence int,
 * then the size, then each element in order, and hands the element encoding to the element type.
 * Creator.createFromParcel reads back the same sequence and builds each element with
 * GetPatientAllergyListResult.CREATOR. Both sides must change together, in the same order.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetPatientAllergyListResultModel(
    @SerializedName("GetPatientAllergyListResult")
    var getPatientAllergyListResult: ArrayList<GetPatientAllergyListResult>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied to a local because a mutable property cannot be smart-cast after
        // the null check.
        val getPatientAllergyListResult = this.getPatientAllergyListResult
        if (getPatientAllergyListResult == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then the size, then each element
            parcel.writeInt(1)
            parcel.writeInt(getPatientAllergyListResult.size)
            for (result in getPatientAllergyListResult) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GetPatientAllergyListResultModel> {
        override fun createFromParcel(parcel: Parcel): GetPatientAllergyListResultModel {
            val list: ArrayList<GetPatientAllergyListResult>?
            if (parcel.readInt() == 0) {
                // A zero flag rebuilds null rather than an empty list, so null and empty stay
                // distinct after a round trip.
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                // A size of 0 skips the loop and yields an empty list.
                while (i != size) {
                    list.add(GetPatientAllergyListResult.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return GetPatientAllergyListResultModel(list)
        }

        override fun newArray(size: Int): Array<GetPatientAllergyListResultModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetPatientAllergyListResultModel> = Creator()
    }

}
