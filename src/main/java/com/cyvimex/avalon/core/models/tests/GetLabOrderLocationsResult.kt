/*
 * Models one lab order location entry read by Gson from JSON, with isSelected and isEdited
 * defaulting to false and the rest to null. As a Parcelable it writes its values into an Android
 * Parcel, and the CREATOR companion is the factory the platform looks up.
 */
package com.cyvimex.avalon.core.models.tests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetLabOrderLocationsResult(
    @field:JsonKeyAnnotation("CategoryId")
    var categoryId: Int? = null,
    @field:JsonKeyAnnotation("ClientId")
    var clientId: Any? = null,
    @field:JsonKeyAnnotation("Code")
    var code: String? = null,
    @field:JsonKeyAnnotation("Id")
    var id: Int? = null,
    @field:JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @field:JsonKeyAnnotation("LName")
    var lName: Any? = null,
    @field:JsonKeyAnnotation("Text")
    var text: String? = null,
    @field:JsonKeyAnnotation("Type")
    var type: Any? = null,
    @field:JsonKeyAnnotation("isSelected")
    var isSelected: Boolean? = false,
    @field:JsonKeyAnnotation("isEdited")
    var isEdited: Boolean? = false
) : Parcelable {
    // Unparcelling is not implemented: it always fails after reading categoryId.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        TODO("clientId")
    )

    /**
     * Writes seven values in this order; writeValue tags each Int or Boolean with its type so a
     * null survives, and the Any? properties clientId, lName and type are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(categoryId)
        parcel.writeString(code)
        parcel.writeValue(id)
        parcel.writeValue(isActive)
        parcel.writeString(text)
        parcel.writeValue(isSelected)
        parcel.writeValue(isEdited)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetLabOrderLocationsResult> {
        override fun createFromParcel(parcel: Parcel): GetLabOrderLocationsResult {
            return GetLabOrderLocationsResult(parcel)
        }

        /**
         * The new array has the requested size and every slot is null.
         */
        override fun newArray(size: Int): Array<GetLabOrderLocationsResult?> {
            return arrayOfNulls(size)
        }
    }
}
