/*
 * Models one patient search hit, which may also carry appointment details and screen state, and is
 * filled from JSON through Gson using the keys named in the @SerializedName annotations. clone
 * makes a detached copy by serializing to JSON and parsing back. writeToParcel and
 * CREATOR.createFromParcel move an instance through an Android Parcel. Both walk every property in
 * constructor order, because the reader passes its values positionally. Nullable numbers, booleans
 * and nested objects are preceded by a 0/1 presence int, and lists add a size, so each side must
 * consume exactly what the other produced.
 */
package com.cyvimex.avalon.core.models.patientManagement.searchPatient

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.appointments.responsemodels.AppointmentStatusInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class SearchPatientResult_(
    @SerializedName("AccountNo") var accountNo: String? = null,
    @SerializedName("Address") var address: Address? = null,
    @SerializedName("AutoGenerate") var autoGenerate: Boolean? = null,
    @SerializedName("ChartNumber") var chartNumber: String? = null,
    @SerializedName("Comments") var comments: String? = null,
    @SerializedName("Contact") var contact: Contact? = null,
    @SerializedName("DOB") var dOB: String? = null,
    @SerializedName("Error") var error: Boolean? = null,
    @SerializedName("ErrorString") var errorString: String? = null,
    @SerializedName("EthnicityInfo") var ethnicityInfo: OtherInfoResponse? = null,
    @SerializedName("FirstName") var firstName: String? = null,
    @SerializedName("GenderDesc") var genderDesc: String? = null,
    @SerializedName("GenderId") var genderId: Int? = null,
    @SerializedName("GenderIdentiyId") var genderIdentiyId: Int? = null,
    @SerializedName("ImageData") var imageData: ImageData? = null,
    @SerializedName("IsActive") var isActive: Boolean? = null,
    @SerializedName("IsForcefullRegistration") var isForcefullRegistration: Boolean? = null,
    @SerializedName("LanguageInfo") var languageInfo: ArrayList<OtherInfoResponse>? = null,
    @SerializedName("LastName") var lastName: String? = null,
    @SerializedName("LocationInfo") var locationInfo: LocationInfo? = null,
    @SerializedName("MaritalStatus") var maritalStatus: String? = null,
    @SerializedName("MiddleName") var middleName: String? = null,
    @SerializedName("MobilePhone") var mobilePhone: String? = null,
    @SerializedName("OfficePhone") var officePhone: String? = null,
    @SerializedName("PatientAge") var patientAge: Int? = null,
    @SerializedName("PatientId") var patientId: String? = null,
    @SerializedName("PreferedContactType") var preferedContactType: Int? = null,
    @SerializedName("PreferedNumber") var preferedNumber: String? = null,
    @SerializedName("PrimaryCareProviderInfo") var primaryCareProviderInfo: OtherInfoResponse? = null,
    @SerializedName("ProviderInfo") var providerInfo: OtherInfoResponse? = null,
    @SerializedName("ResourceInfo") var resourceInfo: OtherInfoResponse? = null,
    @SerializedName("RaceInfo") var raceInfo: ArrayList<OtherInfoResponse>? = null,
    @SerializedName("RefProviderInfo") var refProviderInfo: OtherInfoResponse? = null,
    @SerializedName("RenderingProviderInfo") var renderingProviderInfo: OtherInfoResponse? = null,
    @SerializedName("SSN") var sSN: String? = null,
    @SerializedName("SecRefProviderInfo") var secRefProviderInfo: OtherInfoResponse? = null,
    @SerializedName("SexualId") var sexualId: Int? = null,
    @SerializedName("TimeStamp") var timeStamp: String? = null,
    @SerializedName("WorkStatus") var workStatus: String? = null,

    // Appointment
    @SerializedName("AppointmentDateTime") var appointmentDateTime: String? = null,
    @SerializedName("AppointmentDuration") var appointmentDuration: Int? = null,
    @SerializedName("AppointmentId") var appointmentId: String? = null,
    @SerializedName("AppointmentStatusInfo") var appointmentStatusInfo: AppointmentStatusInfo? = null,
    @SerializedName("BookingRejectReason") var bookingRejectReason: String? = null,
    @SerializedName("VisitReasonInfo") var visitReasonInfo: OtherInfoResponse? = null,
    @SerializedName("SlotDuration") var slotDuration: Int? = null,

    // Misc
    var appointmentEditingType: String? = null,

    var patientBitmap: Bitmap? = null,

    var isRescheduling : Boolean = false,

    var isCreateAppointment : Boolean = false,

    var futurePastAppt : String ? = null,

    var waitingPriority : Int ? = null,

    var isSelected : Boolean? = false,

    var isRemoved : Boolean = false,

    @SerializedName("FormattedDOB") var formattedDOB: String? = null,
    @SerializedName("FormattedName") var formattedName: String? = null,
    var formattedAppointmentDateTime: String? = null,
    var formattedAppointmentFromDate: String? = null,
    var formattedAppointmentStartDate: String? = null,
    var formattedAppointmentToDate: String? = null,
    var formattedStartTime: String? = null,
    var formattedStartDate: String? = null,

    ) : Parcelable {

    // Deep copy made by a JSON round trip, so nested objects and lists come back as new instances
    // rather than shared references. The patient bitmap is left out of the JSON and shared as is.
    fun clone(): SearchPatientResult_ {
        // A fresh Gson instance with default settings is used on each call; by default it omits
        // null fields from the output and leaves the matching properties at their constructor
        // defaults when parsing.
        val gson = Gson()
        // copy(patientBitmap = null) is a shallow copy whose only change is the bitmap, so Bitmap
        // is never handed to Gson. Because the null field is omitted, the JSON has no bitmap
        // entry, and the receiver object is not modified.
        val jsonString = gson.toJson(copy(patientBitmap = null), SearchPatientResult_::class.java)
        // The parsed object is new down to its nested objects and lists. The bitmap is then put
        // back as the same reference, so both copies point at one Bitmap.
        return gson.fromJson(jsonString, SearchPatientResult_::class.java)
            .also { it.patientBitmap = patientBitmap }
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
    // contract looks up when recreating instances.
    companion object CREATOR : Parcelable.Creator<SearchPatientResult_> {
        override fun createFromParcel(parcel: Parcel): SearchPatientResult_ {
            // Arguments are positional and Kotlin evaluates them left to right, so each read below
            // consumes the next value in the order writeToParcel wrote it. Adding, removing or
            // reordering a property needs the same change here and in writeToParcel, or every
            // later value shifts. Worked case for a nullable Boolean: bytes 1, 0 give false; 1, 1
            // give true; a lone 0 gives null and leaves the second int unread.
            return SearchPatientResult_(
                parcel.readString(),
                parcel.readParcelable(Address::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Contact::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else OtherInfoResponse.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(ImageData::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    // Read only after a presence flag of 1. An empty list was written as 1
                    // followed by size 0, so it comes back as an empty list rather than null. The
                    // size also serves as the initial capacity.
                    val size = parcel.readInt()
                    ArrayList<OtherInfoResponse>(size).apply {
                        repeat(size) { add(OtherInfoResponse.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                parcel.readParcelable(LocationInfo::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OtherInfoResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OtherInfoResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OtherInfoResponse.CREATOR.createFromParcel(parcel),

                if (parcel.readInt() == 0) null else {
                    // The same flag, size and elements layout restores raceInfo.
                    val size = parcel.readInt()
                    ArrayList<OtherInfoResponse>(size).apply {
                        repeat(size) { add(OtherInfoResponse.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else OtherInfoResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OtherInfoResponse.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OtherInfoResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AppointmentStatusInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OtherInfoResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),

                parcel.readString(),

                parcel.readParcelable(Bitmap::class.java.classLoader),

                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),

                if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                parcel.readInt() != 0,

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                )

        }

        /**
         * Lets the framework allocate typed arrays when a collection of these objects is
         * unparcelled.
         */
        override fun newArray(size: Int): Array<SearchPatientResult_?> {
            return arrayOfNulls(size)
        }
    }

    // A value of 0 declares that no special contents, such as file descriptors, are flattened into
    // this object.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value itself
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so plain String properties need no
        // separate presence flag.
        out.writeString(accountNo)
        // writeParcelable stores the concrete class name and handles null itself. The reader
        // therefore uses readParcelable with a class loader for Address, Contact, ImageData and
        // LocationInfo, not an explicit flag.
        out.writeParcelable(address, flags)
        // Nullable Boolean encoding: null writes the single int 0, while a value writes 1 then 1
        // or 0. For example, autoGenerate = false becomes 1, 0, and the reader turns the second
        // int back into false with != 0.
        autoGenerate.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        out.writeString(chartNumber)
        out.writeString(comments)
        out.writeParcelable(contact, flags)
        out.writeString(dOB)
        error.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        out.writeString(errorString)
        // A nested OtherInfoResponse is flattened inline after the flag without its class name.
        // That is why the reader calls OtherInfoResponse.CREATOR.createFromParcel directly instead
        // of readParcelable.
        ethnicityInfo.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(firstName)
        out.writeString(genderDesc)
        // Nullable Int encoding: a value of 42 writes 1, 42, and null writes only 0, so a stored 0
        // stays distinct from null.
        genderId.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        genderIdentiyId.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeParcelable(imageData, flags)
        isActive.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        isForcefullRegistration.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }

        // Lists write a presence flag, then the element count, then each element inline. A list of
        // three entries therefore becomes 1, 3 and three flattened OtherInfoResponse records.
        languageInfo.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                for (info in it) {
                    info.writeToParcel(out, flags)
                }
            }
        }

        out.writeString(lastName)
        out.writeParcelable(locationInfo, flags)
        out.writeString(maritalStatus)
        out.writeString(middleName)
        out.writeString(mobilePhone)
        out.writeString(officePhone)
        patientAge.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeString(patientId)
        preferedContactType.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeString(preferedNumber)
        primaryCareProviderInfo.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        providerInfo.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        resourceInfo.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        // raceInfo uses the same layout as languageInfo.
        raceInfo.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                for (info in it) {
                    info.writeToParcel(out, flags)
                }
            }
        }

        refProviderInfo.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        renderingProviderInfo.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(sSN)
        secRefProviderInfo.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        sexualId.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeString(timeStamp)
        out.writeString(workStatus)
        // The appointment properties follow the patient properties in the same order as the
        // constructor's appointment block.
        out.writeString(appointmentDateTime)
        appointmentDuration.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }

        out.writeString(appointmentId)

        appointmentStatusInfo.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        out.writeString(bookingRejectReason)

        visitReasonInfo.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        slotDuration.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }


        // The client-side properties that follow are parcelled like the rest, so their values
        // survive being passed between components.
        out.writeString(appointmentEditingType)

        // The bitmap goes through writeParcelable and is rebuilt by readParcelable, so the
        // receiver gets its own Bitmap. clone, by contrast, shares the reference.
        out.writeParcelable(patientBitmap, flags)
        // Non-null Booleans such as isRescheduling, isCreateAppointment and isRemoved take a
        // single 1 or 0 with no presence flag, and are read back with readInt() != 0.
        out.writeInt(if (isRescheduling) 1 else 0)

        out.writeInt(if (isCreateAppointment) 1 else 0)

        out.writeString(futurePastAppt)

        waitingPriority.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        // isSelected is declared Boolean?, so unlike isRemoved it carries a presence flag even
        // though its default is false.
        isSelected.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        out.writeInt(if (isRemoved) 1 else 0)

        // The eight formatted strings close the layout in constructor order. Only formattedDOB and
        // formattedName come from annotated JSON keys, while the other six are set locally.
        out.writeString(formattedDOB)
        out.writeString(formattedName)

        out.writeString(formattedAppointmentDateTime)
        out.writeString(formattedAppointmentFromDate)
        out.writeString(formattedAppointmentStartDate)
        out.writeString(formattedAppointmentToDate)
        out.writeString(formattedStartTime)
        out.writeString(formattedStartDate)

    }
}
