/*
 * Holds one appointment slot, read from JSON by Gson and passed between Android components as a
 * Parcelable. The parcel constructor must read values in the same order that writeToParcel writes
 * them, and CREATOR uses that constructor to rebuild an instance. clone makes a separate copy by
 * turning the object into JSON and parsing it back.
 */
package com.cyvimex.avalon.core.models.patientManagement.availableSlots

import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments.PatientInfo
import com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments.Reason
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ResourceInfoDC
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class SlotList(
    @SerializedName("AppointmentDuration")
    var appointmentDuration: String? = null,
    @SerializedName("AppointmentId")
    var appointmentId: Int? = null,
    @SerializedName("AppointmentStatus")
    var appointmentStatus: String? = null,
    @SerializedName("Availabiltity")
    var availabiltity: String? = null,
    @SerializedName("BookingRejectReason")
    var bookingRejectReason: String? = null,
    @SerializedName("Calendar")
    var calendar: SlotsCalendar? = null,
    @SerializedName("Case")
    var case: Case? = null,
    @SerializedName("EndDate")
    var endDate: String? = null,
    @SerializedName("LocationInfo")
    var locationInfo: LocationInfo? = null,
    @SerializedName("PatientInfo")
    var patientInfo: PatientInfo? = null,
    @SerializedName("PatternType")
    var patternType: String? = null,
    @SerializedName("ProviderInfo")
    var providerInfo: OtherInfoResponse? = null,
    @SerializedName("Reason")
    var reason: Reason? = null,
    @SerializedName("ResourceInfo")
    var resourceInfo: OtherInfoResponse? = null,
    @SerializedName("SlotDuration")
    var slotDuration: String? = null,
    @SerializedName("StartDate")
    var startDate: String? = null,

    @SerializedName("FormattedEndDate")
    var formattedEndDate: String? = null,
    @SerializedName("FormattedStartDate")
    var formattedStartDate: String? = null,
    @SerializedName("FormattedStartDateTime")
    var formattedStartDateTime: String? = null,
    @SerializedName("FormattedStartTime")
    var formattedStartTime: String? = null,
    @SerializedName("StartDateString")
    var startDateString: String? = null,
    @SerializedName("EndDateString")
    var endDateString: String? = null,

    var appointmentDateTime: String? = null,

    @SerializedName("Type")
    var type: String? = null,

    var tempString: String? = null,

    ) : Parcelable {

    // Values in a parcel have no names, only positions, so this list of 25 reads must follow the
    // order of the writes in writeToParcel. If a field is added to one side only, or to each side
    // at a different position, every later field is read into the wrong property. appointmentId
    // uses readValue so that a null Int comes back as null.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(SlotsCalendar::class.java.classLoader),
        parcel.readParcelable(Case::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable(LocationInfo::class.java.classLoader),
        parcel.readParcelable(PatientInfo::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable(ProviderInfo::class.java.classLoader),
        parcel.readParcelable(Reason::class.java.classLoader),
        parcel.readParcelable(ResourceInfoDC::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Deep copy via a JSON round trip
    fun clone(): SlotList {
        // Gson writes every non-null field, including the two without annotations, and fromJson
        // builds new nested objects. Editing the copy therefore leaves the original unchanged.
        // Null fields are left out of the JSON, so they come back null.
        val jsonString: String = Gson().toJson(this, SlotList::class.java)
        return Gson().fromJson(jsonString, SlotList::class.java)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appointmentDuration)
        // writeValue stores a type tag with the value, which lets a null appointmentId be told
        // apart from 0 when it is read back.
        parcel.writeValue(appointmentId)
        parcel.writeString(appointmentStatus)
        parcel.writeString(availabiltity)
        parcel.writeString(bookingRejectReason)
        // writeParcelable stores the class name before the contents, or a null marker when the
        // value is null. The matching readParcelable uses this to rebuild the nested object.
        parcel.writeParcelable(calendar, flags)
        parcel.writeParcelable(case, flags)
        parcel.writeString(endDate)
        parcel.writeParcelable(locationInfo, flags)
        parcel.writeParcelable(patientInfo, flags)
        parcel.writeString(patternType)
        parcel.writeParcelable(providerInfo, flags)
        parcel.writeParcelable(reason, flags)
        parcel.writeParcelable(resourceInfo, flags)
        parcel.writeString(slotDuration)
        parcel.writeString(startDate)
        parcel.writeString(formattedEndDate)
        parcel.writeString(formattedStartDate)
        parcel.writeString(formattedStartDateTime)
        parcel.writeString(formattedStartTime)

        // These writes are positions 21 to 25. The last five readString calls in the parcel
        // constructor map to them in this same order.
        parcel.writeString(startDateString)
        parcel.writeString(endDateString)

        parcel.writeString(appointmentDateTime)

        parcel.writeString(type)

        parcel.writeString(tempString)

    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlotList> {
        override fun createFromParcel(parcel: Parcel): SlotList {
            return SlotList(parcel)
        }

        /**
         * Parcelable arrays are created empty, so every entry starts as null until it is filled.
         */
        override fun newArray(size: Int): Array<SlotList?> {
            return arrayOfNulls(size)
        }
    }
}
