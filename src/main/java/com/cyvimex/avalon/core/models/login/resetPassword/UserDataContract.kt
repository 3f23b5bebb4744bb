/*
 * Carries two optional UserDataContractX values, bound by Gson to the userDataContract and
 * userData JSON keys, and lets them pass through an Android Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order and flag layout, because the reader consumes values
 * strictly in sequence.
 */
package com.cyvimex.avalon.core.models.login.resetPassword

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserDataContract(
    @SerializedName("userDataContract") var userDataContract : UserDataContractX? = null,
    @SerializedName("userData") var userData : UserDataContractX? = null
) : Parcelable {

    // Each nested value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else UserDataContractX.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) UserDataContractX.CREATOR.createFromParcel(parcel) else null) {
    }

    /**
     * Writes userDataContract before userData; swapping the two blocks would make the constructor
     * put each value into the other field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into a local so the smart cast to non-null holds for the mutable property.
        val userDataContract = this.userDataContract
        if (userDataContract == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userDataContract.writeToParcel(parcel, flags)
        }
        val userData = this.userData
        if (userData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDataContract> {
        override fun createFromParcel(parcel: Parcel): UserDataContract {
            return UserDataContract(parcel)
        }

        override fun newArray(size: Int): Array<UserDataContract?> {
            return arrayOfNulls(size)
        }
    }
}
