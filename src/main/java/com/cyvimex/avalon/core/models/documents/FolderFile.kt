/*
 * Describes one file or folder entry that Gson fills from JSON and that travels between Android
 * components as a Parcelable. Fields without a key annotation, such as thumbnail and parentId, are
 * matched by Gson through their own names. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so adding or reordering a field means changing both. Nullable
 * Ints and the Boolean are stored as a 0/1 presence flag before the value, while strings rely on
 * writeString and readString carrying null themselves.
 */
package com.cyvimex.avalon.core.models.documents

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class FolderFile(
  @field:JsonKeyAnnotation("CreatedDate")
  var createdDate: String? = null,
  @field:JsonKeyAnnotation("FileId")
  var fileId: Int? = null,
  @field:JsonKeyAnnotation("FileName")
  var fileName: String? = null,
  
  @field: JsonKeyAnnotation("FileType")
  var fileType: String? = null,
  @field:JsonKeyAnnotation("UpdatedDate")
  var updatedDate: String? = null,
  var thumbnail: Bitmap? = null,
  var parentId: Int? = null,
  var subFolderCount: Int? = null,
  var totalFilesCount: Int? = null,
  @field:JsonKeyAnnotation("IsSystemFolder")
  var isSystemFolder: Boolean? = null,
  @field:JsonKeyAnnotation("FormattedCreatedDate")
  var formattedCreatedDate: String? = null,
  @field:JsonKeyAnnotation("FormattedCreatedTime")
  var formattedCreatedTime: String? = null,
  @field:JsonKeyAnnotation("FormattedUpdatedDate")
  var formattedUpdatedDate: String? = null,
  @field:JsonKeyAnnotation("FormattedUpdatedTime")
  var formattedUpdatedTime: String? = null
) : Parcelable {

  // Nullable numbers and booleans are stored as a presence flag followed by the value
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readParcelable<Bitmap>(FolderFile::class.java.classLoader),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(createdDate)
    // Copying the property to a local lets the smart cast to Int hold, because a var property
    // could change between the null check and the write.
    val fileId = fileId
    if (fileId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(fileId)
    }
    parcel.writeString(fileName)
    parcel.writeString(fileType)
    parcel.writeString(updatedDate)
    // writeParcelable records a null thumbnail itself, so no separate flag comes before it, and
    // the constructor reads it back with this class's class loader.
    parcel.writeParcelable(thumbnail, flags)
    val parentId = parentId
    if (parentId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(parentId)
    }
    val subFolderCount = subFolderCount
    if (subFolderCount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(subFolderCount)
    }
    val totalFilesCount = totalFilesCount
    if (totalFilesCount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(totalFilesCount)
    }
    val isSystemFolder = isSystemFolder
    // Encoded as two ints when present: true writes 1, 1 and false writes 1, 0. Null writes a
    // single 0. The reader treats any non-zero second int as true.
    if (isSystemFolder == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (isSystemFolder) 1 else 0)
    }
    parcel.writeString(formattedCreatedDate)
    parcel.writeString(formattedCreatedTime)
    parcel.writeString(formattedUpdatedDate)
    parcel.writeString(formattedUpdatedTime)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Naming the companion object CREATOR gives the static CREATOR field that Android looks up when
   * it unparcels this type.
   */
  companion object CREATOR : Parcelable.Creator<FolderFile> {
    override fun createFromParcel(parcel: Parcel): FolderFile {
      return FolderFile(parcel)
    }

    override fun newArray(size: Int): Array<FolderFile?> {
      return arrayOfNulls(size)
    }
  }
}
