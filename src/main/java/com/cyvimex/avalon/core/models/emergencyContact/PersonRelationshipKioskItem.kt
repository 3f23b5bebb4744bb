/*
 * Pairs an id with a name, read from JSON keys Id and Name, and can pass between Android
 * components as a Parcelable. writeToParcel writes a presence flag, the id and then the name, and
 * the private parcel constructor reads them back in that same order. Any change to one side must
 * be matched in the other.
 */
package com.cyvimex.avalon.core.models.emergencyContact

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PersonRelationshipKioskItem(
    @JsonKeyAnnotation("Id")
    var id: Int? = null,

    @JsonKeyAnnotation("Name")
    var name: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PersonRelationshipKioskItem> {
        override fun createFromParcel(parcel: Parcel): com.cyvimex.avalon.core.models.emergencyContact.PersonRelationshipKioskItem {
            return com.cyvimex.avalon.core.models.emergencyContact.PersonRelationshipKioskItem(parcel)
        }

        override fun newArray(size: Int): Array<com.cyvimex.avalon.core.models.emergencyContact.PersonRelationshipKioskItem?> {
            return arrayOfNulls(size)
        }
    }

    // A leading 0 marks a null id, 1 is followed by the id value
    private constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        name = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets the null check smart-cast it to Int for
        // writeInt.
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
