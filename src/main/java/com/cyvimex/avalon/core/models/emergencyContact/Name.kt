/*
 * Flattens the parts of a name into an Android Parcel as five strings and rebuilds them in the
 * same order; EmergencyContactItem embeds it inline after its own presence flag.
 */
package com.cyvimex.avalon.core.models.emergencyContact

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class Name(

	@field:JsonKeyAnnotation("FirstName")
	var firstName: String? = null,

	@field:JsonKeyAnnotation("LastName")
	var lastName: String? = null,

	@field:JsonKeyAnnotation("MiddleName")
	var middleName: String? = null,

	@field:JsonKeyAnnotation("Title")
	var title: String? = null,

	@field:JsonKeyAnnotation("FormattedName")
	var formattedName: String? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * writeString accepts null, so no flags are needed; this order must match createFromParcel.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString( firstName )
		out.writeString( lastName )
		out.writeString( middleName )
		out.writeString( title )
		out.writeString( formattedName )
	}

	class Creator : Parcelable.Creator<Name> {
		override fun createFromParcel(parcel: Parcel): Name {
			return Name(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString())
		}

		override fun newArray(size: Int): Array<Name?> {
			return arrayOfNulls( size )
		}

	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Name> = Creator()
	}

}
