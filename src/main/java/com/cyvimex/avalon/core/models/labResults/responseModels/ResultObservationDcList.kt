/*
 * Holds one lab-result observation row, filled from JSON keys such as "ObservationResult" through
 * Gson's SerializedName (imported under an alias), and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fourteen fields in the same
 * order. CREATOR rebuilds instances by calling that constructor. Nullable numbers and the Boolean
 * go through writeValue and readValue, so a null survives the round trip.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ResultObservationDcList(
    @JsonKeyAnnotation("ComponentId")
    var componentId: Int? = null,
    @JsonKeyAnnotation("FlagId")
    var flagId: Int? = null,
    @JsonKeyAnnotation("FlageName")
    var flageName: String? = null,
    @JsonKeyAnnotation("IsObservationSelected")
    var isObservationSelected: Boolean? = null,
    @JsonKeyAnnotation("ObservationComments")
    var observationComments: String? = null,
    @JsonKeyAnnotation("ObservationId")
    var observationId: String? = null,
    @JsonKeyAnnotation("ObservationName")
    var observationName: String? = null,
    @JsonKeyAnnotation("ObservationResult")
    var observationResult: String? = null,
    @JsonKeyAnnotation("OrderDetailId")
    var orderDetailId: Int? = null,
    @JsonKeyAnnotation("Range")
    var range: String? = null,
    @JsonKeyAnnotation("UnitId")
    var unitId: Int? = null,
    @JsonKeyAnnotation("UnitName")
    var unitName: String? = null,
    @JsonKeyAnnotation("isAdvisory")
    var isAdvisory: Int? = null,
    @JsonKeyAnnotation("isCritical")
    var isCritical: Int? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them. writeValue stores a type tag
     * with each value, so readValue returns null for a written null, and "as? Int" turns any
     * non-Int into null rather than throwing. A new field must be added at the same position here,
     * in the primary constructor and in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * Strings use writeString, which records null itself, while boxed Int and Boolean use
     * writeValue so null is kept instead of being unboxed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(componentId)
        parcel.writeValue(flagId)
        parcel.writeString(flageName)
        parcel.writeValue(isObservationSelected)
        parcel.writeString(observationComments)
        parcel.writeString(observationId)
        parcel.writeString(observationName)
        parcel.writeString(observationResult)
        parcel.writeValue(orderDetailId)
        parcel.writeString(range)
        parcel.writeValue(unitId)
        parcel.writeString(unitName)
        parcel.writeValue(isAdvisory)
        parcel.writeValue(isCritical)
    }

    /**
     * Zero flags that the written content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<ResultObservationDcList> {
        override fun createFromParcel(parcel: Parcel): ResultObservationDcList {
            return ResultObservationDcList(parcel)
        }

        /**
         * Returns an array of null slots, which the caller fills.
         */
        override fun newArray(size: Int): Array<ResultObservationDcList?> {
            return arrayOfNulls(size)
        }
    }
}
