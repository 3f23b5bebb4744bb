/*
 * Holds the list of folder-structure results that Gson fills from the JSON key shown, and passes
 * it between Android components as a Parcelable. The parcel constructor and writeToParcel must
 * stay in step: a 0/1 presence flag, then the count, then each item written by its own
 * writeToParcel and read back through its CREATOR.
 */
package com.cyvimex.avalon.core.models.documents

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class DocumentFIleStructureResponse(
    @field:JsonKeyAnnotation("GetPatientFilesWithCompleteFolderStructureResult")
    var getPatientFilesWithCompleteFolderStructureResult: ArrayList<GetPatientFilesWithCompleteFolderStructureResult>? = null
) : Parcelable {
    // A presence flag, then the item count, then each item without a per-item null marker
    constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        ArrayList<GetPatientFilesWithCompleteFolderStructureResult>(size).apply {
          repeat(size) {
            add(GetPatientFilesWithCompleteFolderStructureResult.CREATOR.createFromParcel(parcel))
          }
        }
      }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      val list = getPatientFilesWithCompleteFolderStructureResult
      if (list == null) {
        // A null list writes only the 0 flag and reads back as null, not as an empty list.
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(list.size)
        for (item in list) {
          // The element type is non-null, so no per-item marker is needed; a two-item list is
          // written as 1, 2, then both items.
          item.writeToParcel(parcel, flags)
        }
      }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentFIleStructureResponse> {
        override fun createFromParcel(parcel: Parcel): DocumentFIleStructureResponse {
            return DocumentFIleStructureResponse(parcel)
        }

        override fun newArray(size: Int): Array<DocumentFIleStructureResponse?> {
            return arrayOfNulls(size)
        }
    }
}
