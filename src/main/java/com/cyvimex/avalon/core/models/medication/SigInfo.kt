/*
 * Holds one medication sig, a set of dose, dispense, frequency, route and day values mapped from
 * JSON keys through Gson's SerializedName, and carries it across Android Parcels. writeToParcel
 * flattens the fields in declaration order, and the private constructor reads them back in that
 * same order, so the two must change together. CREATOR is the entry point Android uses to rebuild
 * an instance, and it delegates to that constructor. Nested info objects are written inline by
 * their own writeToParcel and read back through their own creators.
 */
package com.cyvimex.avalon.core.models.medication

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SigInfo (
    @JsonKeyAnnotation(value = "days") var days: Int? = null,
    @JsonKeyAnnotation(value = "DispenseInfo") var dispenseInfo: DispenseInfo? = null,
    @JsonKeyAnnotation(value = "Dose") var dose: String? = null,
    @JsonKeyAnnotation(value = "DoseUnitInfo") var doseUnitInfo: DoseUnitInfo? = null,
    @JsonKeyAnnotation(value = "FrequencyInfo") var frequencyInfo: FrequencyInfo? = null,
    @JsonKeyAnnotation(value = "highDays") var highDays: String? = null,
    @JsonKeyAnnotation(value = "HighDoseFromInfo") var highDoseFromInfo: HighDoseFromInfo? = null,
    @JsonKeyAnnotation(value = "isEdited") var isEdited: Boolean? = null,
    @JsonKeyAnnotation(value = "lowDays") var lowDays: String? = null,
    @JsonKeyAnnotation(value = "LowDoseFromInfo") var lowDoseFromInfo: LowDoseFromInfo? = null,
    @JsonKeyAnnotation(value = "LowDoseInfo") var lowDoseInfo: LowDoseInfo? = null,
    @JsonKeyAnnotation(value = "MaximunDailyDose") var maximunDailyDose: String? = null,
    @JsonKeyAnnotation(value = "nDispense") var nDispense: String? = null,
    @JsonKeyAnnotation(value = "nDose") var nDose: String? = null,
    @JsonKeyAnnotation(value = "nDuration") var nDuration: String? = null,
    @JsonKeyAnnotation(value = "RouteInfo") var routeInfo: RouteInfo? = null,
    @JsonKeyAnnotation(value = "SigId") var sigId: Int? = null,
    @JsonKeyAnnotation(value = "SigText") var sigText: String? = null,
    @JsonKeyAnnotation(value = "SigType") var sigType: String? = null,
    @JsonKeyAnnotation(value = "vDispense")  var vDispense: String? = null,
    @JsonKeyAnnotation(value = "vDose") var vDose: String? = null
): Parcelable {
    // Each readInt() == 0 test consumes a presence flag, and a payload is read only when that flag
    // is nonzero. For example, days = 7 arrives as 1, 7 and yields 7. A null days arrives as a
    // lone 0, so the next read already belongs to dispenseInfo. Strings carry no flag here.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else DispenseInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else DoseUnitInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FrequencyInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<HighDoseFromInfo>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else LowDoseFromInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LowDoseInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else RouteInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Zero signals that the flattened data holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes exactly the sequence the private constructor reads. Reordering, adding or removing a
    // field on one side only would shift every later read onto the wrong value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (days == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(days!!)
        }
        if (dispenseInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object's data follows its flag inline, so its creator must consume
            // exactly what its writeToParcel wrote, or all later fields misalign.
            dispenseInfo?.writeToParcel(out, flags)
        }
        // Strings go without a presence flag because writeString records null itself and
        // readString returns it.
        out.writeString(dose)
        if (doseUnitInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            doseUnitInfo?.writeToParcel(out, flags)
        }
        if (frequencyInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            frequencyInfo?.writeToParcel(out, flags)
        }
        out.writeString(highDays)
        if (highDoseFromInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            highDoseFromInfo?.writeToParcel(out, flags)
        }
        if (isEdited == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // When set, isEdited takes two ints: the flag 1, then 1 for true or 0 for false. The
            // constructor turns the second int back into a Boolean with readInt() != 0.
            out.writeInt(if (isEdited!!) 1 else 0)
        }
        out.writeString(lowDays)
        if (lowDoseFromInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lowDoseFromInfo?.writeToParcel(out, flags)
        }
        if (lowDoseInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lowDoseInfo?.writeToParcel(out, flags)
        }
        out.writeString(maximunDailyDose)
        out.writeString(nDispense)
        out.writeString(nDose)
        out.writeString(nDuration)
        if (routeInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            routeInfo?.writeToParcel(out, flags)
        }
        if (sigId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sigId!!)
        }
        out.writeString(sigText)
        out.writeString(sigType)
        out.writeString(vDispense)
        out.writeString(vDose)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SigInfo> {
            override fun createFromParcel(parcel: Parcel): SigInfo {
                return SigInfo(parcel)
            }

            // Returns an array of the requested size whose slots all start as null.
            override fun newArray(size: Int): Array<SigInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
