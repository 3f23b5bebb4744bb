/*
 * Holds one subfolder's fields as read from JSON through Gson keys, and flattens them into an
 * Android Parcel so the object can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel is read
 * back strictly in sequence. The nullable Int fields and the file list are preceded by a 0/1
 * presence flag. Nested FolderFile entries are written by their own writeToParcel and read back
 * through FolderFile.CREATOR.
 */
package com.cyvimex.avalon.core.models.documents

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. The formatted
 * date and time fields default to an empty string rather than null.
 */
data class SubFolder(
    @JsonKeyAnnotation("SubFolderColorCode")
    var subFolderColorCode: String? = null,
    @JsonKeyAnnotation("SubFolderCreatedDate")
    var subFolderCreatedDate: String? = null,
    @JsonKeyAnnotation("SubFolderFileList")
    var subFolderFileList: List<FolderFile>? = null,
    @JsonKeyAnnotation("SubFolderId")
    var subFolderId: Int? = null,
    @JsonKeyAnnotation("SubFolderName")
    var subFolderName: String? = null,
    @JsonKeyAnnotation("SubFolderUpdatedDate")
    var subFolderUpdatedDate: String? = null,
    @JsonKeyAnnotation("TotalFiles")
    var totalFiles: Int? = null,
    @JsonKeyAnnotation("FomattedSubFolderCreatedDate")
    var fomattedSubFolderCreatedDate: String? = "",
    @JsonKeyAnnotation("FomattedSubFolderCreatedTime")
    var fomattedSubFolderCreatedTime: String? = "",
    @JsonKeyAnnotation("FomattedSubFolderUpdatedDate")
    var fomattedSubFolderUpdatedDate: String? = "",
    @JsonKeyAnnotation("FomattedSubFolderUpdatedTime")
    var fomattedSubFolderUpdatedTime: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subFolderColorCode)
        parcel.writeString(subFolderCreatedDate)
        // The list is written as flag, size, then each file in order. For example, two files write
        // 1, 2, file A, file B, while a null list writes a single 0.
        if (subFolderFileList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val list = subFolderFileList!!
            parcel.writeInt(list.size)
            for (element in list) {
                element.writeToParcel(parcel, flags)
            }
        }
        // The flag lets the reader tell null from a real value. An id of 7 writes 1 then 7, and a
        // null id writes only 0.
        if (subFolderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val i = subFolderId!!
            parcel.writeInt(i)
        }
        parcel.writeString(subFolderName)
        parcel.writeString(subFolderUpdatedDate)
        if (totalFiles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val i = totalFiles!!
            parcel.writeInt(i)
        }
        // These four strings must be read back in exactly this order.
        parcel.writeString(fomattedSubFolderCreatedDate)
        parcel.writeString(fomattedSubFolderCreatedTime)
        parcel.writeString(fomattedSubFolderUpdatedDate)
        parcel.writeString(fomattedSubFolderUpdatedTime)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The file list is printed through the list's and each FolderFile's own toString.
     */
    override fun toString(): String {
        return "SubFolder(subFolderColorCode=$subFolderColorCode, subFolderCreatedDate=$subFolderCreatedDate, subFolderFileList=$subFolderFileList, subFolderId=$subFolderId, subFolderName=$subFolderName, subFolderUpdatedDate=$subFolderUpdatedDate, totalFiles=$totalFiles, fomattedSubFolderCreatedDate=$fomattedSubFolderCreatedDate, fomattedSubFolderCreatedTime=$fomattedSubFolderCreatedTime, fomattedSubFolderUpdatedDate=$fomattedSubFolderUpdatedDate, fomattedSubFolderUpdatedTime=$fomattedSubFolderUpdatedTime)"
    }

    companion object CREATOR : Parcelable.Creator<SubFolder> {
        override fun createFromParcel(parcel: Parcel): SubFolder {
            val subFolderColorCode = parcel.readString()
            val subFolderCreatedDate = parcel.readString()
            // A leading 0 marks a null list, otherwise the size and the files follow
            val subFolderFileList: ArrayList<FolderFile>?
            if (parcel.readInt() == 0) {
                subFolderFileList = null
            } else {
                // The size follows the flag. The loop reads exactly that many FolderFiles, and
                // each one consumes its own data before the next field is read.
                val size = parcel.readInt()
                subFolderFileList = ArrayList(size)
                var index = 0
                while (index != size) {
                    subFolderFileList.add(FolderFile.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            // The value is read only when the flag is nonzero, which mirrors the writes for
            // subFolderId and totalFiles.
            val subFolderId = if (parcel.readInt() == 0) null else parcel.readInt()
            val subFolderName = parcel.readString()
            val subFolderUpdatedDate = parcel.readString()
            val totalFiles = if (parcel.readInt() == 0) null else parcel.readInt()
            val fomattedSubFolderCreatedDate = parcel.readString()
            val fomattedSubFolderCreatedTime = parcel.readString()
            val fomattedSubFolderUpdatedDate = parcel.readString()
            val fomattedSubFolderUpdatedTime = parcel.readString()
            // Arguments are positional, so their order must match the constructor's parameter
            // order.
            return SubFolder(
                subFolderColorCode,
                subFolderCreatedDate,
                subFolderFileList,
                subFolderId,
                subFolderName,
                subFolderUpdatedDate,
                totalFiles,
                fomattedSubFolderCreatedDate,
                fomattedSubFolderCreatedTime,
                fomattedSubFolderUpdatedDate,
                fomattedSubFolderUpdatedTime
            )
        }

        /**
         * Parcel uses this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<SubFolder?> {
            return arrayOfNulls(size)
        }
    }
}
