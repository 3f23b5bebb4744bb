/*
 * Carries a superbill note, which Gson reads from JSON through the SerializedName keys and Android
 * passes between components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order and format. A parcel is read back in sequence with no field
 * names, so any mismatch corrupts every later field.
 */
package com.cyvimex.avalon.core.models.superbill

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Aka Addendum - Superbill Note Dataclass
 */
data class Addendum(@SerializedName("Addendum") var addendum:String?=null,
                    @SerializedName("AddendumId") var addendumId: Int? =null,
                    @SerializedName("AppendBy") var appendBy:String?=null,
                    @SerializedName("AppendDate")var appendDate:String?=null,
                    @SerializedName("AppendTime")var appendTime:String?=null,
                    @SerializedName("AppendTimeString")var appendTimeString:String?=null,
                    @SerializedName("AppendUserId") var appendUserId: Int? =null,
                    @SerializedName("bReview") var bReview: Boolean? = null,
                    @SerializedName("EsuperbillId") var esuperbillId: Int? =null,
                    @SerializedName("Review") var review: Review? =null,
                    @SerializedName("FormattedAppendDate") var formattedAppendDate:String?=null):Parcelable {

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addendum)
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null for
        // writeInt.
        val addendumId = addendumId
        if (addendumId == null) {
            // For addendumId = 7 the parcel gets 1 then 7; for null it gets only 0, and the reader
            // then skips the value read.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addendumId)
        }
        parcel.writeString(appendBy)
        parcel.writeString(appendDate)
        parcel.writeString(appendTime)
        parcel.writeString(appendTimeString)
        val appendUserId = appendUserId
        if (appendUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appendUserId)
        }
        val bReview = bReview
        if (bReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // True is written as 1 and false as 0, so a non-null false writes the pair 1, 0.
            parcel.writeInt(if (bReview) 1 else 0)
        }
        val esuperbillId = esuperbillId
        if (esuperbillId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(esuperbillId)
        }
        // Review is written in place by its own writeToParcel after the flag, and the reader
        // decodes it at the same position with the Review creator.
        if(review != null) {
            parcel.writeInt(1)
            review!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(formattedAppendDate)
    }

    /**
     * Returns 0, declaring that no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Addendum> {
        override fun createFromParcel(parcel: Parcel): Addendum {
            // Arguments are evaluated left to right, so each readInt flag is consumed before its
            // value, exactly in the write order; reordering either side shifts every later field.
            return Addendum(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcelableCreator<Review>().createFromParcel(parcel) else null,
                parcel.readString())
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Addendum?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Addendum> = Creator()
    }
}
