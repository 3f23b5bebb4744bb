/*
 * Holds one entry of a user list returned as JSON, with Gson mapping each capitalised key onto a
 * nullable property, and lets that entry travel between Android components as a Parcelable. The
 * parcel constructor and writeToParcel form a pair that must keep the same nine-field order, and
 * CREATOR uses that constructor to rebuild instances.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetUserListResult(
	@JsonKeyAnnotation("CategoryId")
	var categoryId: Int? = null,
	@JsonKeyAnnotation("ClientId")
	var clientId: Int? = null,
	@JsonKeyAnnotation("Code")
	var code: Int? = null,
	@JsonKeyAnnotation("Id")
	var id: Int? = null,
	@JsonKeyAnnotation("IsActive")
	var isActive: Boolean? = null,
	@JsonKeyAnnotation("LName")
	var lName: String? = null,
	@JsonKeyAnnotation("Text")
	var text: String? = null,
	@JsonKeyAnnotation("Type")
	var type: String? = null,
	@JsonKeyAnnotation("isSelected")
	var isSelected: Boolean? = false
) : Parcelable {
	/**
	 * Reads values by position in exactly the order writeToParcel writes them, so moving a field
	 * on one side shifts every later field; the as? casts yield null where a value does not match.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(String::class.java.classLoader) as? String,
		parcel.readValue(String::class.java.classLoader) as? String,
		parcel.readValue(String::class.java.classLoader) as? String,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean
	) {
	}

	/**
	 * writeValue stores a type tag with each value, so a null property is written and read back as
	 * null, including isSelected.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeValue(categoryId)
		parcel.writeValue(clientId)
		parcel.writeValue(code)
		parcel.writeValue(id)
		parcel.writeValue(isActive)
		parcel.writeValue(lName)
		parcel.writeValue(text)
		parcel.writeValue(type)
		parcel.writeValue(isSelected)
	}

	/**
	 * Zero reports that the parcel carries no special objects such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The companion is named CREATOR because Android looks up a static field of that name to
	 * rebuild a Parcelable.
	 */
	companion object CREATOR : Parcelable.Creator<GetUserListResult> {
		override fun createFromParcel(parcel: Parcel): GetUserListResult {
			return GetUserListResult(parcel)
		}

		/**
		 * The array starts filled with nulls and the framework fills each slot.
		 */
		override fun newArray(size: Int): Array<GetUserListResult?> {
			return arrayOfNulls(size)
		}
	}

}
