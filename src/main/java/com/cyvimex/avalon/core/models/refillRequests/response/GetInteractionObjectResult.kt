/*
 * Carries one interaction result, filled by Gson from JSON, across Android components as a
 * Parcelable. writeToParcel writes the two strings, then three nullable primitives, then the
 * comment string. Creator must read them in exactly that order, or every later field is misread.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetInteractionObjectResult(
		@SerializedName("InteractionData") var interactionData: String? = null,
		@SerializedName("InteractionHeading") var interactionHeading: String? = null,
		@SerializedName("InteractionResponseServerity") var interactionResponseServerity: Int? = null,
		@SerializedName("Interactionflag") var interactionflag: Boolean? = null,
		@SerializedName("OverrideCommentID") var overrideCommentID: Int? = null,
		@SerializedName("OverrideComments") var overrideComments: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(interactionData)
		parcel.writeString(interactionHeading)
		// Each nullable field writes a presence int before its value, so a null takes one int and
		// a set value takes two. The reader must consume the flag first, or later fields shift.
		if (interactionResponseServerity == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(interactionResponseServerity!!)
		}
		if (interactionflag == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The Boolean is stored as 1 or 0, and the reader restores it with readInt() != 0.
			parcel.writeInt(if (interactionflag!!) 1 else 0)
		}
		if (overrideCommentID == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(overrideCommentID!!)
		}
		parcel.writeString(overrideComments)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<GetInteractionObjectResult> {
		override fun createFromParcel(parcel: Parcel): GetInteractionObjectResult {
			return GetInteractionObjectResult(
					parcel.readString(),
					parcel.readString(),
					parcel.readInt().let { if (it == 0) null else parcel.readInt() },
					parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
					parcel.readInt().let { if (it == 0) null else parcel.readInt() },
					parcel.readString())
		}

		override fun newArray(size: Int): Array<GetInteractionObjectResult?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GetInteractionObjectResult> = Creator()
	}
}
