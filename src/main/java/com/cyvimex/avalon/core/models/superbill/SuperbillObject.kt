/*
 * Holds the state of one superbill so it can be passed between Android components as a Parcelable.
 * writeToParcel writes every constructor field in declaration order, and CREATOR.createFromParcel
 * reads them back in that same order straight into the primary constructor, so both sides must
 * change together.
 */
package com.cyvimex.avalon.core.models.superbill

import android.os.Parcel
import android.os.Parcelable

import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo

data class SuperbillObject(
    var appointmentId: String? = null,
    var chargeId: String?= null,
    var noteId: String? = null,
    var planId: String? = null,
    var superbillStatus: String? = null,
    var isNew: Boolean = false,
    var isFromAppt: Boolean = false,
    var encounterDateString: String? = null,
    var visitReasonInfo: ProviderInfo? = null,
    var providerInfo: ProviderInfo? = null,
    var formattedEncounterDate: String? = null
): Parcelable{
    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
       return 0
    }

    /**
     * Adding, removing or reordering a write here without the matching read in createFromParcel
     * shifts every later value onto the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appointmentId)
        out.writeString(chargeId)
        out.writeString(noteId)
        out.writeString(planId)
        out.writeString(superbillStatus)
        // Booleans go over as ints, true as 1 and false as 0; the reader treats any nonzero value
        // as true.
        out.writeInt(if (isNew) 1 else 0)
        out.writeInt(if (isFromAppt) 1 else 0)
        out.writeString(encounterDateString)
        // Either ProviderInfo may be null; writeParcelable records the null, and readParcelable
        // returns null for it.
        out.writeParcelable(visitReasonInfo, flags)
        out.writeParcelable(providerInfo, flags)
        out.writeString(formattedEncounterDate)
    }

    companion object CREATOR : Parcelable.Creator<SuperbillObject> {
        override fun createFromParcel(parcel: Parcel): SuperbillObject {
            return SuperbillObject(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readParcelable<ProviderInfo>(SuperbillObject::class.java.classLoader),
                parcel.readParcelable<ProviderInfo>(SuperbillObject::class.java.classLoader),
                parcel.readString()
            )
        }

        /**
         * The Parcel framework fills the slots of this null array itself.
         */
        override fun newArray(size: Int): Array<SuperbillObject?> {
            return arrayOfNulls(size)
        }
    }

}
