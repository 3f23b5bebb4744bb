/*
 * Models one procedure line of a superbill, which Gson maps through the SerializedName keys and
 * which Android components can pass as a Parcelable. clone makes an independent copy through JSON,
 * so the nested Procedure, Program and pointer list come back as new instances. The parcel
 * constructor and writeToParcel must handle the fields in the same order.
 */
package com.cyvimex.avalon.core.models.superbill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * data class for Cpt Info
 */
data class CptInfo(
        @SerializedName("ChargeType")
        var chargeType: Int? = null,
        @SerializedName("DxPointer")
        var dxPointer: ArrayList<Int>? = arrayListOf(),
        @SerializedName("Order")
        var order: Int? = null,
        @SerializedName("Procedure")
        var procedure: Procedure? = null,
        @SerializedName("Program")
        var program: Program? = null,
        @SerializedName("Quantity")
        var quantity: Double? = null,
        @SerializedName("Unit")
        var unit: Double? = 0.0,
        @SerializedName("FormattedEffectiveFromString")
        var formattedEffectiveFromString: String? = null,
        @SerializedName("FormattedEffectiveToString")
        var formattedEffectiveToString: String? = null,
        @SerializedName("CPTUnits")
        var cPTUnits: Double? = 0.0,
        @SerializedName("DefaultUnits")
        var defaultUnits: Double? = 0.0,


        ) : Parcelable {
        // Deep copy through a JSON round trip
        fun clone(): CptInfo {
                // Gson skips null fields by default, so the class defaults fill them on the way
                // back: a null unit, cPTUnits or defaultUnits returns as 0.0, and a null dxPointer
                // returns as an empty list.
                val json = Gson().toJson(this, CptInfo::class.java)
                return Gson().fromJson<CptInfo>(json, CptInfo::class.java)
        }


        /**
         * The values fill the primary constructor by position, so each read must sit in the same
         * slot that writeToParcel wrote it to.
         */
        constructor(parcel: Parcel) : this(
                parcel.readValue(Int::class.java.classLoader) as? Int,
                TODO("dxPointer"),
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readParcelable(Procedure::class.java.classLoader),
                parcel.readParcelable(Program::class.java.classLoader),
                parcel.readValue(Double::class.java.classLoader) as? Double,
                parcel.readValue(Double::class.java.classLoader) as? Double
        ) {
        }

        /**
         * Only these six fields go into the parcel, and dxPointer and the formatted and
         * unit-default fields are not written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeValue(chargeType)
                parcel.writeValue(order)
                parcel.writeParcelable(procedure, flags)
                parcel.writeParcelable(program, flags)
                parcel.writeValue(quantity)
                parcel.writeValue(unit)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Naming the companion CREATOR gives the class a static field with that name, which Parcel
         * looks up to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<CptInfo> {
                override fun createFromParcel(parcel: Parcel): CptInfo {
                        return CptInfo(parcel)
                }

                override fun newArray(size: Int): Array<CptInfo?> {
                        return arrayOfNulls(size)
                }
        }
}
