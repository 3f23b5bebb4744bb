/*
 * Holds one lab test line of an order, filled from JSON through the Gson keys in the annotations
 * and passed between Android components as a Parcelable. writeToParcel writes the fields one after
 * another in a set order. Any reader must take them back in that same order. The CREATOR companion
 * turns a parcel back into an instance through the parcel constructor and allocates arrays for
 * typed parcel reads.
 */
package com.cyvimex.avalon.core.models.orders

import android.os.Parcel
import android.os.Parcelable

import com.cyvimex.avalon.core.models.orders.respnse.aoe.AOEQuestion

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is nullable except isEdit, which defaults to false. aOEs has no explicit key, so
 * its JSON name depends on the Gson field naming in use.
 */
data class GetLabTestHotResult(
    @JsonKeyAnnotation("bAOERequired") var bAOERequired: Boolean? = null,
    var aOEs: ArrayList<AOEQuestion>? = null,
    @JsonKeyAnnotation("Category") var category: String? = null,
    @JsonKeyAnnotation("CollectedBy") var collectedBy: String? = null,
    @JsonKeyAnnotation("CollectionDate") var collectionDate: String? = null,
    @JsonKeyAnnotation("CollectionUnit") var collectionUnit: Any? = null,
    @JsonKeyAnnotation("CollectionVolume") var collectionVolume: Double? = null,
    @JsonKeyAnnotation("CustomListName") var customListName: String? = null,
    @JsonKeyAnnotation("DiagnosisId") var diagnosisId: Int? = null,
    @JsonKeyAnnotation("Diet") var diet: String? = null,
    @JsonKeyAnnotation("FillerInstructions") var fillerInstructions: String? = null,
    @JsonKeyAnnotation("isDeleted") var isDeleted: Boolean? = null,
    @JsonKeyAnnotation("OrderDetailID") var orderDetailID: Int? = null,
    @JsonKeyAnnotation("PatientDiagnosisIDs") var patientDiagnosisIDs: String? = null,
    @JsonKeyAnnotation("PatientInstructions") var patientInstructions: String? = null,
    @JsonKeyAnnotation("SpecimenId") var specimenId: Int? = null,
    @JsonKeyAnnotation("SpecimenName") var specimenName: String? = null,
    @JsonKeyAnnotation("Storage") var storage: String? = null,
    @JsonKeyAnnotation("TestCode") var testCode: String? = null,
    @JsonKeyAnnotation("TestId") var testId: String? = null,
    @JsonKeyAnnotation("TestName") var testName: String? = null,
    @JsonKeyAnnotation("Urgency") var urgency: String? = null,
    @JsonKeyAnnotation("ProcedureClass") var procedureClass: String? = null,
    @JsonKeyAnnotation("isEdit") var isEdit: Boolean = false
) : Parcelable {

    // Reading from a parcel is not implemented yet: it fails after the first value.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        TODO("labResultsDc")
    )

    // Fields follow declaration order but skip aOEs and collectionUnit. Boxed nullable numbers and
    // booleans use writeValue, which stores a type tag so null can be written. Strings use
    // writeString, which also accepts null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(bAOERequired)
        parcel.writeString(category)
        parcel.writeString(collectedBy)
        parcel.writeString(collectionDate)
        parcel.writeValue(collectionVolume)
        parcel.writeString(customListName)
        parcel.writeValue(diagnosisId)
        parcel.writeString(diet)
        parcel.writeString(fillerInstructions)
        parcel.writeValue(isDeleted)
        parcel.writeValue(orderDetailID)
        parcel.writeString(patientDiagnosisIDs)
        parcel.writeString(patientInstructions)
        parcel.writeValue(specimenId)
        parcel.writeString(specimenName)
        parcel.writeString(storage)
        parcel.writeString(testCode)
        parcel.writeString(testId)
        parcel.writeString(testName)
        parcel.writeString(urgency)
        parcel.writeString(procedureClass)
        // The non-null Boolean takes a single byte, 1 for true and 0 for false.
        parcel.writeByte(if (isEdit) 1 else 0)
    }

    // Zero marks that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR, which the companion object's name provides.
    companion object CREATOR : Parcelable.Creator<GetLabTestHotResult> {
        override fun createFromParcel(parcel: Parcel): GetLabTestHotResult {
            return GetLabTestHotResult(parcel)
        }

        /**
         * arrayOfNulls(3) gives a three-slot array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<GetLabTestHotResult?> {
            return arrayOfNulls(size)
        }
    }

}
