/*
 * Wraps the charge list that Gson reads from the GetPatientChargeListv1Result key, and makes the
 * wrapper Parcelable by hand. writeToParcel and CREATOR.createFromParcel must use the same order:
 * a presence flag, then the size, then each item in list order. The layout of each item belongs to
 * GetPatientChargeResult.
 */
package com.cyvimex.avalon.core.models.superbill

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SuperBillListResponse(

        @JsonKeyAnnotation("GetPatientChargeListv1Result")
        var getPatientChargeListResult: ArrayList<GetPatientChargeResult>? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = getPatientChargeListResult
        // 0 marks a null list; otherwise 1, the size, then each item
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // Each item writes its own fields inline, and CREATOR later reads them back
                // through GetPatientChargeResult.CREATOR in the same order.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SuperBillListResponse> {
            override fun createFromParcel(parcel: Parcel): SuperBillListResponse {
                val list: ArrayList<GetPatientChargeResult>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        list.add(GetPatientChargeResult.CREATOR.createFromParcel(parcel))
                    }
                }
                return SuperBillListResponse(list)
            }

            override fun newArray(size: Int): Array<SuperBillListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
