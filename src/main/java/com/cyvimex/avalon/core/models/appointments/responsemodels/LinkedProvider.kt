/*
 * Holds a provider record that Gson fills from JSON keys named in the annotations, and that
 * Android can pass between components as a Parcelable. writeToParcel flattens the properties into
 * a Parcel in a fixed order, and CREATOR.createFromParcel rebuilds them by reading in that same
 * order, so both sides must change together. Four fields are nested Parcelables written inline.
 * The hand-written equals, hashCode and toString each cover every constructor property, so two
 * objects equal under equals also produce the same hash.
 */
package com.cyvimex.avalon.core.models.appointments.responsemodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a freshly
 * built instance starts from these defaults. The parameter order here is the positional order that
 * createFromParcel relies on.
 */
data class LinkedProvider(
    @JsonKeyAnnotation("ActivationCode") var activationCode: String? = "",
    @JsonKeyAnnotation("AddressInfo") var addressInfo: AddressInfo = AddressInfo(),
    @JsonKeyAnnotation("Email") var email: String? = "",
    @JsonKeyAnnotation("FirstName") var firstName: String? = "",
    @JsonKeyAnnotation("FormattedName") var formattedName: String? = "",
    @JsonKeyAnnotation("FullName") var fullName: String? = "",
    @JsonKeyAnnotation("IsActive") var isActive: Boolean = false,
    @JsonKeyAnnotation("IsIdProofing") var isIdProofing: Boolean = false,
    @JsonKeyAnnotation("IsNewRx") var isNewRx: Boolean = false,
    @JsonKeyAnnotation("LastName") var lastName: String? = "",
    @JsonKeyAnnotation("LocationInfo") var locationInfo: LocationInfo = LocationInfo(),
    @JsonKeyAnnotation("Npi") var npi: String? = "",
    @JsonKeyAnnotation("Password") var password: String? = "",
    @JsonKeyAnnotation("Phone") var phone: String? = "",
    @JsonKeyAnnotation("PracticeId") var practiceId: Int = 0,
    @JsonKeyAnnotation("ProviderId") var providerId: Int? = null,
    @JsonKeyAnnotation("ReasonInfo") var reasonInfo: ReasonInfo = ReasonInfo(),
    @JsonKeyAnnotation("ResourceInfo") var resourceInfo: ResourceInfoDC = ResourceInfoDC(),
    @JsonKeyAnnotation("ResourceProviderId") var resourceProviderId: Int = 0,
    @JsonKeyAnnotation("SpecialityId") var specialityId: Int = 0,
    @JsonKeyAnnotation("SurescriptId") var surescriptId: String? = "",
    @JsonKeyAnnotation("Title") var title: String? = null,
    @JsonKeyAnnotation("Type") var type: String? = "",
    @JsonKeyAnnotation("UserId") var userId: String? = "",
    @JsonKeyAnnotation("UserName") var userName: String? = ""
) : Parcelable {

    // The write order is the wire format for this type: createFromParcel reads the values back by
    // position, and an added, removed or reordered write shifts every value after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activationCode)
        parcel.writeParcelable(addressInfo, flags)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(formattedName)
        parcel.writeString(fullName)
        // Parcel has no boolean writer, so each flag is stored as an int, 1 for true and 0 for
        // false, and is read back as readInt() != 0.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isIdProofing) 1 else 0)
        parcel.writeInt(if (isNewRx) 1 else 0)
        parcel.writeString(lastName)
        parcel.writeParcelable(locationInfo, flags)
        parcel.writeString(npi)
        parcel.writeString(password)
        parcel.writeString(phone)
        // practiceId is a non-null Int and is written directly, unlike providerId below, which
        // needs an extra int to record whether it is null.
        parcel.writeInt(practiceId)
        // A presence flag precedes the nullable provider id
        providerId?.let {
            // For providerId = 42 this writes 1 then 42, which is two ints.
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            // For a null providerId only the single 0 is written, and the reader then skips the
            // second readInt.
            parcel.writeInt(0)
        }
        // Nested objects are written with the same flags, and each class writes its own fields.
        parcel.writeParcelable(reasonInfo, flags)
        parcel.writeParcelable(resourceInfo, flags)
        parcel.writeInt(resourceProviderId)
        parcel.writeInt(specialityId)
        parcel.writeString(surescriptId)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(userId)
        parcel.writeString(userName)
    }

    // Returns 0 because this object carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Lists every property, the nested objects as rendered by their own toString.
    override fun toString(): String {
        return "LinkedProvider(activationCode=$activationCode, addressInfo=$addressInfo, email=$email, firstName=$firstName, formattedName=$formattedName, fullName=$fullName, isActive=$isActive, isIdProofing=$isIdProofing, isNewRx=$isNewRx, lastName=$lastName, locationInfo=$locationInfo, npi=$npi, password=$password, phone=$phone, practiceId=$practiceId, providerId=$providerId, reasonInfo=$reasonInfo, resourceInfo=$resourceInfo, resourceProviderId=$resourceProviderId, specialityId=$specialityId, surescriptId=$surescriptId, title=$title, type=$type, userId=$userId, userName=$userName)"
    }

    // Android finds the creator through the static CREATOR field, which a companion object named
    // CREATOR supplies.
    companion object CREATOR : Parcelable.Creator<LinkedProvider> {
        override fun createFromParcel(parcel: Parcel): LinkedProvider {
            // Arguments are read positionally in exactly the order writeToParcel wrote them, since
            // Parcel stores no field names.
            return LinkedProvider(
                parcel.readString(),
                parcel.readParcelable<AddressInfo>(LinkedProvider::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readParcelable<LocationInfo>(LinkedProvider::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable<ReasonInfo>(LinkedProvider::class.java.classLoader)!!,
                parcel.readParcelable<ResourceInfoDC>(LinkedProvider::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used by the framework when it needs a typed array for a batch of these objects, and
         * every slot starts as null.
         */
        override fun newArray(size: Int): Array<LinkedProvider?> {
            return arrayOfNulls(size)
        }
    }


    // Compares all properties one by one and returns false at the first difference. Nested objects
    // are compared with their own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check also rejects null, since null is not an instance of any class.
        if (other !is LinkedProvider) return false

        if (activationCode != other.activationCode) return false
        if (addressInfo != other.addressInfo) return false
        if (email != other.email) return false
        if (firstName != other.firstName) return false
        if (formattedName != other.formattedName) return false
        if (fullName != other.fullName) return false
        if (isActive != other.isActive) return false
        if (isIdProofing != other.isIdProofing) return false
        if (isNewRx != other.isNewRx) return false
        if (lastName != other.lastName) return false
        if (locationInfo != other.locationInfo) return false
        if (npi != other.npi) return false
        if (password != other.password) return false
        if (phone != other.phone) return false
        if (practiceId != other.practiceId) return false
        if (providerId != other.providerId) return false
        if (reasonInfo != other.reasonInfo) return false
        if (resourceInfo != other.resourceInfo) return false
        if (resourceProviderId != other.resourceProviderId) return false
        if (specialityId != other.specialityId) return false
        if (surescriptId != other.surescriptId) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (userId != other.userId) return false
        if (userName != other.userName) return false

        return true
    }

    // Folds each property into a running result with the usual multiply-by-31 pattern, in the same
    // order equals compares them.
    override fun hashCode(): Int {
        // A null string adds 0, so a null and an unset field hash alike only when both are null.
        // An empty string hashes to 0 as well.
        var result = activationCode?.hashCode() ?: 0
        result = 31 * result + addressInfo.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (formattedName?.hashCode() ?: 0)
        result = 31 * result + (fullName?.hashCode() ?: 0)
        // Booleans add 1 or 0, which matches the int encoding used in the parcel.
        result = 31 * result + (if (isActive) 1 else 0)
        result = 31 * result + (if (isIdProofing) 1 else 0)
        result = 31 * result + (if (isNewRx) 1 else 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + locationInfo.hashCode()
        result = 31 * result + (npi?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        // Int fields are added as their own value, and the multiplication can overflow and wrap
        // silently, which is harmless for hashing.
        result = 31 * result + practiceId
        result = 31 * result + (providerId?.hashCode() ?: 0)
        result = 31 * result + reasonInfo.hashCode()
        result = 31 * result + resourceInfo.hashCode()
        result = 31 * result + resourceProviderId
        result = 31 * result + specialityId
        result = 31 * result + (surescriptId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }


}
