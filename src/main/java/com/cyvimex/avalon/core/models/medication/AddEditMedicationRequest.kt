/*
 * Bundles case, patient, prescription and provider IDs with nested user, pharmacy, provider,
 * interaction and medication-list objects into one object whose JSON keys come from the Gson
 * annotations. It also crosses Parcels: writeToParcel emits fields in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Most nullable
 * fields are framed by an int presence flag, while the string and the provider object rely on
 * Parcel's own null handling, so reader and writer must change together.
 */
package com.cyvimex.avalon.core.models.medication

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.medication.request.interaction.ContentDetail
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every parameter has a default, so the class has a no-argument constructor and fields missing
 * from the JSON keep these defaults when Gson builds it.
 */
data class AddEditMedicationRequest(
    @JsonKeyAnnotation(value = "caseID")
    var caseID: Int? = 0,
    @JsonKeyAnnotation(value = "CustomListId")
    var customListId: Int? = 0,
    @JsonKeyAnnotation(value = "deniedRefillId")
    var deniedRefillId: Int? = 0,
    @JsonKeyAnnotation(value = "Interaction")
    var interaction: ContentDetail? = ContentDetail(),
    @JsonKeyAnnotation(value = "loggedInUser")
    var loggedInUser: LoggedInUser? = LoggedInUser(),
    @JsonKeyAnnotation(value = "medicationInfo")
    var medicationInfo: ArrayList<GetCurrentMedicationResult?>? = ArrayList(),
    @JsonKeyAnnotation(value = "patientId")
    var patientId: Int? = 0,
    @JsonKeyAnnotation(value = "pharmacyInfo")
    var pharmacyInfo: PharmacyInfo? = PharmacyInfo(),
    @JsonKeyAnnotation(value = "PrescriptionID")
    var prescriptionID: Int? = 0,
    @JsonKeyAnnotation(value = "PrescriptionType")
    var prescriptionType: String? = "",
    @JsonKeyAnnotation(value = "providerInfo")
    var providerInfo: ProviderInfo? = ProviderInfo(),
    @JsonKeyAnnotation(value = "ProviderNoteID")
    var providerNoteID: Int? = 0,
    @JsonKeyAnnotation(value = "ProviderSpecialityId")
    var providerSpecialityId: Int? = 0,
    @JsonKeyAnnotation(value = "SuperVisingProviderId")
    var superVisingProviderId: Int? = 0
) : Parcelable {
    /**
     * Mirrors writeToParcel step by step: each flagged field reads its presence int and reads the
     * value only when the flag is nonzero, so caseID = 5 consumes 1 then 5, and null consumes just
     * 0. Reordering or adding a field on one side shifts every later read onto the wrong data.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else ContentDetail.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else LoggedInUser.CREATOR.createFromParcel(source),
        // list is written as a size followed by the elements, without per-element flags
        if (source.readInt() == 0) null else source.readInt().let { size ->
            ArrayList<GetCurrentMedicationResult?>(size).apply {
                // Each element is rebuilt by GetCurrentMedicationResult's CREATOR, so the loop
                // count must equal the written size; size 0 gives an empty list, unlike the null
                // list from flag 0.
                repeat(size) { add(GetCurrentMedicationResult.CREATOR.createFromParcel(source)) }
            }
        },
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else parcelableCreator<PharmacyInfo>().createFromParcel(source),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readParcelable<ProviderInfo>(AddEditMedicationRequest::class.java.classLoader),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt()
    )

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The flags argument is passed on to the nested writeToParcel and writeParcelable calls.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (caseID == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(caseID!!)
        }
        if (customListId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(customListId!!)
        }
        if (deniedRefillId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(deniedRefillId!!)
        }
        if (interaction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            interaction!!.writeToParcel(this, flags)
        }
        if (loggedInUser == null) {
            writeInt(0)
        } else {
            writeInt(1)
            loggedInUser!!.writeToParcel(this, flags)
        }
        if (medicationInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size follows the flag so the reader knows how many elements follow; two
            // medications write 1, 2, then two element payloads.
            writeInt(medicationInfo!!.size)
            for (item in medicationInfo!!) {
                item!!.writeToParcel(this, flags)
            }
        }
        if (patientId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(patientId!!)
        }
        if (pharmacyInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // No class name is written here, so the reader uses parcelableCreator to find
            // PharmacyInfo's creator.
            pharmacyInfo!!.writeToParcel(this, flags)
        }
        if (prescriptionID == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(prescriptionID!!)
        }
        // writeString encodes null itself, so prescriptionType needs no presence flag.
        writeString(prescriptionType)
        // writeParcelable records the class name or a null marker, which is why the reader uses
        // readParcelable with a class loader instead of a flag.
        writeParcelable(providerInfo, flags)
        if (providerNoteID == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(providerNoteID!!)
        }
        if (providerSpecialityId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(providerSpecialityId!!)
        }
        if (superVisingProviderId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(superVisingProviderId!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddEditMedicationRequest> = object : Parcelable.Creator<AddEditMedicationRequest> {
            override fun createFromParcel(source: Parcel): AddEditMedicationRequest = AddEditMedicationRequest(source)
            override fun newArray(size: Int): Array<AddEditMedicationRequest?> = arrayOfNulls(size)
        }
    }
}
