/*
 * Carries a notification's module, task id, action and username, mapped to capitalized JSON keys
 * through Gson and passed between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must keep the same field order, and CREATOR rebuilds instances from a parcel.
 */
package com.cyvimex.avalon.core.models.notifications

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class NotificationPayload(
    @JsonKeyAnnotation("Module")
    var module: String? = null,

    @JsonKeyAnnotation("TaskId")
    var taskId: String? = null,

    @JsonKeyAnnotation("Action")
    var action: String? = null,

    @JsonKeyAnnotation("Username")
    var username: String? = null
) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel wrote them; reordering either side shifts
     * values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(module)
        parcel.writeString(taskId)
        parcel.writeString(action)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationPayload> {
        override fun createFromParcel(parcel: Parcel): NotificationPayload {
            return NotificationPayload(parcel)
        }

        override fun newArray(size: Int): Array<NotificationPayload?> {
            return arrayOfNulls(size)
        }
    }
}
