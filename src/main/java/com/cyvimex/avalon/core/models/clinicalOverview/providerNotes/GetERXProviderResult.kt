/*
 * Holds one provider record from a JSON response, mapped by Gson through the serialized names on
 * each backing field, and makes it Parcelable so it can be passed between Android components.
 * writeToParcel and createFromParcel share one fixed sequence of fields, and each value must be
 * read back with the same kind of call that wrote it. Nullable numbers and booleans carry an int
 * presence flag ahead of the value. Nested parcelables either carry such a flag or rely on
 * writeParcelable's own null marker.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ResourceInfoDC
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can build the object through it, so a key missing from the JSON keeps its default, for example
 * isSelected stays false rather than null.
 */
data class GetERXProviderResult(
    @field:JsonKeyAnnotation("ActivationCode")
    var activationCode: String? = null,
    @field:JsonKeyAnnotation("AddressInfo")
    var addressInfo: AddressInfo? = null,
    @field:JsonKeyAnnotation("Email")
    var email: String? = null,
    @field:JsonKeyAnnotation("FirstName")
    var firstName: String? = null,
    @field:JsonKeyAnnotation("FullName")
    var fullName: String? = null,
    @field:JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @field:JsonKeyAnnotation("IsNewRx")
    var isNewRx: Boolean? = null,
    @field:JsonKeyAnnotation("LastName")
    var lastNameE: String? = null,
    @field:JsonKeyAnnotation("LocationInfo")
    var locationInfoE: LocationInfo? = null,
    @field:JsonKeyAnnotation("Npi")
    var npi: String? = null,
    @field:JsonKeyAnnotation("Password")
    var password: String? = null,
    @field:JsonKeyAnnotation("Phone")
    var phoneE: String? = null,
    @field:JsonKeyAnnotation("PracticeId")
    var practiceIdE: Int? = null,
    @field:JsonKeyAnnotation("ProviderId")
    var providerIdE: Int? = null,
    @field:JsonKeyAnnotation("ReasonInfo")
    var reasonInfoE: ReasonInfo? = null,
    @field:JsonKeyAnnotation("ResourceInfo")
    var resourceInfoE: ResourceInfoDC? = null,
    @field:JsonKeyAnnotation("SpecialityId")
    var specialityIdE: Int? = null,
    @field:JsonKeyAnnotation("SurescriptId")
    var surescriptIdE: String? = null,
    @field:JsonKeyAnnotation("Title")
    var title: String? = null,
    @field:JsonKeyAnnotation("Type")
    var type: String? = null,
    @field:JsonKeyAnnotation("UserId")
    var userId: Int? = null,
    @field:JsonKeyAnnotation("UserName")
    var userName: String? = null,
    @field:JsonKeyAnnotation("isSelected")
    var isSelected: Boolean? = false,
    @field:JsonKeyAnnotation("ResourceProviderId")
    var resourceProviderId: Int? = null,
    @field:JsonKeyAnnotation("IsIdProofing")
    var isIdProofing: Boolean? = null,
    @field:JsonKeyAnnotation("FormattedName")
    var formattedName: String? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activationCode)
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null for the
        // call below.
        val addressInfo = addressInfo
        if (addressInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The address is written inline without its class name, so the reader must check the
            // flag and then call AddressInfo.CREATOR directly at this same position.
            addressInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(fullName)
        val isActive = isActive
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans become ints: isActive = false writes 1 then 0, true writes 1 then 1, and
            // null writes only 0.
            parcel.writeInt(if (isActive) 1 else 0)
        }
        val isNewRx = isNewRx
        if (isNewRx == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNewRx) 1 else 0)
        }
        parcel.writeString(lastNameE)
        // writeParcelable records the class name, or a null marker when the value is null, so no
        // separate presence flag is written here. The reader restores the value with a class
        // loader.
        parcel.writeParcelable(locationInfoE, flags)
        parcel.writeString(npi)
        parcel.writeString(password)
        parcel.writeString(phoneE)
        val practiceIdE = practiceIdE
        if (practiceIdE == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the int itself follows the flag. The reader's second readInt must land exactly
            // on it, or every later field shifts.
            parcel.writeInt(practiceIdE)
        }
        val providerIdE = providerIdE
        if (providerIdE == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(providerIdE)
        }
        parcel.writeParcelable(reasonInfoE, flags)
        parcel.writeParcelable(resourceInfoE, flags)
        val specialityIdE = specialityIdE
        if (specialityIdE == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specialityIdE)
        }
        parcel.writeString(surescriptIdE)
        parcel.writeString(title)
        parcel.writeString(type)
        val userId = userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        parcel.writeString(userName)
        val isSelected = isSelected
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
        val resourceProviderId = resourceProviderId
        if (resourceProviderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resourceProviderId)
        }
        val isIdProofing = isIdProofing
        if (isIdProofing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isIdProofing) 1 else 0)
        }
        // Last value written; createFromParcel ends on the matching readString, and nothing may be
        // appended here without adding its read in the same spot.
        parcel.writeString(formattedName)
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetERXProviderResult> {
        override fun createFromParcel(parcel: Parcel): GetERXProviderResult {
            // Arguments are positional and follow constructor order, which is also the write
            // order. In the flagged form, the first readInt is the flag, and only if it is
            // non-zero does a second readInt supply the value. For a parcel holding 1 then 1 at
            // the isActive slot, the result is true; for a single 0, the result is null and the
            // next field starts at the following int.
            return GetERXProviderResult(
                parcel.readString(),
                if (parcel.readInt() == 0) null else AddressInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readParcelable<LocationInfo>(GetERXProviderResult::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable<ReasonInfo>(GetERXProviderResult::class.java.classLoader),
                parcel.readParcelable<ResourceInfoDC>(GetERXProviderResult::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract uses for typed arrays.
         */
        override fun newArray(size: Int): Array<GetERXProviderResult?> {
            return arrayOfNulls(size)
        }
    }
}
