/*
 * Holds one patient's details, decoded from JSON through Gson's SerializedName (imported here as
 * JsonKeyAnnotation), and makes them Parcelable so an Android Parcel can carry them. writeToParcel
 * writes every field in one fixed sequence, and createFromParcel in the CREATOR companion reads
 * them back in exactly that sequence before it calls the constructor positionally. Nothing in the
 * stream marks where one field ends. So any field added, removed or reordered must change the
 * constructor, the writer and the reader together, or every later value is read from the wrong
 * bytes. Nested types such as Address, Contact, ImageData, LocationInfo, ProviderInfo and
 * OtherInfoResponse supply their own parcel formats.
 */
package com.cyvimex.avalon.core.models.menu.patientModel

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.ImageData
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every constructor parameter is a nullable var defaulting to null, so Kotlin also generates a
 * no-argument constructor that Gson can use, and JSON keys that are absent simply stay null.
 * patientBitmap and futurePastAppt carry no JSON key annotation, unlike the other fields.
 */
data class GetPatientDetailsByIdResult(
    @JsonKeyAnnotation("AccountNo")
    var accountNo: String? = null,
    @JsonKeyAnnotation("Address")
    var address: Address? = null,
    @JsonKeyAnnotation("AutoGenerate")
    var autoGenerate: Boolean? = null,
    @JsonKeyAnnotation("ChartNumber")
    var chartNumber: String? = null,
    @JsonKeyAnnotation("Comments")
    var comments: String? = null,
    @JsonKeyAnnotation("Contact")
    var contact: Contact? = null,
    @JsonKeyAnnotation("DOB")
    var dob: String? = null,
    @JsonKeyAnnotation("DOBString")
    var dOBString: String? = null,
    @JsonKeyAnnotation("Error")
    var error: Boolean? = null,
    @JsonKeyAnnotation("ErrorString")
    var errorString: String? = null,
    @JsonKeyAnnotation("EthnicityInfo")
    var ethnicityInfo: OtherInfoResponse? = null,
    @JsonKeyAnnotation("FirstName")
    var firstName: String? = null,
    @JsonKeyAnnotation("GenderDesc")
    var genderDesc: String? = null,
    @JsonKeyAnnotation("GenderId")
    var genderId: Int? = null,
    @JsonKeyAnnotation("GenderIdentiyId")
    var genderIdentiyId: Int? = null,
    @JsonKeyAnnotation("ImageData")
    var imageData: ImageData? = null,
    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @JsonKeyAnnotation("IsForcefullRegistration")
    var isForcefullRegistration: Boolean? = null,
    @JsonKeyAnnotation("LanguageInfo")
    var languageInfo: ArrayList<OtherInfoResponse>? = null,
    @JsonKeyAnnotation("IsPregnant")
    var isPregnant: Boolean? = null,
    @JsonKeyAnnotation("LastName")
    var lastName: String? = null,
    @JsonKeyAnnotation("LocationInfo")
    var locationInfo: LocationInfo? = null,
    @JsonKeyAnnotation("MaritalStatus")
    var maritalStatus: String? = null,
    @JsonKeyAnnotation("MiddleName")
    var middleName: String? = null,
    @JsonKeyAnnotation("MobilePhone")
    var mobilePhone: String? = null,
    @JsonKeyAnnotation("OfficePhone")
    var officePhone: String? = null,
    @JsonKeyAnnotation("PatientAge")
    var patientAge: Int? = null,
    @JsonKeyAnnotation("PatientFlag")
    var patientFlag: Boolean? = null,
    @JsonKeyAnnotation("PatientId")
    var patientId: Int? = null,
    @JsonKeyAnnotation("PreferedContactType")
    var preferedContactType: Int? = null,
    @JsonKeyAnnotation("PreferedNumber")
    var preferedNumber: String? = null,
    @JsonKeyAnnotation("PrimaryCareProviderInfo")
    var primaryCareProviderInfo: OtherInfoResponse? = null,
    @JsonKeyAnnotation("ProviderInfo")
    var providerInfo: ProviderInfo? = null,
    @JsonKeyAnnotation("RaceInfo")
    var raceInfo: ArrayList<OtherInfoResponse>? = null,
    @JsonKeyAnnotation("RefProviderInfo")
    var refProviderInfo: OtherInfoResponse? = null,
    @JsonKeyAnnotation("RenderingProviderInfo")
    var renderingProviderInfo: OtherInfoResponse? = null,
    @JsonKeyAnnotation("SSN")
    var ssn: String? = null,
    @JsonKeyAnnotation("SecRefProviderInfo")
    var secRefProviderInfo: OtherInfoResponse? = null,
    @JsonKeyAnnotation("SexualId")
    var sexualId: Int? = null,
    @JsonKeyAnnotation("TimeStamp")
    var timeStamp: String? = null,
    @JsonKeyAnnotation("WorkStatus")
    var workStatus: String? = null,
    @JsonKeyAnnotation("FormattedDOB")
    var formattedDOB: String? = null,
    @JsonKeyAnnotation("FormattedName")
    var formattedName: String? = null,
    var patientBitmap: Bitmap? = null,
    var futurePastAppt: String? = null,
    @JsonKeyAnnotation("RegisterDateString")
    var registerDateString: String? = null,
    @JsonKeyAnnotation("UpdateDateString")
    var updateDateString: String? = null,
) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null on its own and readString returns it as null, so plain String
        // fields need no separate flag.
        parcel.writeString(accountNo)
        // writeParcelable records the concrete class as well as the value, or a null marker. That
        // is why the reader passes a class loader to readParcelable for these nested objects.
        parcel.writeParcelable(address, flags)
        // Copying the property into a local lets Kotlin smart-cast it, because a var property
        // could change between the null check and its use. Example: true is written as 1,1, false
        // as 1,0, and null as a single 0.
        val autoGenerate = this.autoGenerate
        if (autoGenerate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (autoGenerate) 1 else 0)
        }
        parcel.writeString(chartNumber)
        parcel.writeString(comments)
        parcel.writeParcelable(contact, flags)
        parcel.writeString(dob)
        parcel.writeString(dOBString)
        val error = this.error
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (error) 1 else 0)
        }
        parcel.writeString(errorString)
        // The value is written inline through its own writeToParcel, with no class name. The
        // reader must therefore rebuild it with OtherInfoResponse.CREATOR directly rather than
        // with readParcelable.
        val ethnicityInfo = this.ethnicityInfo
        if (ethnicityInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ethnicityInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(firstName)
        parcel.writeString(genderDesc)
        // The flag keeps a real 0 apart from null. For example, genderId = 0 is written as 1,0,
        // while null is written as just 0.
        val genderId = this.genderId
        if (genderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(genderId)
        }
        val genderIdentiyId = this.genderIdentiyId
        if (genderIdentiyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(genderIdentiyId)
        }
        parcel.writeParcelable(imageData, flags)
        val isActive = this.isActive
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        val isForcefullRegistration = this.isForcefullRegistration
        if (isForcefullRegistration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isForcefullRegistration) 1 else 0)
        }
        // Lists are written as the presence flag, then the element count, then each element
        // inline. For example, two languages produce 1, 2, item, item. An empty list produces 1, 0
        // and reads back as an empty list, not as null.
        val languageInfo = this.languageInfo
        if (languageInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(languageInfo.size)
            for (item in languageInfo) {
                item.writeToParcel(parcel, flags)
            }
        }
        val isPregnant = this.isPregnant
        if (isPregnant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPregnant) 1 else 0)
        }
        parcel.writeString(lastName)
        parcel.writeParcelable(locationInfo, flags)
        parcel.writeString(maritalStatus)
        parcel.writeString(middleName)
        parcel.writeString(mobilePhone)
        parcel.writeString(officePhone)
        val patientAge = this.patientAge
        if (patientAge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(patientAge)
        }
        val patientFlag = this.patientFlag
        if (patientFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (patientFlag) 1 else 0)
        }
        val patientId = this.patientId
        if (patientId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(patientId)
        }
        val preferedContactType = this.preferedContactType
        if (preferedContactType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(preferedContactType)
        }
        parcel.writeString(preferedNumber)
        val primaryCareProviderInfo = this.primaryCareProviderInfo
        if (primaryCareProviderInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primaryCareProviderInfo.writeToParcel(parcel, flags)
        }
        // ProviderInfo uses writeParcelable, not the inline flag scheme that the OtherInfoResponse
        // fields around it use. Each field must be read back with the matching method.
        parcel.writeParcelable(providerInfo, flags)
        val raceInfo = this.raceInfo
        if (raceInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(raceInfo.size)
            for (item in raceInfo) {
                item.writeToParcel(parcel, flags)
            }
        }
        val refProviderInfo = this.refProviderInfo
        if (refProviderInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            refProviderInfo.writeToParcel(parcel, flags)
        }
        val renderingProviderInfo = this.renderingProviderInfo
        if (renderingProviderInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            renderingProviderInfo.writeToParcel(parcel, flags)
        }
        // The SSN is written as a plain string in this same sequence, between
        // renderingProviderInfo and secRefProviderInfo.
        parcel.writeString(ssn)
        val secRefProviderInfo = this.secRefProviderInfo
        if (secRefProviderInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secRefProviderInfo.writeToParcel(parcel, flags)
        }
        val sexualId = this.sexualId
        if (sexualId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sexualId)
        }
        parcel.writeString(timeStamp)
        parcel.writeString(workStatus)
        parcel.writeString(formattedDOB)
        parcel.writeString(formattedName)
        // Bitmap is itself Parcelable, so the image goes into the parcel along with its class, and
        // readParcelable<Bitmap> restores it.
        parcel.writeParcelable(patientBitmap, flags)
        parcel.writeString(futurePastAppt)
        parcel.writeString(registerDateString)
        parcel.writeString(updateDateString)
    }

    // Returns 0, so this object reports no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // to rebuild instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<GetPatientDetailsByIdResult> {
        override fun createFromParcel(parcel: Parcel): GetPatientDetailsByIdResult {
            // This loader is passed to every readParcelable call below, so the nested model
            // classes can be resolved when they are unmarshalled.
            val classLoader = GetPatientDetailsByIdResult::class.java.classLoader
            val accountNo = parcel.readString()
            val address = parcel.readParcelable<Address>(classLoader)
            // Kotlin evaluates the flag read first and reads the value only when the flag is
            // nonzero. Any nonzero stored int becomes true. Example: the ints 1,0 give false, and
            // a lone 0 gives null without using another int.
            val autoGenerate = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val chartNumber = parcel.readString()
            val comments = parcel.readString()
            val contact = parcel.readParcelable<Contact>(classLoader)
            val dob = parcel.readString()
            val dOBString = parcel.readString()
            val error = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val errorString = parcel.readString()
            // This matches the inline write, with a flag and then the object's own fields, so
            // CREATOR.createFromParcel is called directly instead of readParcelable.
            val ethnicityInfo =
                if (parcel.readInt() == 0) null else OtherInfoResponse.CREATOR.createFromParcel(parcel)
            val firstName = parcel.readString()
            val genderDesc = parcel.readString()
            // A nullable Int is rebuilt as the flag and then the raw value. For example, the ints
            // 1,42 give 42.
            val genderId = if (parcel.readInt() == 0) null else parcel.readInt()
            val genderIdentiyId = if (parcel.readInt() == 0) null else parcel.readInt()
            val imageData = parcel.readParcelable<ImageData>(classLoader)
            val isActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isForcefullRegistration = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The list is declared without a value so that each branch below assigns it exactly
            // once.
            val languageInfo: ArrayList<OtherInfoResponse>?
            if (parcel.readInt() == 0) {
                languageInfo = null
            } else {
                // The stored count sets the initial capacity and the loop bound. Exactly that many
                // OtherInfoResponse records are read before the next field.
                val size = parcel.readInt()
                languageInfo = ArrayList<OtherInfoResponse>(size)
                for (index in 0 until size) {
                    languageInfo.add(OtherInfoResponse.CREATOR.createFromParcel(parcel))
                }
            }
            val isPregnant = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val lastName = parcel.readString()
            // The read sequence here must match the writer exactly, from lastName through
            // officePhone, all as strings or parcelables.
            val locationInfo = parcel.readParcelable<LocationInfo>(classLoader)
            val maritalStatus = parcel.readString()
            val middleName = parcel.readString()
            val mobilePhone = parcel.readString()
            val officePhone = parcel.readString()
            val patientAge = if (parcel.readInt() == 0) null else parcel.readInt()
            val patientFlag = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val patientId = if (parcel.readInt() == 0) null else parcel.readInt()
            val preferedContactType = if (parcel.readInt() == 0) null else parcel.readInt()
            val preferedNumber = parcel.readString()
            val primaryCareProviderInfo =
                if (parcel.readInt() == 0) null else OtherInfoResponse.CREATOR.createFromParcel(parcel)
            val providerInfo = parcel.readParcelable<ProviderInfo>(classLoader)
            // The race list is read the same way as languageInfo: a flag, then a count, then that
            // many inline records.
            val raceInfo: ArrayList<OtherInfoResponse>?
            if (parcel.readInt() == 0) {
                raceInfo = null
            } else {
                val size = parcel.readInt()
                raceInfo = ArrayList<OtherInfoResponse>(size)
                for (index in 0 until size) {
                    raceInfo.add(OtherInfoResponse.CREATOR.createFromParcel(parcel))
                }
            }
            val refProviderInfo =
                if (parcel.readInt() == 0) null else OtherInfoResponse.CREATOR.createFromParcel(parcel)
            val renderingProviderInfo =
                if (parcel.readInt() == 0) null else OtherInfoResponse.CREATOR.createFromParcel(parcel)
            val ssn = parcel.readString()
            val secRefProviderInfo =
                if (parcel.readInt() == 0) null else OtherInfoResponse.CREATOR.createFromParcel(parcel)
            // sexualId is the last flagged field. Everything after it is read with readString or
            // readParcelable.
            val sexualId = if (parcel.readInt() == 0) null else parcel.readInt()
            val timeStamp = parcel.readString()
            val workStatus = parcel.readString()
            val formattedDOB = parcel.readString()
            val formattedName = parcel.readString()
            // The bitmap is read with the same class loader, and it stays null if null was
            // written.
            val patientBitmap = parcel.readParcelable<Bitmap>(classLoader)
            val futurePastAppt = parcel.readString()
            val registerDateString = parcel.readString()
            val updateDateString = parcel.readString()
            // Arguments are passed by position, so their sequence must match the constructor's
            // parameter declarations exactly. Because almost every parameter is a String? or an
            // Int?, a swap between two fields of the same type would still compile.
            return GetPatientDetailsByIdResult(
                accountNo,
                address,
                autoGenerate,
                chartNumber,
                comments,
                contact,
                dob,
                dOBString,
                error,
                errorString,
                ethnicityInfo,
                firstName,
                genderDesc,
                genderId,
                genderIdentiyId,
                imageData,
                isActive,
                isForcefullRegistration,
                languageInfo,
                isPregnant,
                lastName,
                locationInfo,
                maritalStatus,
                middleName,
                mobilePhone,
                officePhone,
                patientAge,
                patientFlag,
                patientId,
                preferedContactType,
                preferedNumber,
                primaryCareProviderInfo,
                providerInfo,
                raceInfo,
                refProviderInfo,
                renderingProviderInfo,
                ssn,
                secRefProviderInfo,
                sexualId,
                timeStamp,
                workStatus,
                formattedDOB,
                formattedName,
                patientBitmap,
                futurePastAppt,
                registerDateString,
                updateDateString
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which Parcel uses when it
         * reads typed arrays of this class.
         */
        override fun newArray(size: Int): Array<GetPatientDetailsByIdResult?> {
            return arrayOfNulls(size)
        }
    }

}
