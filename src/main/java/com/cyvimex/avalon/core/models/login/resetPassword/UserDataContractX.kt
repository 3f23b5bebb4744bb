/*
 * Holds the database, practice, server and login fields that Gson maps from their JSON keys, and
 * flattens them into a Parcel as five slots in declaration order. Only practiceId, a nullable Int,
 * needs an explicit presence flag; the string fields rely on Parcel's own null handling for
 * strings.
 */
package com.cyvimex.avalon.core.models.login.resetPassword

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserDataContractX(
    @SerializedName("DatabaseName") var databaseName : String? = null,
    @SerializedName("PracticeId") var practiceId : Int? = null,
    @SerializedName("ServerName") var serverName : String? = null,
    @SerializedName("UserName") var userName : String? = null,
    @SerializedName("Password") var password: String? = null
) : Parcelable {
    // practiceId is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Order must mirror the Parcel constructor: databaseName, then flag and practiceId, then
     * serverName, userName and password. For example, practiceId 7 writes 1 then 7, while null
     * writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(databaseName)
        val practiceId = this.practiceId
        if (practiceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(practiceId)
        }
        parcel.writeString(serverName)
        parcel.writeString(userName)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDataContractX> {
        override fun createFromParcel(parcel: Parcel): UserDataContractX {
            return UserDataContractX(parcel)
        }

        override fun newArray(size: Int): Array<UserDataContractX?> {
            return arrayOfNulls(size)
        }
    }
}
