/*
 * Holds one procedure record that Gson fills from JSON through the serialized key names and that
 * Android carries between components as a Parcelable. The secondary constructor and writeToParcel
 * must agree on field order exactly, because a Parcel is read back in the order it was written.
 * Nullable numbers, booleans, lists and nested objects are written with a leading presence int.
 * Nested Modifier, NDC and Program values are written by their own writeToParcel and read back
 * through their creators.
 */
package com.cyvimex.avalon.core.models.superbill

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is nullable and defaults to null except cPTUnits, which defaults to 0.0 when the
 * constructor gets no value for it.
 */
data class Procedure(
    @JsonKeyAnnotation("Active") var active: Boolean? = null,
    @JsonKeyAnnotation("BaseUnit") var baseUnit: Int? = null,
    @JsonKeyAnnotation("EffectiveFrom") var effectiveFrom: String? = null,
    @JsonKeyAnnotation("EffectiveFromString") var effectiveFromString: String? = null,
    @JsonKeyAnnotation("EffectiveTo") var effectiveTo: String? = null,
    @JsonKeyAnnotation("EffectiveToString") var effectiveToString: String? = null,
    @JsonKeyAnnotation("Fee") var fee: Double? = null,
    @JsonKeyAnnotation("Modifiers") var modifiers: ArrayList<Modifier>? = null,
    @JsonKeyAnnotation("NDC") var nDC: NDC? = null,
    @JsonKeyAnnotation("ProcedureCode") var procedureCode: String? = null,
    @JsonKeyAnnotation("ProcedureDescription") var procedureDescription: String? = null,
    @JsonKeyAnnotation("ProcedureId") var procedureId: Int? = null,
    @JsonKeyAnnotation("ProcedureShortName") var procedureShortName: String? = null,
    @JsonKeyAnnotation("ProgramList") var programList: List<Program>? = null,
    @JsonKeyAnnotation("RevenueCode") var revenueCode: String? = null,
    @JsonKeyAnnotation("FormattedEffectiveFromString") var formattedEffectiveFromString: String? = null,
    @JsonKeyAnnotation("FormattedEffectiveToString") var formattedEffectiveToString: String? = null,
    @JsonKeyAnnotation("CPTUnits") var cPTUnits: Double? = 0.0,
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so each read must sit in the same slot as
     * its matching write in writeToParcel. Reordering or adding a property means changing both
     * places in step, or every later field is misread.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else ArrayList<Modifier>().apply {
            // The element count follows the presence flag, and each Modifier then consumes its own
            // bytes from the shared parcel in sequence.
            repeat(parcel.readInt()) {
                this.add(Modifier.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else NDC.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<Program>().apply {
            repeat(parcel.readInt()) {
                // Program's creator is obtained through parcelize's parcelableCreator lookup
                // rather than through a named CREATOR.
                this.add(parcelableCreator<Program>().createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val active = this.active
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
        val baseUnit = this.baseUnit
        if (baseUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(baseUnit)
        }
        // Strings carry no separate flag, because writeString and readString encode null
        // themselves.
        parcel.writeString(effectiveFrom)
        parcel.writeString(effectiveFromString)
        parcel.writeString(effectiveTo)
        parcel.writeString(effectiveToString)
        val fee = this.fee
        if (fee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(fee)
        }
        val modifiers = this.modifiers
        if (modifiers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so that the reader knows how many times to
            // repeat. A list of two modifiers is written as 1, 2, then both modifiers' fields.
            parcel.writeInt(modifiers.size)
            for (modifier in modifiers) {
                modifier.writeToParcel(parcel, flags)
            }
        }
        val nDC = this.nDC
        if (nDC == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nDC.writeToParcel(parcel, flags)
        }
        parcel.writeString(procedureCode)
        parcel.writeString(procedureDescription)
        val procedureId = this.procedureId
        if (procedureId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(procedureId)
        }
        parcel.writeString(procedureShortName)
        val programList = this.programList
        if (programList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(programList.size)
            for (program in programList) {
                program.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(revenueCode)
        parcel.writeString(formattedEffectiveFromString)
        parcel.writeString(formattedEffectiveToString)
        val cPTUnits = this.cPTUnits
        if (cPTUnits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(cPTUnits)
        }
    }

    /**
     * Zero reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances. newArray returns a sized array of nulls
     * for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Procedure> {
        override fun createFromParcel(parcel: Parcel): Procedure {
            return Procedure(parcel)
        }

        override fun newArray(size: Int): Array<Procedure?> {
            return arrayOfNulls(size)
        }
    }
}
