/*
 * Groups allergy, current-drug, diagnosis, new-drug, user, DDID and patient objects into one value
 * that Gson maps to the annotated JSON keys and that can be written to and rebuilt from an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel walk the seven fields in the same fixed
 * order. Each nested object is written by its own writeToParcel and read back by its own CREATOR,
 * so the whole layout holds only while every one of those pairs stays symmetric.
 */
package com.cyvimex.avalon.core.models.medication.request

import android.os.Parcel
import android.os.Parcelable

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class MedicationInteractionRequest(
    @JsonKeyAnnotation("allergiesList")
    var allergiesList: ArrayList<Allergies>? = null,
    @JsonKeyAnnotation("currentDrugData")
    var currentDrugData: ArrayList<GetCurrentMedicationResult>? = null,
    @JsonKeyAnnotation("diagnosisList")
    var diagnosisList: ArrayList<Diagnosis>? = null,
    @JsonKeyAnnotation("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @JsonKeyAnnotation("newDrugData")
    var newDrugData: ArrayList<NewDrugData>? = null,
    @JsonKeyAnnotation("pCurrentDDID")
    var pCurrentDDID: PCurrentDDID? = null,
    @JsonKeyAnnotation("patientData")
    var patientData: PatientData? = null
) : Parcelable {

    // Each nullable value is preceded by a 0/1 presence flag; lists also carry their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null inside
        // the else branch, which it will not do for a var property.
        val allergiesList = allergiesList
        if (allergiesList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list still writes flag 1 and size 0, so it reads back as an empty list, not
            // null; a two-item list writes 1, 2, then both items.
            parcel.writeInt(allergiesList.size)
            for (item in allergiesList) {
                // Elements are non-null by type, so no per-element flag is written; each item
                // appends its own fields straight after the previous one.
                item.writeToParcel(parcel, flags)
            }
        }
        val currentDrugData = currentDrugData
        if (currentDrugData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentDrugData.size)
            for (item in currentDrugData) {
                item.writeToParcel(parcel, flags)
            }
        }
        val diagnosisList = diagnosisList
        if (diagnosisList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(diagnosisList.size)
            for (item in diagnosisList) {
                item.writeToParcel(parcel, flags)
            }
        }
        val loggedInUser = loggedInUser
        if (loggedInUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Single objects get only the presence flag, with no size before them.
            loggedInUser.writeToParcel(parcel, flags)
        }
        val newDrugData = newDrugData
        if (newDrugData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(newDrugData.size)
            for (item in newDrugData) {
                item.writeToParcel(parcel, flags)
            }
        }
        val pCurrentDDID = pCurrentDDID
        if (pCurrentDDID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pCurrentDDID.writeToParcel(parcel, flags)
        }
        val patientData = patientData
        if (patientData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            patientData.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero reports no special contents such as file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MedicationInteractionRequest> {
        override fun createFromParcel(parcel: Parcel): MedicationInteractionRequest {
            val allergiesList: ArrayList<Allergies>?
            if (parcel.readInt() == 0) {
                allergiesList = null
            } else {
                val size = parcel.readInt()
                // The stored size both preallocates the list and bounds the loop, so a size of 3
                // reads exactly three Allergies records.
                allergiesList = ArrayList(size)
                var index = 0
                while (index != size) {
                    allergiesList.add(Allergies.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            val currentDrugData: ArrayList<GetCurrentMedicationResult>?
            if (parcel.readInt() == 0) {
                currentDrugData = null
            } else {
                val size = parcel.readInt()
                currentDrugData = ArrayList(size)
                var index = 0
                while (index != size) {
                    currentDrugData.add(GetCurrentMedicationResult.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            val diagnosisList: ArrayList<Diagnosis>?
            if (parcel.readInt() == 0) {
                diagnosisList = null
            } else {
                val size = parcel.readInt()
                diagnosisList = ArrayList(size)
                var index = 0
                while (index != size) {
                    diagnosisList.add(Diagnosis.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            // A 0 flag yields null; otherwise the nested CREATOR consumes that object's fields
            // from the current position.
            val loggedInUser = if (parcel.readInt() == 0) null else LoggedInUser.CREATOR.createFromParcel(parcel)
            val newDrugData: ArrayList<NewDrugData>?
            if (parcel.readInt() == 0) {
                newDrugData = null
            } else {
                val size = parcel.readInt()
                newDrugData = ArrayList(size)
                var index = 0
                while (index != size) {
                    newDrugData.add(NewDrugData.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            val pCurrentDDID = if (parcel.readInt() == 0) null else PCurrentDDID.CREATOR.createFromParcel(parcel)
            val patientData = if (parcel.readInt() == 0) null else PatientData.CREATOR.createFromParcel(parcel)
            // Arguments are passed by position, so they must stay in the constructor's declaration
            // order.
            return MedicationInteractionRequest(
                allergiesList,
                currentDrugData,
                diagnosisList,
                loggedInUser,
                newDrugData,
                pCurrentDDID,
                patientData
            )
        }

        /**
         * Returns an array of nulls of the requested length for Parcel to fill.
         */
        override fun newArray(size: Int): Array<MedicationInteractionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
