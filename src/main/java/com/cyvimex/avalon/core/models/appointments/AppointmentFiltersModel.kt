/*
 * Holds one appointment filter entry that Gson fills from JSON using the keys given in the
 * annotations, and that can travel between Android components as a Parcelable. Writing goes
 * through writeToParcel, and reading goes through CREATOR into the Parcel constructor, which must
 * consume the values in exactly the order they were written. Nested address, location, reason and
 * resource objects are written and read as Parcelables of their own.
 */
package com.cyvimex.avalon.core.models.appointments

import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.appointments.responsemodels.AddressInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ReasonInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ResourceInfoDC
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AppointmentFiltersModel (

    @JsonKeyAnnotation("Id") var id : Int? = null,
    @JsonKeyAnnotation("ActivationCode") var activationCode : String? = null,
    @JsonKeyAnnotation("AddressInfo") var addressInfo : AddressInfo? = null,
    @JsonKeyAnnotation("Name") var name : String? = null,
    @JsonKeyAnnotation("Email") var email : String? = null,
    @JsonKeyAnnotation("FirstName") var firstName : String? = null,
    @JsonKeyAnnotation("FullName") var fullName : String? = null,
    @JsonKeyAnnotation("IsActive") var isActive : Boolean? = null,
    @JsonKeyAnnotation("LastName") var lastName : String? = null,
    @JsonKeyAnnotation("LocationInfo") var locationInfo : LocationInfo? = null,
    @JsonKeyAnnotation("Npi") var npi : String? = null,
    @JsonKeyAnnotation("Password") var password : String? = null,
    @JsonKeyAnnotation("Phone") var phone : String? = null,
    @JsonKeyAnnotation("PracticeId") var practiceId : Int? = null,
    @JsonKeyAnnotation("ProviderId") var providerId : Int? = null,
    @JsonKeyAnnotation("ReasonInfo") var reasonInfo : ReasonInfo? = null,
    @JsonKeyAnnotation("ResourceInfo") var resourceInfo : ResourceInfoDC? = null,
    @JsonKeyAnnotation("SpecialityId") var specialityId : Int? = null,
    @JsonKeyAnnotation("SurescriptId") var surescriptId : Int? = null,
    @JsonKeyAnnotation("Type") var type : String? = null,
    @JsonKeyAnnotation("UserId") var userId : Int? = null,
    @JsonKeyAnnotation("UserName") var userName : String? = null,
    @JsonKeyAnnotation("isSelected") var isSelected : Boolean? = false,
    var subTitle: String? = null,

    var isSingleSelection : Boolean = false

) : Parcelable {
    // Rebuilds an instance by reading values in the same order writeToParcel wrote them. Nullable
    // Int and Boolean fields use readValue, so a null written by writeValue comes back as null
    // instead of 0 or false. The `as?` cast turns any value of an unexpected type into null rather
    // than throwing.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readParcelable(AddressInfo::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readParcelable(LocationInfo::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(ReasonInfo::class.java.classLoader),
        parcel.readParcelable(ResourceInfoDC::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    // Each field is written at the position where the Parcel constructor reads it back. If a field
    // is added, moved or removed in only one of the two places, every later value is read into the
    // wrong field. That can cause wrong data or a failure while unparceling.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(activationCode)
        parcel.writeParcelable(addressInfo, flags)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(fullName)
        parcel.writeValue(isActive)
        parcel.writeString(lastName)
        parcel.writeParcelable(locationInfo, flags)
        parcel.writeString(npi)
        parcel.writeString(password)
        parcel.writeString(phone)
        parcel.writeValue(practiceId)
        parcel.writeValue(providerId)
        parcel.writeParcelable(reasonInfo, flags)
        parcel.writeParcelable(resourceInfo, flags)
        parcel.writeValue(specialityId)
        parcel.writeValue(surescriptId)
        parcel.writeString(type)
        parcel.writeValue(userId)
        parcel.writeString(userName)
        // isSelected is nullable, so it goes through writeValue even though its default is false;
        // a null here is restored as null.
        parcel.writeValue(isSelected)
        parcel.writeString(subTitle)
        // The non-null Boolean is stored as a single byte, 1 or 0. On reading, any nonzero byte
        // becomes true.
        parcel.writeByte(if (isSingleSelection) 1 else 0)
    }

    // Zero means the parceled contents are not flagged as holding file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // when it recreates Parcelable objects.
    companion object CREATOR : Parcelable.Creator<AppointmentFiltersModel> {
        override fun createFromParcel(parcel: Parcel): AppointmentFiltersModel {
            return AppointmentFiltersModel(parcel)
        }

        /**
         * Returns an array of the given size in which every slot is null; the framework fills the
         * slots afterwards.
         */
        override fun newArray(size: Int): Array<AppointmentFiltersModel?> {
            return arrayOfNulls(size)
        }
    }
}
