/*
 * Holds a patient record received in a refill-request response and lets it travel through an
 * Android Parcel. Each property is bound to a JSON key through the SerializedName annotation,
 * which is imported under an alias. writeToParcel writes the properties one after another in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order, passing each
 * value to the constructor by position. Nullable Int and Boolean properties, and the nested
 * OtherInfoResponse values and lists, carry their own presence markers. Strings and the other
 * Parcelable properties rely on Parcel's own null handling. The two methods share nothing but the
 * parcel stream, so any change to one sequence must be mirrored in the other.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import android.os.Parcel
import android.os.Parcelable

import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.ImageData

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is a nullable var, so a missing JSON key or a null read from a parcel leaves it
 * null. The defaults near the end (empty strings, false, a fresh OtherInfoResponse) apply only
 * when the constructor is called without those arguments, and createFromParcel always passes every
 * argument.
 */
data class ReceivedPatientInfo(
    @JsonKeyAnnotation("AccountNo")
    var accountNo:String?=null,
    @JsonKeyAnnotation("Address")
    var address: Address?=null,
    @JsonKeyAnnotation("AutoGenerate")
    var autoGenerate:Boolean?=null,
    @JsonKeyAnnotation("ChartNumber")
    var chartNumber: String?=null,
    @JsonKeyAnnotation("Comments")
    var comments: String?=null,
    @JsonKeyAnnotation("Contact")
    var contact: Contact?=null,
    @JsonKeyAnnotation("DOB")
    var dob: String?=null,
    @JsonKeyAnnotation("Error")
    var error: Boolean?=null,
    @JsonKeyAnnotation("ErrorString")
    var errorString: String?=null,
    @JsonKeyAnnotation("EthnicityInfo")
    var ethnicityInfo: OtherInfoResponse?=null,
    @JsonKeyAnnotation("FirstName")
    var firstName: String?=null,
    @JsonKeyAnnotation("GenderDesc")
    var genderDesc: String?=null,
    @JsonKeyAnnotation("GenderId")
    var genderId:Int?=null,
    @JsonKeyAnnotation("GenderIdentiyId")
    var genderIdentiyId:Int?=null,
    @JsonKeyAnnotation("ImageData")
    var imageData: ImageData?=null,
    @JsonKeyAnnotation("IsActive")
    var isActive:Boolean?=null,
    @JsonKeyAnnotation("IsForcefullRegistration")
    var isForcefullRegistration:Boolean?=null,
    @JsonKeyAnnotation("LanguageInfo")
    var languageInfo: ArrayList<OtherInfoResponse>?=null,
    @JsonKeyAnnotation("LastName")
    var lastName: String?=null,
    @JsonKeyAnnotation("LocationInfo")
    var locationInfo: com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo?=null,
    @JsonKeyAnnotation("MiddleName")
    var middleName: String?=null,
    @JsonKeyAnnotation("MobilePhone")
    var mobilePhone: String?=null,
    @JsonKeyAnnotation("OfficePhone")
    var officePhone: String?=null,
    @JsonKeyAnnotation("PatientAge")
    var patientAge:Int?=null,
    @JsonKeyAnnotation("PatientId")
    var patientId:Int?=null,
    @JsonKeyAnnotation("PreferedContactType")
    var preferedContactType:Int?=null,
    @JsonKeyAnnotation("PreferedNumber")
    var preferedNumber: String?=null,
    @JsonKeyAnnotation("ProviderInfo")
    var providerInfo: OtherInfoResponse?=null,
    @JsonKeyAnnotation("RaceInfo")
    var raceInfo: List<OtherInfoResponse>?=null,
    @JsonKeyAnnotation("RefProviderInfo")
    var refProviderInfo: OtherInfoResponse?=null,
    @JsonKeyAnnotation("RenderingProviderInfo")
    var renderingProviderInfo: OtherInfoResponse?=null,
    @JsonKeyAnnotation("SSN")
    var ssn: String?=null,
    @JsonKeyAnnotation("SecRefProviderInfo")
    var secRefProviderInfo: OtherInfoResponse?=null,
    @JsonKeyAnnotation("SexualId")
    var sexualId:Int?=null,
    @JsonKeyAnnotation("TimeStamp")
    var timeStamp: String?=null,
    @JsonKeyAnnotation("DOBString")
    var dOBString: String?="",
    @JsonKeyAnnotation("FormattedDOB")
    var formattedDOB: String?="",
    @JsonKeyAnnotation("FormattedName")
    var formattedName: String?="",
    @JsonKeyAnnotation("IsPregnant")
    var isPregnant:Boolean?=false,
    @JsonKeyAnnotation("IsRxConsentEnable")
    var isRxConsentEnable:Boolean?=false,
    @JsonKeyAnnotation("MaritalStatus")
    var maritalStatus: String?="",
    @JsonKeyAnnotation("PatientFlag")
    var patientFlag:Boolean?=false,
    @JsonKeyAnnotation("PrimaryCareProviderInfo")
    var primaryCareProviderInfo: OtherInfoResponse?=OtherInfoResponse(),
    @JsonKeyAnnotation("RegisterDateString")
    var registerDateString: String?="",
    @JsonKeyAnnotation("UpdateDateString")
    var updateDateString: String?="",
    @JsonKeyAnnotation("WorkStatus")
    var workStatus: String?=""
): Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of the writes below is the wire format. Inserting, removing or reordering a
        // write here without the matching change in createFromParcel shifts every later value onto
        // the wrong field.
        parcel.writeString(accountNo)
        parcel.writeParcelable(address, flags)
        // Example: autoGenerate = false writes 1 then 0, while null writes only 0, and the reader
        // then skips the second int.
        parcel.writeInt(if(autoGenerate!=null) 1 else 0)
        if(autoGenerate!=null){
            parcel.writeInt(if(autoGenerate!!) 1 else 0)
        }
        parcel.writeString(chartNumber)
        parcel.writeString(comments)
        parcel.writeParcelable(contact, flags)
        parcel.writeString(dob)
        parcel.writeInt(if(error!=null) 1 else 0)
        if(error!=null){
            parcel.writeInt(if(error!!) 1 else 0)
        }
        parcel.writeString(errorString)
        // A nested OtherInfoResponse is flattened through its own writeToParcel with no class name
        // in front, so the reader must call OtherInfoResponse.CREATOR directly at the same
        // position.
        ethnicityInfo?.apply {
            parcel.writeInt(1)
            this.writeToParcel(parcel,flags)
        }?:run{
            parcel.writeInt(0)
        }
        parcel.writeString(firstName)
        parcel.writeString(genderDesc)
        parcel.writeInt(if(genderId!=null) 1 else 0)
        if(genderId!=null){
            parcel.writeInt(genderId!!)
        }
        parcel.writeInt(if(genderIdentiyId!=null) 1 else 0)
        if(genderIdentiyId!=null){
            parcel.writeInt(genderIdentiyId!!)
        }
        parcel.writeParcelable(imageData, flags)
        parcel.writeInt(if(isActive!=null) 1 else 0)
        if(isActive!=null){
            parcel.writeInt(if(isActive!!) 1 else 0)
        }
        parcel.writeInt(if(isForcefullRegistration!=null) 1 else 0)
        if(isForcefullRegistration!=null){
            parcel.writeInt(if(isForcefullRegistration!!) 1 else 0)
        }
        // A list is written as a presence flag, then the element count, then each element's
        // fields. Two languages give 1, 2, item, item, while an empty list gives 1, 0 and reads
        // back as an empty ArrayList rather than null.
        languageInfo?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            this.forEach {
                it.writeToParcel(parcel,flags)
            }
        }?:run {
            parcel.writeInt(0)
        }
        parcel.writeString(lastName)
        // locationInfo, like address, contact and imageData, goes through writeParcelable, which
        // records the concrete class so that readParcelable can rebuild it with the supplied class
        // loader.
        parcel.writeParcelable(locationInfo, flags)
        parcel.writeString(middleName)
        parcel.writeString(mobilePhone)
        parcel.writeString(officePhone)
        parcel.writeInt(if(patientAge!=null) 1 else 0)
        if(patientAge!=null){
            parcel.writeInt(patientAge!!)
        }
        parcel.writeInt(if(patientId!=null) 1 else 0)
        if(patientId!=null){
            parcel.writeInt(patientId!!)
        }
        parcel.writeInt(if(preferedContactType!=null) 1 else 0)
        if(preferedContactType!=null){
            parcel.writeInt(preferedContactType!!)
        }
        parcel.writeString(preferedNumber)
        // The elvis branch runs only when providerInfo is null, because apply returns its non-null
        // receiver. The same holds for every ?.apply { } ?: pair in this method.
        providerInfo?.apply {
            parcel.writeInt(1)
            this.writeToParcel(parcel,flags)
        }?:let{
            parcel.writeInt(0)
        }
        // Uses the same count-prefixed layout as languageInfo. The reader rebuilds it as a
        // mutableListOf.
        raceInfo?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            this.forEach {
                it.writeToParcel(parcel,flags)
            }
        }?:run{
            parcel.writeInt(0)
        }
        refProviderInfo?.apply {
            parcel.writeInt(1)
            this.writeToParcel(parcel,flags)
        }?: run{
            parcel.writeInt(0)
        }
        renderingProviderInfo?.apply {
            parcel.writeInt(1)
            this.writeToParcel(parcel,flags)
        }?:run{
            parcel.writeInt(0)
        }
        parcel.writeString(ssn)
        secRefProviderInfo?.apply {
            parcel.writeInt(1)
            this.writeToParcel(parcel,flags)
        }?:run{
            parcel.writeInt(0)
        }
        parcel.writeInt(if(sexualId!=null) 1 else 0)
        if(sexualId!=null){
            parcel.writeInt(sexualId!!)
        }
        parcel.writeString(timeStamp)
        parcel.writeString(dOBString)
        parcel.writeString(formattedDOB)
        parcel.writeString(formattedName)
        // These Booleans default to false but can still be null after JSON parsing or assignment,
        // so they keep the same presence-flag encoding as the earlier Booleans.
        parcel.writeInt(if(isPregnant!=null) 1 else 0)
        if(isPregnant!=null){
            parcel.writeInt(if(isPregnant!!) 1 else 0)
        }
        parcel.writeInt(if(isRxConsentEnable!=null) 1 else 0)
        if(isRxConsentEnable!=null){
            parcel.writeInt(if(isRxConsentEnable!!) 1 else 0)
        }
        parcel.writeString(maritalStatus)
        parcel.writeInt(if(patientFlag!=null) 1 else 0)
        if(patientFlag!=null){
            parcel.writeInt(if(patientFlag!!) 1 else 0)
        }
        // primaryCareProviderInfo starts as an empty OtherInfoResponse, but a null assigned later
        // is written as a lone 0 and comes back as null, not as that default.
        primaryCareProviderInfo?.apply {
            parcel.writeInt(1)
            this.writeToParcel(parcel, flags)
        }?:run{
            parcel.writeInt(0)
        }
        parcel.writeString(registerDateString)
        parcel.writeString(updateDateString)
        parcel.writeString(workStatus)
    }

    // Returns 0 because no file descriptors or other special objects are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The companion object is named CREATOR so that Android's Parcelable machinery finds it under
    // the field name it looks up.
    companion object CREATOR : Parcelable.Creator<ReceivedPatientInfo> {
        override fun createFromParcel(parcel: Parcel): ReceivedPatientInfo {
            // Arguments are positional and follow writeToParcel exactly. For a presence-flagged
            // value, takeIf turns a 0 flag into null so the following read is skipped. Otherwise
            // let reads the value: a plain int, or for Booleans a second int compared with 0.
            return ReceivedPatientInfo(
                parcel.readString(),
                parcel.readParcelable(ReceivedPatientInfo::class.java.classLoader),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(ReceivedPatientInfo::class.java.classLoader),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().takeIf { it!= 0 }?.let{OtherInfoResponse.CREATOR.createFromParcel(parcel)},
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it!=0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it!=0 }?.let { parcel.readInt() },
                parcel.readParcelable(ReceivedPatientInfo::class.java.classLoader),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it!=0 }?.let { arrayListOf<OtherInfoResponse>().apply {
                    // The count written before the elements decides how many OtherInfoResponse
                    // records are read. If it disagrees with what the writer produced, every field
                    // after the list is misaligned.
                    repeat(parcel.readInt()) {
                        this.add(OtherInfoResponse.CREATOR.createFromParcel(parcel))
                    }
                }
                },
                parcel.readString(),
                parcel.readParcelable(ReceivedPatientInfo::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it!=0 }?.let{parcel.readInt()},
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it!=0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readInt().takeIf{it!=0}?.let{OtherInfoResponse.CREATOR.createFromParcel(parcel)},
                parcel.readInt().takeIf { it!=0 }?.let { mutableListOf<OtherInfoResponse>().apply {
                    // Reads raceInfo the same way, count first, one OtherInfoResponse per
                    // repetition.
                    repeat(parcel.readInt()){
                        this.add(OtherInfoResponse.CREATOR.createFromParcel(parcel))
                    }
                } },
                parcel.readInt().takeIf { it!=0 }?.let { OtherInfoResponse.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it!=0 }?.let { OtherInfoResponse.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt().takeIf { it!=0 }?.let { OtherInfoResponse.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it!= 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it!= 0 }?.let { OtherInfoResponse.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires for typed arrays.
         */
        override fun newArray(size: Int): Array<ReceivedPatientInfo?> {
            return arrayOfNulls(size)
        }
    }
}
