/*
 * Holds one folder record read from JSON (Gson maps each field to the key named in its annotation)
 * together with its files, its subfolders and preformatted date and time strings, and makes it
 * Parcelable by hand. writeToParcel and Creator.createFromParcel walk the fields in exactly the
 * same order, so any field added, removed or reordered must change both together. Nested
 * FolderFile and SubFolder entries are written inline through their own writeToParcel and read
 * back through their CREATORs, so their formats must line up as well.
 */
package com.cyvimex.avalon.core.models.documents

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments;
 * bAllowAccess starts false and the four formatted strings start empty rather than null.
 */
data class GetPatientFilesWithCompleteFolderStructureResult(

    @field:JsonKeyAnnotation("ColorCode")
    var colorCode: String? = null,

    @field:JsonKeyAnnotation("FolderCreatedDate")
    var folderCreatedDate: String? = null,

    @field:JsonKeyAnnotation("FolderFileList")
    var folderFileList: List<FolderFile>? = null,

    @field:JsonKeyAnnotation("FolderId")
    var folderId: Int? = null,

    @field:JsonKeyAnnotation("FolderName")
    var folderName: String? = null,

    @field:JsonKeyAnnotation("FolderUpdatedDate")
    var folderUpdatedDate: String? = null,

    @field:JsonKeyAnnotation("IsSystemFolder")
    var isSystemFolder: Boolean? = null,

    @field:JsonKeyAnnotation("SubFolderList")
    var subFolderList: List<SubFolder>? = null,

    @field:JsonKeyAnnotation("TotalFiles")
    var totalFiles: Int? = null,

    @field:JsonKeyAnnotation("TotalSubFolders")
    var totalSubFolders: Int? = null,

    @field:JsonKeyAnnotation("bAllowAccess")
    var bAllowAccess: Boolean? = false,

    @field:JsonKeyAnnotation("FormattedFolderCreatedDate")
    var formattedFolderCreatedDate: String? = "",

    @field:JsonKeyAnnotation("FormattedFolderCreatedTime")
    var formattedFolderCreatedTime: String? = "",

    @field:JsonKeyAnnotation("FormattedFolderUpdatedDate")
    var formattedFolderUpdatedDate: String? = "",

    @field:JsonKeyAnnotation("FormattedFolderUpdatedTime")
    var formattedFolderUpdatedTime: String? = "",
) : Parcelable {

    // Nullable values are written with a leading presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag because writeString and readString carry null themselves.
        parcel.writeString(colorCode)
        parcel.writeString(folderCreatedDate)
        // Copying the var into a local lets the null check smart-cast it for the loop below.
        val folderFileList = folderFileList
        if (folderFileList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the presence flag so the reader knows how many records to read; two
            // files give 1, 2, then two FolderFile records.
            parcel.writeInt(folderFileList.size)
            for (file in folderFileList) {
                // Each file is written inline with the same flags, so its layout must match what
                // FolderFile.CREATOR reads.
                file.writeToParcel(parcel, flags)
            }
        }
        val folderId = folderId
        if (folderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(folderId)
        }
        parcel.writeString(folderName)
        parcel.writeString(folderUpdatedDate)
        val isSystemFolder = isSystemFolder
        if (isSystemFolder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: null is 0, true is 1 then 1, and false is 1 then 0.
            parcel.writeInt(if (isSystemFolder) 1 else 0)
        }
        val subFolderList = subFolderList
        if (subFolderList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subFolderList.size)
            for (folder in subFolderList) {
                folder.writeToParcel(parcel, flags)
            }
        }
        val totalFiles = totalFiles
        if (totalFiles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalFiles)
        }
        val totalSubFolders = totalSubFolders
        if (totalSubFolders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalSubFolders)
        }
        val bAllowAccess = bAllowAccess
        if (bAllowAccess == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (bAllowAccess) 1 else 0)
        }
        parcel.writeString(formattedFolderCreatedDate)
        parcel.writeString(formattedFolderCreatedTime)
        parcel.writeString(formattedFolderUpdatedDate)
        parcel.writeString(formattedFolderUpdatedTime)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetPatientFilesWithCompleteFolderStructureResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetPatientFilesWithCompleteFolderStructureResult> {
        override fun createFromParcel(parcel: Parcel): GetPatientFilesWithCompleteFolderStructureResult {
            val colorCode = parcel.readString()
            val folderCreatedDate = parcel.readString()
            val folderFileList: ArrayList<FolderFile>?
            if (parcel.readInt() == 0) {
                folderFileList = null
            } else {
                val size = parcel.readInt()
                // Creating the list with capacity size means adding the entries never grows it.
                folderFileList = ArrayList(size)
                for (i in 0 until size) {
                    folderFileList.add(FolderFile.CREATOR.createFromParcel(parcel))
                }
            }
            // The value int is read only when the flag is nonzero, matching the writer, which
            // skips it for null.
            val folderId = if (parcel.readInt() == 0) null else parcel.readInt()
            val folderName = parcel.readString()
            val folderUpdatedDate = parcel.readString()
            // Any nonzero stored value is read as true.
            val isSystemFolder = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val subFolderList: ArrayList<SubFolder>?
            if (parcel.readInt() == 0) {
                subFolderList = null
            } else {
                val size = parcel.readInt()
                subFolderList = ArrayList(size)
                for (i in 0 until size) {
                    // Each subfolder is rebuilt by SubFolder.CREATOR, which consumes exactly the
                    // bytes SubFolder.writeToParcel wrote.
                    subFolderList.add(SubFolder.CREATOR.createFromParcel(parcel))
                }
            }
            val totalFiles = if (parcel.readInt() == 0) null else parcel.readInt()
            val totalSubFolders = if (parcel.readInt() == 0) null else parcel.readInt()
            val bAllowAccess = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val formattedFolderCreatedDate = parcel.readString()
            val formattedFolderCreatedTime = parcel.readString()
            val formattedFolderUpdatedDate = parcel.readString()
            val formattedFolderUpdatedTime = parcel.readString()
            // Arguments are positional, so this list must stay in constructor order.
            return GetPatientFilesWithCompleteFolderStructureResult(
                colorCode,
                folderCreatedDate,
                folderFileList,
                folderId,
                folderName,
                folderUpdatedDate,
                isSystemFolder,
                subFolderList,
                totalFiles,
                totalSubFolders,
                bAllowAccess,
                formattedFolderCreatedDate,
                formattedFolderCreatedTime,
                formattedFolderUpdatedDate,
                formattedFolderUpdatedTime
            )
        }

        override fun newArray(size: Int): Array<GetPatientFilesWithCompleteFolderStructureResult?> {
            // The array is filled with nulls, as Parcelable.Creator.newArray requires.
            return arrayOfNulls(size)
        }
    }
}
