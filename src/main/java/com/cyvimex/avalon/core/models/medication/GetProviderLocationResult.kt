/*
 * Holds a provider record that Gson fills from JSON keys named by @SerializedName, and lets that
 * record be passed between Android components as a Parcelable. isSelected has no JSON key.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 * Strings are written directly. Each nullable Int or Boolean is written as a presence int followed
 * by its value. Nested objects go through writeParcelable, except addressInfo, which writes a
 * presence flag and then its own fields inline. Adding or moving a field means changing both
 * methods at the same position.
 */
package com.cyvimex.avalon.core.models.medication

import android.os.Parcel
import android.os.Parcelable

import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ResourceInfoDC
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.ReasonInfo

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and any property can be built as null. The exception is isSelected, which defaults to false.
 */
data class GetProviderLocationResult(
    @SerializedName("ActivationCode")
    var activationCode: String? = null,
    @SerializedName("AddressInfo")
    var addressInfo: AddressInfo? = null,
    @SerializedName("Email")
    var email: String? = null,
    @SerializedName("FirstName")
    var firstName: String? = null,
    @SerializedName("FullName")
    var fullName: String? = null,
    @SerializedName("FormattedName")
    var formattedName: String? = null,
    @SerializedName("IsActive")
    var isActive: Boolean? = null,
    @SerializedName("IsNewRx")
    var isNewRx: Boolean? = null,
    @SerializedName("LastName")
    var lastName: String? = null,
    @SerializedName("LocationInfo")
    var locationInfo: LocationInfo? =null,
    @SerializedName("Npi")
    var npi: String? = null,
    @SerializedName("Password")
    var password: String? = null,
    @SerializedName("Phone")
    var phone: String? = null,
    @SerializedName("PracticeId")
    var practiceId: Int? = null,
    @SerializedName("ProviderId")
    var providerId: Int? = null,
    @SerializedName("ReasonInfo")
    var reasonInfo: ReasonInfo? = null,
    @SerializedName("ResourceInfo")
    var resourceInfo: ResourceInfoDC? = null,
    @SerializedName("ResourceProviderId")
    var resourceProviderId: Int? = null,
    @SerializedName("SpecialityId")
    var specialityId: Int? = null,
    @SerializedName("SurescriptId")
    var surescriptId: String? = null,
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("Type")
    var type: String? = null,
    @SerializedName("UserId")
    var userId: String? = null,
    @SerializedName("UserName")
    var userName: String? = null,
    var isSelected:Boolean=false
) : Parcelable {

    // The reader relies on the writer's exact sequence to know how many ints belong to each field.
    // For example, practiceId = 42 writes 1 and then 42, while a null practiceId writes a single
    // 0. This is why createFromParcel reads a second int only when the first one is nonzero.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activationCode)
        // When addressInfo is present, the flag 1 is followed by AddressInfo's fields written
        // inline. createFromParcel reads the flag and then calls AddressInfo.CREATOR directly,
        // with no class name in between.
        addressInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        }?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(fullName)
        parcel.writeString(formattedName)
        // A nullable Boolean takes up to two ints: true becomes 1,1, false becomes 1,0 and null
        // becomes a single 0. This keeps null distinct from false after the round trip.
        isActive?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        isNewRx?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(lastName)
        // writeParcelable stores the object's class name, or a null marker, ahead of its data. The
        // matching readParcelable calls therefore need a class loader, but no separate presence
        // flag.
        parcel.writeParcelable(locationInfo, flags)
        parcel.writeString(npi)
        parcel.writeString(password)
        parcel.writeString(phone)
        practiceId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        providerId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(reasonInfo, flags)
        parcel.writeParcelable(resourceInfo, flags)
        resourceProviderId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        specialityId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(surescriptId)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(userId)
        parcel.writeString(userName)
        // isSelected goes last, as 1 or 0, so a selection made in the UI survives the parcel round
        // trip.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    // Returns 0, which declares that the parcel carries no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion object is named CREATOR so the platform can find the static CREATOR field that
    // Parcelable classes are required to expose.
    companion object CREATOR : Parcelable.Creator<GetProviderLocationResult> {
        override fun createFromParcel(parcel: Parcel): GetProviderLocationResult {
            // Arguments are read in the same order writeToParcel wrote them
            return GetProviderLocationResult(
                parcel.readString(),
                if (parcel.readInt() == 0) null else AddressInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readParcelable(GetProviderLocationResult::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readParcelable(GetProviderLocationResult::class.java.classLoader),
                parcel.readParcelable(GetProviderLocationResult::class.java.classLoader),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested length with every slot null, for the platform to fill
         * with unparcelled items.
         */
        override fun newArray(size: Int): Array<GetProviderLocationResult?> {
            return arrayOfNulls(size)
        }
    }

}
