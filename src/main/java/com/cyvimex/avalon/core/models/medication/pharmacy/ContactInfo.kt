/*
 * Holds a pharmacy's contact details as nullable strings that Gson fills from the JSON keys named
 * in the aliased SerializedName annotations, and lets them cross Android component boundaries as a
 * Parcelable. writeToParcel writes the six fields in constructor order, and Creator reads them
 * back in that same order, so the two lists must change together.
 */
package com.cyvimex.avalon.core.models.medication.pharmacy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

//contact pojo of a pharmacy
data class ContactInfo(
	@field:JsonKeyAnnotation("Email")
	var email: String? = null,

	@field:JsonKeyAnnotation("Fax")
	var fax: String? = null,

	@field:JsonKeyAnnotation("HomePhone")
	var homePhone: String? = null,

	@field:JsonKeyAnnotation("MobilePhone")
	var mobilePhone: String? = null,

	@field:JsonKeyAnnotation("OfficePhExt")
	var officePhExt: String? = null,

	@field:JsonKeyAnnotation("OfficePhone")
	var officePhone: String? = null
) : Parcelable {

	override fun describeContents()= 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		// A field added or moved here but not in createFromParcel shifts every later value into
		// the wrong property.
		out.writeString(email)
		out.writeString(fax)
		out.writeString(homePhone)
		out.writeString(mobilePhone)
		out.writeString(officePhExt)
		out.writeString(officePhone)
	}

	class Creator : Parcelable.Creator<ContactInfo> {
		override fun createFromParcel(parcel: Parcel): ContactInfo {
			return ContactInfo(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<ContactInfo?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ContactInfo> = Creator()
	}
}
