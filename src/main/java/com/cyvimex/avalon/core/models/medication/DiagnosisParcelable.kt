/*
 * Wraps a nullable list of diagnoses so it can pass through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must mirror each other exactly: a presence int, then the size, then
 * each element in the format Diagnosis itself writes and reads.
 */
package com.cyvimex.avalon.core.models.medication

import android.os.Parcel
import android.os.Parcelable

import com.cyvimex.avalon.core.models.medication.request.Diagnosis

data class DiagnosisParcelable(
    var diagnosisList: ArrayList<Diagnosis>? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        val list = diagnosisList
        if (list == null) {
            out.writeInt(0)
        } else {
            // presence flag, then size, then each element
            out.writeInt(1)
            out.writeInt(list.size)
            for (diagnosis in list) {
                diagnosis.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DiagnosisParcelable> {
        override fun createFromParcel(parcel: Parcel): DiagnosisParcelable {
            val list: ArrayList<Diagnosis>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(Diagnosis.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return DiagnosisParcelable(list)
        }

        override fun newArray(size: Int): Array<DiagnosisParcelable?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android runtime looks up when
         * unparceling this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DiagnosisParcelable> = Creator()
    }
}
