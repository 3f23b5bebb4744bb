/*
 * Maps a Gson response whose clinical-notes list sits under the GetPatientClinicalNotesv1Result
 * key, and lets it pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in step: both handle a presence int, then a size, then each
 * item in list order.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PatientClinicalNotesResult(
        @SerializedName("GetPatientClinicalNotesv1Result")
        var getPatientClinicalNotesResult :  ArrayList<GetPatientClinicalNotesResult>? =null

 ):Parcelable {

    // Deep copy through a JSON round trip
    fun clone(): PatientClinicalNotesResult {
        var jsonObject = Gson().toJson(this, PatientClinicalNotesResult::class.java)
        return Gson().fromJson(jsonObject, PatientClinicalNotesResult::class.java)
    }

    /**
     * A null list writes just 0. A list of two notes writes 1, 2, then both items. An empty list
     * writes 1, 0, so it reads back as an empty list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = getPatientClinicalNotesResult
        if (list == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then size, then each item
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatientClinicalNotesResult> {
        override fun createFromParcel(parcel: Parcel): PatientClinicalNotesResult {
            val list: ArrayList<GetPatientClinicalNotesResult>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var index = 0
                while (index != size) {
                    // Each item is rebuilt by its own CREATOR, so its fields must be read in the
                    // order item.writeToParcel wrote them.
                    list.add(GetPatientClinicalNotesResult.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            return PatientClinicalNotesResult(list)
        }

        override fun newArray(size: Int): Array<PatientClinicalNotesResult?> {
            return arrayOfNulls(size)
        }
    }
}
