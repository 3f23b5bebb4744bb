/*
 * Carries one interaction record that Gson fills from capitalized JSON keys and that can be passed
 * through an Android Parcel. writeToParcel and Creator.createFromParcel read and write values by
 * position, not by name. They must list the fields in the same order, or every later field would
 * be read into the wrong property.
 */
package com.cyvimex.avalon.core.models.medication.request.interaction

import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.medication.request.NewDrugData
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class Interactions(

	@JsonKeyAnnotation("AllergyClass")
	var allergyClass: String? = null,

	@JsonKeyAnnotation("Condition")
	var condition: String? = null,

	@JsonKeyAnnotation("CurrentDrugs")
	var currentDrugs: String? = null,

	@JsonKeyAnnotation("Description")
	var description: String? = null,

	@JsonKeyAnnotation("DuplicationClass")
	var duplicationClass: String? = null,

	@JsonKeyAnnotation("NewDrugs")
	var newDrugs: NewDrugData? = null,

	@JsonKeyAnnotation("References")
	var references: String? = null,

	@JsonKeyAnnotation("Severity")
	var severity: String? = null,

	@JsonKeyAnnotation("Type")
	var type: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(allergyClass)
		parcel.writeString(condition)
		parcel.writeString(currentDrugs)
		parcel.writeString(description)
		parcel.writeString(duplicationClass)
		// A null newDrugs writes only the int 0. Otherwise it writes 1 followed by the nested
		// fields, which createFromParcel reads at this same position.
		if(newDrugs==null){
			parcel.writeInt(0)
		} else{
			parcel.writeInt(1)
			newDrugs!!.writeToParcel(parcel, flags)
		}
		parcel.writeString(references)
		parcel.writeString(severity)
		parcel.writeString(type)
	}

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<Interactions> {
		override fun createFromParcel(parcel: Parcel): Interactions {
			return Interactions(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				// a leading 0/1 flag marks whether the drug data follows
				if (parcel.readInt() == 0) null else NewDrugData.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		/**
		 * Supplies the empty typed array Android requests when unparceling arrays of Interactions.
		 */
		override fun newArray(size: Int): Array<Interactions?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Interactions> = Creator()
	}
}
