/*
 * Holds one review entry (action, comments, dates, file name and reviewer identity) mapped from
 * JSON through Gson and passed on as a Parcelable. writeToParcel writes the strings in a fixed
 * order, with a presence flag before userId. The nested Creator reads them back in that same
 * order, and the companion exposes it as the static CREATOR field.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class Review(
    @JsonKeyAnnotation("Action")
    var action: String? = null,
    @JsonKeyAnnotation("Comments")
    var comments: String? = null,
    @JsonKeyAnnotation("Date")
    var date: String? = null,
    @JsonKeyAnnotation("DateString")
    var dateString: String? = null,
    @JsonKeyAnnotation("FileName")
    var fileName: String? = null,
    @JsonKeyAnnotation("UserId")
    var userId: Int? = null,
    @JsonKeyAnnotation("UserName")
    var userName: String? = null,
    @JsonKeyAnnotation("FirstName")
    var firstName: String? = null,
    @JsonKeyAnnotation("LastName")
    var lastName: String? = null,
    @JsonKeyAnnotation("Title")
    var title: String? = null
) : Parcelable {

    /**
     * The order here must match createFromParcel. For example, userId 42 writes 1 then 42, while a
     * null userId writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(action)
        out.writeString(comments)
        out.writeString(date)
        out.writeString(dateString)
        out.writeString(fileName)
        // A leading 0/1 marks whether userId is present
        if (userId == null) out.writeInt(0) else {
            out.writeInt(1)
            // userId is a mutable property, so it cannot be smart-cast and needs "!!". The null
            // check just above guards it when on one thread.
            out.writeInt(userId!!)
        }
        out.writeString(userName)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(title)
    }

    /**
     * Zero flags that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. A
            // flag of 0 yields a null userId after one int is consumed, and any other flag reads
            // the following int as the value.
            return Review(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns null slots for the caller to fill.
         */
        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = Creator()
    }
}
