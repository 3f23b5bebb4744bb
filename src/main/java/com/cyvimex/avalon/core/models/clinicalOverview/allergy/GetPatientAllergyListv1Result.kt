/*
 * Holds an allergy list and NKDA status that Gson reads from the AllergyList and nkdaStatus keys,
 * and lets them cross process boundaries as a Parcelable. writeToParcel and
 * Creator.createFromParcel must walk the same sequence of ints: a presence flag before each
 * nullable value, and the list size before its entries. Each element's own bytes come from
 * GetPatientAllergyListResult. The static CREATOR field is what Android looks up when it rebuilds
 * the object.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.allergy

import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResult
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetPatientAllergyListv1Result(
    @JsonKeyAnnotation("AllergyList")
    var allergyList: ArrayList<GetPatientAllergyListResult?>? = null,
    @JsonKeyAnnotation("nkdaStatus")
    var nkdaStatus: Boolean? = null
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Copied to a local so the null check can smart-cast, which a var property does not allow.
        val allergyList = this.allergyList
        if (allergyList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes first so the reader knows how many flag and element pairs follow. For
            // example, [a, null] with nkdaStatus true writes 1, 2, 1, a's data, 0, then 1, 1.
            out.writeInt(allergyList.size)
            for (result in allergyList) {
                if (result == null) {
                    out.writeInt(0)
                    continue
                }
                out.writeInt(1)
                // GetPatientAllergyListResult writes these bytes itself. Its CREATOR must read
                // back exactly what this writes, or every later read shifts.
                result.writeToParcel(out, flags)
            }
        }
        val nkdaStatus = this.nkdaStatus
        if (nkdaStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as an int after its own presence flag, so null, false and true
            // stay distinct as 0; 1,0; and 1,1.
            out.writeInt(if (nkdaStatus) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields back in the order writeToParcel wrote them, so any change on one side must be
     * mirrored on the other.
     */
    class Creator : Parcelable.Creator<GetPatientAllergyListv1Result> {
        override fun createFromParcel(parcel: Parcel): GetPatientAllergyListv1Result {
            val list: ArrayList<GetPatientAllergyListResult?>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // Preallocated to the written size, with one entry added per flag read.
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    // A 0 flag yields a null element without reading further, which matches the
                    // continue in writeToParcel.
                    list.add(if (parcel.readInt() == 0) null else GetPatientAllergyListResult.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // The first int is the presence flag. Only when it is nonzero is a second int read and
            // turned into the Boolean.
            val nkdaStatus = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            return GetPatientAllergyListv1Result(list, nkdaStatus)
        }

        override fun newArray(size: Int): Array<GetPatientAllergyListv1Result?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetPatientAllergyListv1Result> = Creator()
    }

}
