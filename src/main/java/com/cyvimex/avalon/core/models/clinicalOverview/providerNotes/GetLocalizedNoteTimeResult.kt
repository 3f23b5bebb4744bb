/*
 * Carries one note timestamp seen from two sides, the location's and the user's, each as date,
 * time and combined strings plus a raw date-time and an offset, all kept as strings. Every field
 * defaults to null, so any of them may be absent. writeToParcel writes the ten strings in
 * declaration order, and the CREATOR reads them back by position into the constructor, so both
 * lists must keep the same order.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetLocalizedNoteTimeResult(
    @JsonKeyAnnotation("LocationDateString") var locationDateString: String? = null,
    @JsonKeyAnnotation("LocationDateTime") var locationDateTime: String? = null,
    @JsonKeyAnnotation("LocationDateTimeString") var locationDateTimeString: String? = null,
    @JsonKeyAnnotation("LocationOffset") var locationOffset: String? = null,
    @JsonKeyAnnotation("LocationTimeString") var locationTimeString: String? = null,
    @JsonKeyAnnotation("UserDateString") var userDateString: String? = null,
    @JsonKeyAnnotation("UserDateTime") var userDateTime: String? = null,
    @JsonKeyAnnotation("UserDateTimeString") var userDateTimeString: String? = null,
    @JsonKeyAnnotation("UserOffset") var userOffset: String? = null,
    @JsonKeyAnnotation("UserTimeString") var userTimeString: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetLocalizedNoteTimeResult> = object : Parcelable.Creator<GetLocalizedNoteTimeResult> {

            // Reads are positional: the fifth string read becomes locationTimeString because
            // writeToParcel wrote locationTimeString fifth. Because all ten values are strings,
            // swapping two lines here or there quietly exchanges values instead of failing.
            override fun createFromParcel(source: Parcel): GetLocalizedNoteTimeResult = GetLocalizedNoteTimeResult(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<GetLocalizedNoteTimeResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * A new property needs a writeString appended here and a readString at the same position in
     * createFromParcel, or every later field shifts by one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(locationDateString)
            writeString(locationDateTime)
            writeString(locationDateTimeString)
            writeString(locationOffset)
            writeString(locationTimeString)
            writeString(userDateString)
            writeString(userDateTime)
            writeString(userDateTimeString)
            writeString(userOffset)
            writeString(userTimeString)
        }
    }
}
