/*
 * Holds one recent patient search entry, filled by Gson from the JSON keys in the annotations and
 * passed between Android components as a Parcelable. writeToParcel writes the fields one after
 * another in declaration order. The nested Creator reads them back in that same order, passing
 * them by position into the constructor. Any field that is added, removed or reordered must change
 * both methods together, or every later value is read from the wrong slot.
 */
package com.cyvimex.avalon.core.models.patientManagement.searchPatient

import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ResourceInfoDC
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class UserRecentPatientSearch(
    @field:JsonKeyAnnotation("Id")
    var id: Int? = null,
    @field:JsonKeyAnnotation("AccountNo")
    var accountNo: String? = null,
    @field:JsonKeyAnnotation("FirstName")
    var firstName: String? = null,
    @field:JsonKeyAnnotation("LastName")
    var lastName: String? = null,
    @field:JsonKeyAnnotation("GenderDesc")
    var genderDesc: String? = null,
    @field:JsonKeyAnnotation("DOB")
    var dOB: String? = null,
    @field:JsonKeyAnnotation("LocationInfo")
    var locationInfo: LocationInfo? = null,
    @field:JsonKeyAnnotation("ProviderInfo")
    var providerInfo: ProviderInfo? = null,
    @field:JsonKeyAnnotation("ResourceInfo")
    var resourceInfo: ResourceInfoDC? = null,
    @field:JsonKeyAnnotation("Contact")
    var contact: Contact? = null,
    @field:JsonKeyAnnotation("RenderingProviderInfo")
    var renderingProviderInfo: ProviderInfo? = null,
    @field:JsonKeyAnnotation("ServerName")
    var serverName: String? = null,
    @field:JsonKeyAnnotation("UserId")
    var userId: Int? = null,
    @field:JsonKeyAnnotation("DbName")
    var dbName: String? = null,
    @field:JsonKeyAnnotation("PracticeId")
    var practiceId: Int? = null,
    @field:JsonKeyAnnotation("PatientId")
    var patientId: Int? = null,
    @field:JsonKeyAnnotation("UpdatedTime")
    var updatedTime: String? = null
) : Parcelable {

    // Nullable ints are written as a presence flag (0 or 1) followed by the value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(id == null) {
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            // The !! cannot throw here, because this branch runs only when id is non-null; it is
            // still needed because a mutable member property gets no smart cast.
            parcel.writeInt(id!!)
        }
        parcel.writeString(accountNo)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(genderDesc)
        parcel.writeString(dOB)
        // writeParcelable records a null value as a marker, and readParcelable then returns null,
        // so any nested object may be absent.
        parcel.writeParcelable(locationInfo, flags)
        parcel.writeParcelable(providerInfo, flags)
        parcel.writeParcelable(resourceInfo, flags)
        parcel.writeParcelable(contact, flags)
        parcel.writeParcelable(renderingProviderInfo, flags)
        parcel.writeString(serverName)
        if(userId == null) {
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(userId!!)
        }
        parcel.writeString(dbName)
        if(practiceId == null) {
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(practiceId!!)
        }
        if(patientId == null) {
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(patientId!!)
        }
        parcel.writeString(updatedTime)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0
    }

    class Creator : Parcelable.Creator<UserRecentPatientSearch> {
        override fun createFromParcel(parcel: Parcel): UserRecentPatientSearch {
            // Each nullable int reads the flag first; for id 42 the parcel holds 1 then 42, so the
            // second readInt yields 42, while a null id holds only 0 and consumes nothing more.
            return UserRecentPatientSearch(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(UserRecentPatientSearch::class.java.classLoader),
                parcel.readParcelable(UserRecentPatientSearch::class.java.classLoader),
                parcel.readParcelable(UserRecentPatientSearch::class.java.classLoader),
                parcel.readParcelable(UserRecentPatientSearch::class.java.classLoader),
                parcel.readParcelable(UserRecentPatientSearch::class.java.classLoader),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
            )
        }

        /**
         * The framework uses this to size arrays that it then fills slot by slot.
         */
        override fun newArray(size: Int): Array<UserRecentPatientSearch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRecentPatientSearch> = Creator()
    }
}
