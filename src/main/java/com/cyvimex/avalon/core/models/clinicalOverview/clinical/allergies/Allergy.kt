/*
 * Holds one allergy record decoded from JSON by Gson, with each property tied to its wire key
 * through the aliased SerializedName annotation, and carries that record between Android
 * components as a Parcelable. Every property is nullable, so a JSON key that is absent stays null.
 * The secondary constructor rebuilds an instance by reading parcel fields in exactly the order
 * writeToParcel writes them, and the CREATOR companion is how Android reaches that constructor.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class Allergy(
	@field:JsonKeyAnnotation("AllergiesExist")
	var allergiesExist: Boolean? = null,

	@field:JsonKeyAnnotation("AllergyCode")
	var allergyCode: String? = null,

	@field:JsonKeyAnnotation("AllergyInfo")
	var allergyInfo: AllergyInfo? = null,

	@field:JsonKeyAnnotation("AllergyName")
	var allergyName: String? = null,

	@field:JsonKeyAnnotation("AllergyType")
	var allergyType: String? = null,

	@field:JsonKeyAnnotation("Bdenies")
	var bdenies: Boolean? = null,

	@field:JsonKeyAnnotation("Comments")
	var comments: String? = null,

	@field:JsonKeyAnnotation("Frequency")
	var frequency: Int? = null,

	@field:JsonKeyAnnotation("Id")
	var id: Int? = null,

	@field:JsonKeyAnnotation("IsOther")
	var isOther: Boolean? = null,

	@field:JsonKeyAnnotation("MediSpanId")
	var mediSpanId: String? = null,

	@field:JsonKeyAnnotation("MediSpanType")
	var mediSpanType: String? = null,

	@field:JsonKeyAnnotation("OnSet")
	var onSet: String? = null,

	@field:JsonKeyAnnotation("OnSetDate")
	var onSetDate: String? = null,

	@field:JsonKeyAnnotation("OnSetString")
	var onSetString: String? = null,

	@field:JsonKeyAnnotation("PracId")
	var pracId: Int? = null,

	@field:JsonKeyAnnotation("Reaction")
	var reaction: String? = null,

	@field:JsonKeyAnnotation("ReactionName")
	var reactionName: String? = null,

	@field:JsonKeyAnnotation("Severity")
	var severity: Severity? = null,

	@field:JsonKeyAnnotation("SeverityName")
	var severityName: Boolean? = null,

	@field:JsonKeyAnnotation("TimeStamp")
	var timeStamp: String? = null,

	@field:JsonKeyAnnotation("TotalPage")
	var totalPage: Int? = null,

	@field:JsonKeyAnnotation("Value")
	var value: Boolean? = null,

	@field:JsonKeyAnnotation("iAhID")
	private var iAhID: Boolean? = null,

	@field:JsonKeyAnnotation("allergyViewType")
	var allergyViewType: String? = null,

	@field:JsonKeyAnnotation("Count")
	var count: Int? = null,

	@field:JsonKeyAnnotation("ListId")
	var listId: Int? = null,

	@field:JsonKeyAnnotation("ListName")
	var listName: String? = null,

	@field:JsonKeyAnnotation("UserId")
	var userId: Int? = null
) : Parcelable {
	// Reads values by position. The 29 reads follow the primary constructor's property order and
	// the write order below, so any mismatch shifts every later field and can yield wrong data.
	// Boxed numbers and Booleans come back through readValue with a safe cast, so a written null
	// returns as null.
	constructor(parcel: Parcel) : this(
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readString(),
		parcel.readParcelable(AllergyInfo::class.java.classLoader),
		parcel.readString(),
		parcel.readString(),
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readString(),
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readString(),
		parcel.readString(),
		parcel.readParcelable(Severity::class.java.classLoader),
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readString(),
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readString(),
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readString(),
		parcel.readValue(Int::class.java.classLoader) as? Int
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// writeValue tags each value with its type, which lets a null Boolean or Int survive the
		// round trip. For example, a null frequency is written as a null tag, and readValue gives
		// back null.
		parcel.writeValue(allergiesExist)
		parcel.writeString(allergyCode)
		// writeParcelable stores the nested object's class name so that readParcelable can find
		// its creator through the supplied class loader. A null reference reads back as null.
		parcel.writeParcelable(allergyInfo, flags)
		parcel.writeString(allergyName)
		parcel.writeString(allergyType)
		parcel.writeValue(bdenies)
		parcel.writeString(comments)
		parcel.writeValue(frequency)
		parcel.writeValue(id)
		parcel.writeValue(isOther)
		parcel.writeString(mediSpanId)
		parcel.writeString(mediSpanType)
		parcel.writeString(onSet)
		parcel.writeString(onSetDate)
		parcel.writeString(onSetString)
		parcel.writeValue(pracId)
		parcel.writeString(reaction)
		parcel.writeString(reactionName)
		parcel.writeParcelable(severity, flags)
		parcel.writeValue(severityName)
		parcel.writeString(timeStamp)
		parcel.writeValue(totalPage)
		parcel.writeValue(value)
		parcel.writeValue(iAhID)
		parcel.writeString(allergyViewType)
		parcel.writeValue(count)
		parcel.writeValue(listId)
		parcel.writeString(listName)
		parcel.writeValue(userId)
	}

	// Zero means the parcel carries no file descriptors.
	override fun describeContents(): Int {
		return 0
	}

	// Android looks up this object by the name CREATOR when it unparcels an Allergy.
	companion object CREATOR : Parcelable.Creator<Allergy> {
		override fun createFromParcel(parcel: Parcel): Allergy {
			return Allergy(parcel)
		}

		/**
		 * The null slots are filled by Android when it reads a typed array of allergies.
		 */
		override fun newArray(size: Int): Array<Allergy?> {
			return arrayOfNulls(size)
		}
	}

}
