/*
 * Wraps the GetCurrentMedicationResult array from a JSON response so it can be passed as a
 * Parcelable. writeToParcel hands each element to that element's own writeToParcel, and Creator
 * rebuilds each one through the element type's CREATOR, so the element's write and read layouts
 * must match. A null list stays distinct from an empty one: null writes a single 0, while an empty
 * list writes 1 and then a count of 0.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetCurrentMedicationResultModel(
		@SerializedName("GetCurrentMedicationResult") var getCurrentMedicationResult: ArrayList<GetCurrentMedicationResult>? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val list = getCurrentMedicationResult
		if (list == null) {
			parcel.writeInt(0)
		} else {
			// presence flag, then element count, then each element
			parcel.writeInt(1)
			parcel.writeInt(list.size)
			for (item in list) {
				item.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<GetCurrentMedicationResultModel> {
		override fun createFromParcel(parcel: Parcel): GetCurrentMedicationResultModel {
			val list: ArrayList<GetCurrentMedicationResult>?
			if (parcel.readInt() == 0) {
				list = null
			} else {
				val size = parcel.readInt()
				list = ArrayList(size)
				var i = 0
				while (i != size) {
					list.add(GetCurrentMedicationResult.CREATOR.createFromParcel(parcel))
					i++
				}
			}
			return GetCurrentMedicationResultModel(list)
		}

		override fun newArray(size: Int): Array<GetCurrentMedicationResultModel?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GetCurrentMedicationResultModel> = Creator()
	}
}
