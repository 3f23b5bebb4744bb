/*
 * Holds one appointment reason as nullable properties that Gson maps to and from the JSON keys
 * given in the annotations, and lets the object travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same fifteen properties in one fixed
 * sequence. Strings go through writeString/readString, while Int and Boolean go through
 * writeValue/readValue so that nulls survive. CREATOR is what Android calls to rebuild a single
 * instance or an array.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property defaults to null, so the Parcel constructor can start from this() and fill in
 * fields one by one. As a data class, equals, hashCode and copy cover all constructor properties,
 * including the Any? ones that a parcel round trip leaves null.
 */
data class Reason constructor(
    @JsonKeyAnnotation("AttachedDate")
    var attachedDate: Any? = null,

    @JsonKeyAnnotation("CaseId")
    var caseId: Any? = null,

    @JsonKeyAnnotation("Class")
    var classVeriable: String? = null,

    @JsonKeyAnnotation("ComponentHeaderText")
    var componentHeaderText: Any? = null,

    @JsonKeyAnnotation("ComponentHeaderTextDetail")
    var componentHeaderTextDetail: Any? = null,

    @JsonKeyAnnotation("ComponentHeaderTextOuterHtml")
    var componentHeaderTextOuterHtml: Any? = null,

    @JsonKeyAnnotation("ComponentId")
    var componentId: Any? = null,

    @JsonKeyAnnotation("ComponentName")
    var componentName: Any? = null,

    @JsonKeyAnnotation("ContentEditable")
    var contentEditable: Boolean? = null,

    @JsonKeyAnnotation("Date")
    var date: String? = null,

    @JsonKeyAnnotation("FontFamily")
    var fontFamily: Any? = null,

    @JsonKeyAnnotation("FullId")
    var fullId: Any? = null,

    @JsonKeyAnnotation("ICompId")
    var iCompId: Any? = null,

    @JsonKeyAnnotation("Id")
    var id: Int? = null,

    @JsonKeyAnnotation("IntComponentRecId")
    var intComponentRecId: Int? = null,

    @JsonKeyAnnotation("IsAssociated")
    var isAssociated: Boolean? = null,

    @JsonKeyAnnotation("IsAttached")
    var isAttached: Boolean? = null,

    @JsonKeyAnnotation("MaxTempIndex")
    var maxTempIndex: Int? = null,

    @JsonKeyAnnotation("OnClick")
    var onClick: Any? = null,

    @JsonKeyAnnotation("OnMouseDown")
    var onMouseDown: Any? = null,

    @JsonKeyAnnotation("PKcolumn")
    var pKcolumn: Any? = null,

    @JsonKeyAnnotation("PracticeId")
    var practiceId: Int? = null,

    @JsonKeyAnnotation("ReportId")
    var reportId: Int? = null,

    @JsonKeyAnnotation("SortingOrder")
    var sortingOrder: Int? = null,

    @JsonKeyAnnotation("Unselectable")
    var unselectable: Any? = null,

    @JsonKeyAnnotation("btnId")
    var btnId: Int? = null,

    @JsonKeyAnnotation("ReasonDuration")
    var reasonDuration: String? = null,

    @JsonKeyAnnotation("ReasonId")
    var reasonId: Int? = null,

    @JsonKeyAnnotation("ReasonName")
    var reasonName: String? = null
) : Parcelable {
    // Reads back the fields in the order writeToParcel writes them; the Any? fields are not parcelled
    constructor(parcel: Parcel) : this() {
        classVeriable = parcel.readString()
        // readValue returns null when writeValue stored null, and the safe cast also yields null
        // for any non-Boolean value, so this never throws a ClassCastException.
        contentEditable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        date = parcel.readString()
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        intComponentRecId = parcel.readValue(Int::class.java.classLoader) as? Int
        isAssociated = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isAttached = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        maxTempIndex = parcel.readValue(Int::class.java.classLoader) as? Int
        practiceId = parcel.readValue(Int::class.java.classLoader) as? Int
        reportId = parcel.readValue(Int::class.java.classLoader) as? Int
        sortingOrder = parcel.readValue(Int::class.java.classLoader) as? Int
        btnId = parcel.readValue(Int::class.java.classLoader) as? Int
        reasonDuration = parcel.readString()
        reasonId = parcel.readValue(Int::class.java.classLoader) as? Int
        reasonName = parcel.readString()
    }

    // Android looks up a static field named CREATOR on Parcelable classes, and naming the
    // companion object CREATOR exposes it under that name.
    companion object CREATOR : Parcelable.Creator<Reason> {
        override fun createFromParcel(parcel: Parcel): Reason {
            return Reason(parcel)
        }

        /**
         * Returns a typed array of the requested size with every slot null, for the caller to
         * fill.
         */
        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }
    }

    // Zero declares that the parcelled contents include no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // flags is ignored. The write sequence must match the reads in the Parcel constructor exactly,
    // so any property added here needs a read at the same position there.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classVeriable)
        parcel.writeValue(contentEditable)
        parcel.writeString(date)
        // writeValue stores a type tag before the value, so a null id is read back as null rather
        // than 0.
        parcel.writeValue(id)
        parcel.writeValue(intComponentRecId)
        parcel.writeValue(isAssociated)
        parcel.writeValue(isAttached)
        parcel.writeValue(maxTempIndex)
        parcel.writeValue(practiceId)
        parcel.writeValue(reportId)
        parcel.writeValue(sortingOrder)
        parcel.writeValue(btnId)
        parcel.writeString(reasonDuration)
        parcel.writeValue(reasonId)
        parcel.writeString(reasonName)
    }
}
