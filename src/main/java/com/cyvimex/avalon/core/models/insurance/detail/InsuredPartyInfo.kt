/*
 * Holds a person's insured-party details (name, birth date, address, gender, relationship, id,
 * timestamp) that Gson maps from JSON keys and that Android can pass as a Parcelable. Nested
 * Address and ProviderInfo objects go through writeParcelable, and plain fields are written as
 * strings or a marked int. Creator.createFromParcel must read in exactly the order writeToParcel
 * writes, or every later field shifts. Constructor defaults are empty strings, zero and new nested
 * objects, but each field stays nullable, and a null written to the parcel comes back as null.
 */
package com.cyvimex.avalon.core.models.insurance.detail

import android.os.Parcel
import android.os.Parcelable

import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class InsuredPartyInfo(
    @field:JsonKeyAnnotation("AddressInfo")
    var addressInfo: Address? = Address(),

    @field:JsonKeyAnnotation("Dob")
    var dob: String? = "",

    @field:JsonKeyAnnotation("FirstName")
    var firstName: String? = "",

    @field:JsonKeyAnnotation("FormattedName")
    var formattedName: String? = "",

    @field:JsonKeyAnnotation("GenderInfo")
    var genderInfo: ProviderInfo? = ProviderInfo(),

    @field:JsonKeyAnnotation("LastName")
    var lastName: String? = "",

    @field:JsonKeyAnnotation("patientInsuredPartyId")
    var patientInsuredPartyId: Int? = 0,

    @field:JsonKeyAnnotation("RelationShipInfo")
    var relationShipInfo: ProviderInfo? = ProviderInfo(),

    @field:JsonKeyAnnotation("TimeStamp")
    var timeStamp: String? = ""
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable records the nested object's class and then its own contents, passing the
        // same flags down.
        out.writeParcelable(addressInfo, flags)
        out.writeString(dob)
        out.writeString(firstName)
        out.writeString(formattedName)
        out.writeParcelable(genderInfo, flags)
        out.writeString(lastName)
        // presence marker, then the value itself
        patientInsuredPartyId.let {
            // An id of 42 writes [1, 42], and a null id writes only [0], so a real id of 0 stays
            // distinct from null.
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeParcelable(relationShipInfo, flags)
        out.writeString(timeStamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InsuredPartyInfo> {
        override fun createFromParcel(parcel: Parcel): InsuredPartyInfo {
            // readParcelable resolves the nested Address and ProviderInfo classes through
            // InsuredPartyInfo's class loader, which works only if they load from that same
            // loader.
            return InsuredPartyInfo(
                addressInfo = parcel.readParcelable(InsuredPartyInfo::class.java.classLoader),
                dob = parcel.readString(),
                firstName = parcel.readString(),
                formattedName = parcel.readString(),
                genderInfo = parcel.readParcelable(InsuredPartyInfo::class.java.classLoader),
                lastName = parcel.readString(),
                patientInsuredPartyId = if (parcel.readInt() == 0) null else parcel.readInt(),
                relationShipInfo = parcel.readParcelable(InsuredPartyInfo::class.java.classLoader),
                timeStamp = parcel.readString()
            )
        }

        /**
         * Array slots start as null, and Android fills them as it reads elements.
         */
        override fun newArray(size: Int): Array<InsuredPartyInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuredPartyInfo> = Creator()
    }
}
