/*
 * Holds one lab test entry that Gson fills from JSON, with each property bound to its JSON key
 * through the aliased SerializedName annotation, and lets the entry be passed between Android
 * components as a Parcelable. The secondary constructor and writeToParcel must handle the 22
 * properties in the same fixed order: boxed Boolean, Double and Int values go through writeValue
 * and readValue, and strings go through writeString and readString.
 */
package com.cyvimex.avalon.core.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is nullable and defaults to null, so keys missing from the JSON stay null. JSON
 * key casing varies (for example "bAOERequired" and "isDeleted" against "Category"), and each
 * annotation must match the payload exactly.
 */
data class GetLabTestMasterResult(
    @JsonKeyAnnotation("bAOERequired")
    var bAOERequired: Boolean? = null,
    @JsonKeyAnnotation("Category")
    var category: String? = null,
    @JsonKeyAnnotation("CollectedBy")
    var collectedBy: String? = null,
    @JsonKeyAnnotation("CollectionDate")
    var collectionDate: String? = null,
    @JsonKeyAnnotation("CollectionUnit")
    var collectionUnit: String? = null,
    @JsonKeyAnnotation("CollectionVolume")
    var collectionVolume: Double? = null,
    @JsonKeyAnnotation("CustomListName")
    var customListName: String? = null,
    @JsonKeyAnnotation("DiagnosisId")
    var diagnosisId: Int? = null,
    @JsonKeyAnnotation("Diet")
    var diet: String? = null,
    @JsonKeyAnnotation("FillerInstructions")
    var fillerInstructions: String? = null,
    @JsonKeyAnnotation("isDeleted")
    var isDeleted: Boolean? = null,
    @JsonKeyAnnotation("OrderDetailID")
    var orderDetailID: Int? = null,
    @JsonKeyAnnotation("PatientDiagnosisIDs")
    var patientDiagnosisIDs: String? = null,
    @JsonKeyAnnotation("PatientInstructions")
    var patientInstructions: String? = null,
    @JsonKeyAnnotation("SpecimenId")
    var specimenId: Int? = null,
    @JsonKeyAnnotation("SpecimenName")
    var specimenName: String? = null,
    @JsonKeyAnnotation("Storage")
    var storage: String? = null,
    @JsonKeyAnnotation("TestCode")
    var testCode: String? = null,
    @JsonKeyAnnotation("TestId")
    var testId: String? = null,
    @JsonKeyAnnotation("TestName")
    var testName: String? = null,
    @JsonKeyAnnotation("Urgency")
    var urgency: String? = null,
    @JsonKeyAnnotation("ProcedureClass")
    var procedureClass: String? = null
) : Parcelable  {
    // Reads in exactly the order writeToParcel writes. A value written as null reads back as null,
    // and the safe cast turns an unexpected type into null instead of throwing. Moving a single
    // read shifts every later property onto the wrong value.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // writeValue records a type tag with each value, which lets a null Boolean, Double or Int
    // survive the round trip. A new property must be added at the same position here and in the
    // parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(bAOERequired)
        parcel.writeString(category)
        parcel.writeString(collectedBy)
        parcel.writeString(collectionDate)
        parcel.writeString(collectionUnit)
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
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Kotlin exposes a companion object named CREATOR as a static field, which is the name Android
    // looks up to rebuild instances from a parcel.
    companion object CREATOR : Parcelable.Creator<GetLabTestMasterResult> {
        override fun createFromParcel(parcel: Parcel): GetLabTestMasterResult {
            return GetLabTestMasterResult(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<GetLabTestMasterResult?> {
            return arrayOfNulls(size)
        }
    }
}
