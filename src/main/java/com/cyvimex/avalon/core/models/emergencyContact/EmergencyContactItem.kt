/*
 * Lets an emergency contact travel through an Android Parcel: writeToParcel writes the fields in
 * declaration order and Creator reads the same sequence back, so the two must change together.
 */
package com.cyvimex.avalon.core.models.emergencyContact

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class EmergencyContactItem(

	@field:JsonKeyAnnotation("Id")
	var id: Int? = null,

	@field:JsonKeyAnnotation("MobilePhone")
	var mobilePhone: String? = null,

	@field:JsonKeyAnnotation("Name")
	var name: Name? = null,

	@field:JsonKeyAnnotation("PatientId")
	var patientId: Int? = null,

	@field:JsonKeyAnnotation("PersonRelationshipId")
	var personRelationshipId: Int? = null
) : Parcelable {

	// Nullable values are written as a presence flag (0 = null, 1 = present) followed by the value
	override fun writeToParcel(out: Parcel, flags: Int) {
		// The local copy lets Kotlin smart-cast the var to Int; id 5 writes 1 then 5, while null
		// writes only 0.
		val id = this.id
		if (id == null) {
			out.writeInt( 0 )
		} else {
			out.writeInt( 1 )
			out.writeInt( id )
		}
		// writeString records null itself, so no flag comes before the phone.
		out.writeString( mobilePhone )
		val name = this.name
		if (name == null) {
			out.writeInt( 0 )
		} else {
			out.writeInt( 1 )
			// Name's five strings follow the flag inline.
			name.writeToParcel(out, flags)
		}
		val patientId = this.patientId
		if (patientId == null) {
			out.writeInt( 0 )
		} else {
			out.writeInt( 1 )
			out.writeInt( patientId )
		}
		val personRelationshipId = this.personRelationshipId
		if (personRelationshipId == null) {
			out.writeInt( 0 )
		} else {
			out.writeInt( 1 )
			out.writeInt( personRelationshipId )
		}
	}

	class Creator : Parcelable.Creator<EmergencyContactItem> {
		override fun createFromParcel(parcel: Parcel): EmergencyContactItem {
			// Arguments evaluate left to right, so each flag is read just before its value; a 0
			// flag skips that read.
			return EmergencyContactItem(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else Name.CREATOR.createFromParcel( parcel ),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt())
		}

		override fun newArray(size: Int): Array<EmergencyContactItem?> {
			return arrayOfNulls( size )
		}

	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<EmergencyContactItem> = Creator()
	}

	override fun describeContents(): Int {
		return 0
	}

}
