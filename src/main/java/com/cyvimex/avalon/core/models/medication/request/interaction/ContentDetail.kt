/*
 * Carries interaction data in Gson-mapped fields: headline text, an optional list of Interactions,
 * four nullable counts named Major, Minor, Moderate and Others, and override comment fields. It
 * can pass between Android components as a Parcelable. writeToParcel flattens the fields in a
 * fixed order, and the nested Creator rebuilds an object by reading that same order back. Any
 * added or reordered field must be changed in both methods together, or every later value is read
 * from the wrong position.
 */
package com.cyvimex.avalon.core.models.medication.request.interaction

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentDetail(
    @SerializedName("InteractionData")
    var interactionData: String? = "",
    @SerializedName("InteractionHeading")
    var interactionHeading: String? = null,
    @SerializedName("Interactionflag")
    var interactionflag: String? = null,
    @SerializedName("InteractionsList")
    var interactionsList: List<Interactions>? = null,
    @SerializedName("Major")
    var major: Int? = null,
    @SerializedName("Minor")
    var minor: Int? = null,
    @SerializedName("Moderate")
    var moderate: Int? = null,
    @SerializedName("Others")
    var others: Int? = null,
    @SerializedName("OverrideComments")
    var overrideComments: String? = null,
    @SerializedName("OverrideCommentID")
    var overrideCommentID: String? = null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(interactionData)
        parcel.writeString(interactionHeading)
        parcel.writeString(interactionflag)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val interactionsList = this.interactionsList
        // Example: a two-element list writes 1, then 2, then for each element a 1 followed by that
        // element's own fields.
        if (interactionsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(interactionsList.size)
            for (interactions in interactionsList) {
                if (interactions == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                interactions.writeToParcel(parcel, flags)
            }
        }
        // With major = 3 this writes 1 then 3; with major null it writes only 0, so the reader
        // must check the flag before reading a value.
        val major = this.major
        if (major == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(major)
        }
        val minor = this.minor
        if (minor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minor)
        }
        val moderate = this.moderate
        if (moderate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(moderate)
        }
        val others = this.others
        if (others == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(others)
        }
        parcel.writeString(overrideComments)
        parcel.writeString(overrideCommentID)
    }

    /**
     * A value of 0 marks that nothing written holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ContentDetail> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ContentDetail {
            val interactionData = parcel.readString()
            val interactionHeading = parcel.readString()
            val interactionflag = parcel.readString()
            val interactionsList: ArrayList<Interactions?>?
            if (parcel.readInt() == 0) {
                interactionsList = null
            } else {
                val size = parcel.readInt()
                interactionsList = ArrayList(size)
                for (i in 0 until size) {
                    // Each element has its own flag: a 0 yields a null entry, otherwise
                    // Interactions.CREATOR reads that element's fields from the current position.
                    interactionsList.add(if (parcel.readInt() == 0) null else Interactions.CREATOR.createFromParcel(parcel))
                }
            }
            // These four reads must keep the writer's major, minor, moderate, others order.
            val major = if (parcel.readInt() == 0) null else parcel.readInt()
            val minor = if (parcel.readInt() == 0) null else parcel.readInt()
            val moderate = if (parcel.readInt() == 0) null else parcel.readInt()
            val others = if (parcel.readInt() == 0) null else parcel.readInt()
            val overrideComments = parcel.readString()
            val overrideCommentID = parcel.readString()
            return ContentDetail(
                    interactionData,
                    interactionHeading,
                    interactionflag,
                    interactionsList as List<Interactions>?,
                    major,
                    minor,
                    moderate,
                    others,
                    overrideComments,
                    overrideCommentID
            )
        }

        override fun newArray(size: Int): Array<ContentDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentDetail> = ContentDetail.Creator()
    }

}
