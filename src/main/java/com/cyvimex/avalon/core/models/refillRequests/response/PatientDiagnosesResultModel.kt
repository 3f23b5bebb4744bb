/*
 * Wraps a diagnoses list read by Gson from the GetPatientDiagnosesResult key so it can travel in a
 * Parcel. writeToParcel and CREATOR.createFromParcel share one layout: a presence flag, a count,
 * then each item's own parcel data, so both sides must change together.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import com.google.gson.Gson

data class PatientDiagnosesResultModel (
    @SerializedName("GetPatientDiagnosesResult")
    var getPatientDiagnosesResult: ArrayList<GetPatientDiagnosesResult> ?= null
):Parcelable{
    // Deep copy through a JSON round trip
    fun clone(): PatientDiagnosesResultModel {
        val json = Gson().toJson(this, PatientDiagnosesResultModel::class.java)
        return Gson().fromJson(json, PatientDiagnosesResultModel::class.java)
    }

    /**
     * Example: a two-item list writes 1, then 2, then both items; a null list writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (getPatientDiagnosesResult == null) {
            parcel.writeInt(0)
        } else {
            // An empty list still writes 1 and then 0, so it is read back as an empty list rather
            // than null.
            parcel.writeInt(1)
            parcel.writeInt(getPatientDiagnosesResult!!.size)
            for (item in getPatientDiagnosesResult!!) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<PatientDiagnosesResultModel> {
        override fun createFromParcel(parcel: Parcel): PatientDiagnosesResultModel {
            val existenceCheck = parcel.readInt()
            // Any flag other than 0 counts as present, which matches the 1 written by
            // writeToParcel.
            val getPatientDiagnosesResultList: ArrayList<GetPatientDiagnosesResult>? = when (existenceCheck) {
                0 -> {
                    null
                }

                else -> {
                    val sizeList = parcel.readInt()
                    val listTemp = arrayListOf<GetPatientDiagnosesResult>()
                    for (i in 0 until sizeList) {
                        // Each item is rebuilt by the creator for GetPatientDiagnosesResult, in
                        // the same order writeToParcel wrote them.
                        listTemp.add(parcelableCreator<GetPatientDiagnosesResult>().createFromParcel(parcel))
                    }
                    listTemp
                }
            }
            return PatientDiagnosesResultModel(getPatientDiagnosesResultList)
        }

        override fun newArray(size: Int): Array<PatientDiagnosesResultModel?> {
            return arrayOfNulls(size)
        }
    }
}
