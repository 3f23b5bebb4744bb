/*
 * Holds one allergy record from a patient allergy list response, with each property bound to its
 * JSON key through Gson's SerializedName, imported here under an alias. Parceling is written by
 * hand. writeToParcel emits the fields in a fixed sequence, and CREATOR.createFromParcel reads
 * them back in that same sequence into an instance built from the all-null defaults. The nested
 * AllergyInfo and OtherInfoResponse values pass through their own writeToParcel and CREATOR.
 * Adding, removing or reordering a field means changing both methods together, or every later read
 * takes the wrong value.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.refillRequests.request.AllergyInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is nullable and defaults to null, so the class also gets a no-argument
 * constructor, which createFromParcel relies on. Keys missing from the JSON stay null. The
 * data-class equals, hashCode and copy include every constructor property, the private iAhID among
 * them.
 */
data class GetPatientAllergyListResult(
    @JsonKeyAnnotation("AllergiesExist")
    var allergiesExist: Boolean? = null,
    @JsonKeyAnnotation("AllergyCode")
    var allergyCode: String? = null,
    @JsonKeyAnnotation("AllergyInfo")
    var allergyInfo: AllergyInfo? = null,
    @JsonKeyAnnotation("AllergyName")
    var allergyName: String? = null,
    @JsonKeyAnnotation("AllergyType")
    var allergyType: String? = null,
    @JsonKeyAnnotation("Bdenies")
    var bdenies: Boolean? = null,
    @JsonKeyAnnotation("Comments")
    var comments: String? = null,
    @JsonKeyAnnotation("Frequency")
    var frequency: Int? = null,
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("IsOther")
    var isOther: Boolean? = null,
    @JsonKeyAnnotation("MediSpanId")
    var mediSpanId: String? = null,
    @JsonKeyAnnotation("MediSpanType")
    var mediSpanType: String? = null,
    @JsonKeyAnnotation("OnSet")
    var onSet: String? = null,
    @JsonKeyAnnotation("OnSetDate")
    var onSetDate: String? = null,
    @JsonKeyAnnotation("OnSetString")
    var onSetString: String? = null,
    @JsonKeyAnnotation("PracId")
    var pracId: Int? = null,
    @JsonKeyAnnotation("Reaction")
    var reaction: String? = null,
    @JsonKeyAnnotation("ReactionName")
    var reactionName: String? = null,
    @JsonKeyAnnotation("Severity")
    var severity: OtherInfoResponse? = null,
    @JsonKeyAnnotation("SeverityName")
    var severityName: Boolean? = null,
    @JsonKeyAnnotation("TimeStamp")
    var timeStamp: String? = null,
    @JsonKeyAnnotation("TotalPage")
    var totalPage: Int? = null,
    @JsonKeyAnnotation("Value")
    var value: Boolean? = null,
    @JsonKeyAnnotation("iAhID")
    private var iAhID: Boolean? = null
): Parcelable {
    // Returns 0, meaning the parceled contents carry no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0/1) followed by the value when present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Boolean is stored as the flag followed by 1 or 0. For example, false writes 1 then 0,
        // while null writes only a single 0, so a null field takes one int and a present one takes
        // two.
        if (allergiesExist == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allergiesExist!!) 1 else 0)
        }
        // Strings need no flag because writeString accepts null and readString gives null back.
        dest.writeString(allergyCode)
        if (allergyInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object is written inline with no length prefix, so its CREATOR must read
            // back exactly what its writeToParcel wrote, or every field after it shifts.
            allergyInfo!!.writeToParcel(dest, flags)
        }
        dest.writeString(allergyName)
        dest.writeString(allergyType)
        if (bdenies == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (bdenies!!) 1 else 0)
        }
        dest.writeString(comments)
        if (frequency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // An Int is written as it is after the flag, so frequency = 3 writes 1 then 3.
            dest.writeInt(frequency!!)
        }
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        if (isOther == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isOther!!) 1 else 0)
        }
        dest.writeString(mediSpanId)
        dest.writeString(mediSpanType)
        dest.writeString(onSet)
        dest.writeString(onSetDate)
        dest.writeString(onSetString)
        if (pracId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pracId!!)
        }
        dest.writeString(reaction)
        dest.writeString(reactionName)
        if (severity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // This works the same way as allergyInfo: the nested writer and
            // OtherInfoResponse.CREATOR must stay matched.
            severity!!.writeToParcel(dest, flags)
        }
        if (severityName == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (severityName!!) 1 else 0)
        }
        dest.writeString(timeStamp)
        if (totalPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalPage!!)
        }
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (value!!) 1 else 0)
        }
        if (iAhID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // iAhID is written last and must stay the last value read in createFromParcel.
            dest.writeInt(if (iAhID!!) 1 else 0)
        }
    }

    // The companion object is named CREATOR so that the Android Parcelable machinery finds a
    // static CREATOR field on the class.
    companion object CREATOR : Parcelable.Creator<GetPatientAllergyListResult> {
        override fun createFromParcel(parcel: Parcel): GetPatientAllergyListResult {
            return GetPatientAllergyListResult().apply {
                // The first readInt is the presence flag, and the second is consumed only when
                // that flag is nonzero, just as the writer does it. The ints 1, 0 give false. A
                // lone 0 gives null, and the next int then belongs to allergyCode.
                this.allergiesExist = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                this.allergyCode = parcel.readString()
                // This goes only past a flag of 1 and delegates the nested fields to AllergyInfo's
                // own reader.
                this.allergyInfo = if (parcel.readInt() == 0) null else AllergyInfo.CREATOR.createFromParcel(parcel)
                this.allergyName = parcel.readString()
                this.allergyType = parcel.readString()
                this.bdenies = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                this.comments = parcel.readString()
                this.frequency = if (parcel.readInt() == 0) null else parcel.readInt()
                this.id = if (parcel.readInt() == 0) null else parcel.readInt()
                this.isOther = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                this.mediSpanId = parcel.readString()
                this.mediSpanType = parcel.readString()
                this.onSet = parcel.readString()
                this.onSetDate = parcel.readString()
                this.onSetString = parcel.readString()
                // This is read between onSetString and reaction, the same place pracId holds in
                // writeToParcel.
                this.pracId = if (parcel.readInt() == 0) null else parcel.readInt()
                this.reaction = parcel.readString()
                this.reactionName = parcel.readString()
                this.severity = if (parcel.readInt() == 0) null else OtherInfoResponse.CREATOR.createFromParcel(parcel)
                this.severityName = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                this.timeStamp = parcel.readString()
                this.totalPage = if (parcel.readInt() == 0) null else parcel.readInt()
                this.value = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // This is the final read, so once it returns the parcel position sits just past
                // this object.
                this.iAhID = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<GetPatientAllergyListResult?> {
            // Array slots start as null and are filled by the caller as elements are unparceled.
            return arrayOfNulls(size)
        }
    }
}
