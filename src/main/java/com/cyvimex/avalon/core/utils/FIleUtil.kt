/*
 * Groups the app's document helpers: it builds FolderFile rows from folder and subfolder results
 * and searches them by name, turns a downloaded file into a viewer, print or share intent, writes
 * Base64 payloads and HTTP downloads to disk, and reports upload progress in a notification. The
 * notification methods share the lateinit builder and manager, so showProgressInNotificationBar
 * must run before setCurrentProgress or setUploadFailed. All three post under one notification id,
 * so each call replaces the previous notice. DownloadFile runs FileDownloader off the main thread
 * into a fixed external-storage folder and then calls viewPdfFile, which opens a fixed file in
 * that folder. saveBase64ToFile and DownloadFile check with isWithinDirectory that a
 * caller-supplied name stays inside the target folder.
 */
package com.cyvimex.avalon.core.utils

import android.app.Notification
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Base64
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.basic.DownloadFileModel
import com.cyvimex.avalon.core.models.documents.FolderFile
import com.cyvimex.avalon.core.models.documents.GetPatientFilesWithCompleteFolderStructureResult
import com.cyvimex.avalon.core.models.documents.SubFolder
import com.cyvimex.avalon.core.models.labResults.requestModels.GetDocumentByIdBody
import com.cyvimex.avalon.core.models.labResults.requestModels.LoggedInUserDocument
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.FileWebviewFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

import androidx.core.app.NotificationManagerCompat
import androidx.print.PrintHelper
import unnamed.PlatformHelper
import androidx.core.app.NotificationCompat

/**
 * As a singleton object, the fields below are process-wide, so every upload updates the same
 * notification state.
 */
object FIleUtil {
    /**
     * The same id goes to the builder and to the channel created on Android O and later; the two
     * must match or nothing is shown on those versions.
     */
    private var CHANNEL_ID = "1"
    /**
     * Every post uses this id, so each notify replaces the earlier notice instead of adding a new
     * one.
     */
    private var NOTIFICATION_ID_ID = 110
    /**
     * Only showProgressInNotificationBar assigns this; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationManager: NotificationManager
    /**
     * Set together with notificationManager; setCurrentProgress and setUploadFailed change this
     * one builder, so its title and icon carry over between updates.
     */
    private lateinit var builder: NotificationCompat.Builder
    private var image = "image/*"
    /**
     * Maps a bare extension, not a full name, to a MIME type by case-insensitive comparison: "PDF"
     * gives application/pdf and "Docx" gives application/msword. Anything unmatched, including
     * null or "zip", falls through to the image wildcard.
     */
    private fun getFileType(fileName: String?): String? {
        return if (fileName.equals("docx", true) || fileName.equals(
                "doc", true
            )
        ) {
            "application/msword"
        } else if (fileName.equals("xlsx", true) || fileName.equals(
                "xls", true
            )
        ) {
            "application/vnd.ms-excel"
        } else if (fileName.equals("PPT", true) || fileName.equals(
                "PPTX", true
            )
        ) {
            "application/vnd.ms-powerpoint"
        } else if (fileName.equals("pdf", true)) {
            "application/pdf"
        } else if (fileName.equals("txt", true)) {
            "text/plain"
        } else if (fileName.equals("tif", true)) {
            image
        } else if (fileName.equals("jpg", true)) {
            image
        } else if (fileName.equals("png", true)) {
            image
        } else if (fileName.equals("jpeg", true)) {
            image
        } else {
            image
        }
    }

    /**
     * Reuses the builder from showProgressInNotificationBar and reposts under the same id, which
     * turns the progress notice into a dismissible error notice; setProgress(0, 0, false) removes
     * the bar.
     */
    fun setUploadFailed(context: Context) {
        val notificationManager = NotificationManagerCompat.from(context)
        builder.setContentText("Upload Fail!")
        builder.setProgress(0, 0, false)
        builder.setSmallIcon(android.R.drawable.stat_notify_error)
        builder.setOngoing(false)
        notificationManager.notify(NOTIFICATION_ID_ID, builder.build())
    }

    /**
     * Returns a copy of the first file in the folder's list whose name contains searchValue,
     * ignoring case, or null if none does; later matches are not reported, and an empty
     * searchValue matches the first file.
     */
    fun checkFilesInFolders(
        getPatientFilesWithCompleteFolderStructureResult: GetPatientFilesWithCompleteFolderStructureResult, searchValue: String
    ): FolderFile? {
        if (!getPatientFilesWithCompleteFolderStructureResult.folderFileList.isNullOrEmpty()) {
            getPatientFilesWithCompleteFolderStructureResult.folderFileList?.forEach {
                // forEach is inline, so the return inside it leaves checkFilesInFolders itself and
                // the scan stops at the first hit.
                if (it.fileName.toString().lowercase().contains(searchValue.lowercase(), false)) {
                    val datum = FolderFile()
                    datum.createdDate = it.createdDate
                    datum.fileId = it.fileId
                    datum.fileName = it.fileName
                    datum.fileType = it.fileType
                    // Files have no subfolders, so the count is zeroed; totalFilesCount is not
                    // copied and keeps FolderFile's default.
                    datum.subFolderCount = 0
                    datum.updatedDate = it.updatedDate
                    datum.parentId = it.parentId
                    datum.isSystemFolder = it.isSystemFolder
                    datum.formattedCreatedDate = it.formattedCreatedDate
                    datum.formattedCreatedTime = it.formattedCreatedTime
                    datum.formattedUpdatedDate = it.formattedUpdatedDate
                    datum.formattedUpdatedTime = it.formattedUpdatedTime
                    return datum
                }
            }
        }
        return null
    }

    /**
     * Runs the same first-match search as checkFilesInFolders over one subfolder's file list.
     */
    fun checkFilesInSubFolders(subFolder: SubFolder, searchValue: String): FolderFile? {
        if (!subFolder.subFolderFileList.isNullOrEmpty()) {
            subFolder.subFolderFileList?.forEach {
                if (it.fileName.toString().lowercase().contains(searchValue.lowercase(), false)) {
                    val datum = FolderFile()
                    datum.createdDate = it.createdDate
                    datum.fileId = it.fileId
                    datum.fileName = it.fileName
                    datum.fileType = it.fileType
                    datum.subFolderCount = 0
                    datum.updatedDate = it.updatedDate
                    datum.parentId = it.parentId
                    datum.isSystemFolder = it.isSystemFolder
                    datum.formattedCreatedDate = it.formattedCreatedDate
                    datum.formattedCreatedTime = it.formattedCreatedTime
                    datum.formattedUpdatedDate = it.formattedUpdatedDate
                    datum.formattedUpdatedTime = it.formattedUpdatedTime
                    return datum
                }
            }
        }
        return null
    }

    /**
     * Takes progress as a percent of a maximum of 100, so 45 draws the bar at 45 percent. Only
     * exactly 100 switches to the finished state; larger values just redraw the bar.
     * showProgressInNotificationBar must have run first.
     */
    fun setCurrentProgress(progress: Int) {
        builder.setProgress(100, progress, false)
        notificationManager.notify(NOTIFICATION_ID_ID, builder.build())
        if (progress == 100) {
            // The bar is posted at 100 and then immediately replaced by the completion notice,
            // which is no longer ongoing, so the user can swipe it away.
            builder.setContentText("Upload complete")
            builder.setProgress(0, 0, false)
            builder.setSmallIcon(android.R.drawable.stat_sys_upload_done)
            builder.setOngoing(false)
            notificationManager.notify(NOTIFICATION_ID_ID, builder.build())
        }
    }

    /**
     * Always opens the fixed requisition.pdf in the testthreepdf folder on external storage, the
     * folder DownloadFile writes to, so it shows a downloaded file only when that file was saved
     * under this name.
     */
    fun viewPdfFile(context: Context) {
        val path = File(
            Environment.getExternalStorageDirectory()
                .toString() + "/testthreepdf/requisition.pdf"
        )
        val pdfIntent = Intent(Intent.ACTION_VIEW)
        try {
            // The authority is the package name plus ".provider", which must match the
            // FileProvider declared in the manifest, and the path must fall under that provider's
            // configured paths.
            val newUri = FileProvider.getUriForFile(
                context, context.applicationContext.packageName + ".provider", path
            )
            pdfIntent.setDataAndType(newUri, "application/pdf")
            // Assigning flags replaces any earlier value, so it must come before addFlags;
            // reversing the order would drop the read grant the viewer needs for the content URI.
            pdfIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(pdfIntent, "Open File"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context, "No Application available to view PDF", Toast.LENGTH_SHORT
            ).show()
        } catch (e: IOException) {
            Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Concatenates the parts without separators: server "s1", db "db", practice 5, user 7 and file
     * "42" give "s1db5742".
     */
    fun getDocumentUniqueID(fileID: String, loggedInUser: LoggedInUser): String {
        return loggedInUser.serverName + loggedInUser.dbName + loggedInUser.practiceId + loggedInUser.userId + fileID
    }

    /**
     * Turns the top-level folder fields of a result into a FolderFile row typed "folder"; parentId
     * is set to the folder's own id rather than to a parent.
     */
    fun getFoldersData(getAllPatientsFiles: GetPatientFilesWithCompleteFolderStructureResult): FolderFile {
        val folderFile = FolderFile()
        folderFile.createdDate = getAllPatientsFiles.folderCreatedDate
        folderFile.formattedCreatedDate = getAllPatientsFiles.formattedFolderCreatedDate
        folderFile.formattedCreatedTime = getAllPatientsFiles.formattedFolderCreatedTime
        folderFile.formattedUpdatedDate = getAllPatientsFiles.formattedFolderUpdatedDate
        folderFile.formattedUpdatedTime = getAllPatientsFiles.formattedFolderUpdatedTime
        folderFile.fileId = getAllPatientsFiles.folderId
        folderFile.fileName = getAllPatientsFiles.folderName
        folderFile.fileType = "folder"
        folderFile.subFolderCount = getAllPatientsFiles.totalSubFolders
        folderFile.totalFilesCount = getAllPatientsFiles.totalFiles
        folderFile.updatedDate = getAllPatientsFiles.folderUpdatedDate
        folderFile.parentId = getAllPatientsFiles.folderId
        folderFile.isSystemFolder = getAllPatientsFiles.isSystemFolder
        return folderFile
    }

    /**
     * Builds the subfolder row typed "subfolder". Both subFolderCount and totalFilesCount come
     * from totalFiles, isSystemFolder is forced to false, and parentId again holds the row's own
     * id.
     */
    fun getSubFoldersData(subFolder: SubFolder): FolderFile {
        val folderFile = FolderFile()
        folderFile.createdDate = subFolder.subFolderCreatedDate
        folderFile.fileId = subFolder.subFolderId
        folderFile.fileName = subFolder.subFolderName
        folderFile.fileType = "subfolder"
        folderFile.subFolderCount = subFolder.totalFiles
        folderFile.totalFilesCount = subFolder.totalFiles
        folderFile.updatedDate = subFolder.subFolderUpdatedDate
        folderFile.parentId = subFolder.subFolderId
        folderFile.isSystemFolder = false
        folderFile.formattedCreatedDate = subFolder.fomattedSubFolderCreatedDate
        folderFile.formattedCreatedTime = subFolder.fomattedSubFolderCreatedTime
        folderFile.formattedUpdatedDate = subFolder.fomattedSubFolderUpdatedDate
        folderFile.formattedUpdatedTime = subFolder.fomattedSubFolderUpdatedTime
        return folderFile
    }

    /**
     * Builds the request body for fetching one document, copying the login fields into a
     * LoggedInUserDocument.
     */
    fun getDownloadFileBody(
        loggedInUserDetails: LoggedInUser,
        fileExtension: String?,
        documentId: Int?,
        fileName: String?,
        isSystemFolder: Boolean
    ): GetDocumentByIdBody {
        val loggedInUserDocument = LoggedInUserDocument().apply {
            dbName = loggedInUserDetails.dbName
            practiceId = loggedInUserDetails.practiceId
            serverName = loggedInUserDetails.serverName
            userId = loggedInUserDetails.userId
        }
        // Keeps the database name up to its first underscore and appends "_CureImage", so
        // "ABC_Main" becomes "ABC_CureImage". A name without an underscore is kept whole: "ABC"
        // also becomes "ABC_CureImage".
        loggedInUserDocument.dbName =
            loggedInUserDocument.dbName?.split("_")?.get(0) + "_" + "CureImage"
        return GetDocumentByIdBody().apply {
            loggedInUser = loggedInUserDocument
            this.documentId = documentId
            this.fileExtension = fileExtension
            this.fileName = fileName
            this.isSystemFolder = isSystemFolder
        }
    }

    /**
     * Routes a downloaded file by extension. A jpg, png or jpeg is printed or shown in
     * FileWebviewFragment inside GeneralFragmentActivity; every other extension, tif included,
     * goes to an external viewer chooser with the MIME type from getFileType.
     */
    fun handleDownloadedFile(downloadFileModel: DownloadFileModel) {
        val type = getFileType(downloadFileModel.fileExt)

        if (downloadFileModel.fileExt.equals(
                "jpg", true
            ) || downloadFileModel.fileExt.equals(
                "png", true
            ) || downloadFileModel.fileExt.equals("jpeg", true)
        ) {
            // doPhotoPrint takes a non-null String, so a null fileName is replaced by an empty job
            // name.
            if (downloadFileModel.isPrint) {
                if (downloadFileModel.fileName != null) {
                    doPhotoPrint(
                        getBitmapFromFIlePath(downloadFileModel.file.path), downloadFileModel.fileName!!, downloadFileModel.context
                    )
                } else {
                    doPhotoPrint(
                        getBitmapFromFIlePath(downloadFileModel.file.path), "", downloadFileModel.context
                    )
                }
            } else {
                // Passes the viewer fragment's class name in frag_name, then the file's name,
                // path, MIME type, patient id, image id and system-folder flag under the keys data
                // to data5.
                downloadFileModel.context.startActivity(
                    Intent(
                        downloadFileModel.context, GeneralFragmentActivity::class.java
                    ).putExtra("frag_name", FileWebviewFragment.Companion::class.java.name)
                        .putExtra("data", downloadFileModel.fileName)
                        .putExtra("data1", downloadFileModel.file.path)
                        .putExtra("data2", type)
                        .putExtra("data3", downloadFileModel.patientId)
                        .putExtra("data4", downloadFileModel.imageId)
                        .putExtra("data5", downloadFileModel.isSystemFolder)
                )
            }
        } else {
            try {
                val uri = FileProvider.getUriForFile(
                    downloadFileModel.context,
                    downloadFileModel.context.applicationContext.packageName + ".provider",
                    downloadFileModel.file
                )

                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, type)
                // Uses the same flag order as viewPdfFile: the assignment clears earlier flags,
                // then the URI read grant is added.
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                downloadFileModel.context.startActivity(Intent.createChooser(intent, "Open File"))
            } catch (e: ActivityNotFoundException) {
                // When no app can handle the type, the file opens in the in-app viewer instead;
                // this path leaves out the patient id and image id (data3 and data4).
                downloadFileModel.context.startActivity(
                    Intent(
                        downloadFileModel.context, GeneralFragmentActivity::class.java
                    ).putExtra("frag_name", FileWebviewFragment.Companion::class.java.name)
                        .putExtra("data", downloadFileModel.fileName)
                        .putExtra("data1", downloadFileModel.file.path)
                        .putExtra("data2", type)
                        .putExtra("data5", downloadFileModel.isSystemFolder)
                )
            }
        }
    }

    fun doPhotoPrint(fileBitmap: Bitmap, fileName: String, context: Context) {
        // printBitmap opens the system print flow for the bitmap under the given job name.
        val printHelper = PrintHelper(context)
        printHelper.scaleMode = 1

        val jobName = fileName
        // Get a PrintManager instance
        val printManager =
            context.getSystemService(Context.PRINT_SERVICE) as PrintManager

        // If orientation is portrait (width is smaller than height)...
        val orientation =
            if (fileBitmap.width <= fileBitmap.height) {
                PrintAttributes.MediaSize.UNKNOWN_PORTRAIT
                // ...else orientation is landscape (width is greater than height)...
            } else {
                PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE
            }

        // Set additional print job configurations.
        val builder =
            PrintAttributes.Builder().setMediaSize(orientation).setColorMode(PrintAttributes.COLOR_MODE_COLOR)

        // Define the print attributes.
        val printAttributes = builder.build()

        // PrintHelper builds its own attributes from the bitmap's orientation and prints it.
        printHelper.printBitmap(jobName, fileBitmap)
    }

    /**
     * Decodes the whole image at full size with default options, so memory use grows with the
     * photo's pixel count.
     */
    fun getBitmapFromFIlePath(docPath: String?): Bitmap {
        val imgFile = File(docPath)
        return BitmapFactory.decodeFile(imgFile.absolutePath, BitmapFactory.Options())
    }

    /**
     * Offers the file at path to any app that accepts ACTION_SEND, through a FileProvider URI
     * under the same authority as the other methods. Any exception, including a path outside the
     * provider's roots, ends in a toast.
     */
    fun shareImage(context: Context, path: String?) {
        try {
            val share = Intent(Intent.ACTION_SEND)
            val imageUri = FileProvider.getUriForFile(
                context, context.applicationContext.packageName + ".provider", File(path)
            )
            share.putExtra(Intent.EXTRA_STREAM, imageUri)
            share.type = "*/*"
            context.startActivity(share)
        } catch (ex: Exception) {
            System.out.print(ex)
            Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Resolves both paths canonically, which removes ".." segments and follows symbolic links,
     * then checks for a prefix that ends in a separator. With base /data/files, /data/files/a.pdf
     * passes, while /data/files2/a.pdf, /data/files/../x and the directory itself fail. A null
     * directory means the current working directory, and an IOException counts as outside.
     */
    private fun isWithinDirectory(directory: File?, file: File): Boolean {
        return try {
            val base = (directory ?: File("")).canonicalFile
            val target = file.canonicalFile
            target.path.startsWith(base.path.trimEnd(File.separatorChar) + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Decodes Base64 into a file named fileName in the app's external files folder and returns it.
     * Any failure returns null: invalid Base64, a name that leaves the folder such as "../x", or a
     * write error.
     */
    fun saveBase64ToFile(base64String: String, fileName: String, activity: FragmentActivity): File? {
        return try {
            val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
            val directory = activity.getExternalFilesDir(null)
            val file = File(directory, fileName)
            if (!isWithinDirectory(directory, file)) {
                throw IOException("Invalid file name: $fileName")
            }
            // use closes the stream even when write throws.
            FileOutputStream(file).use { it.write(decodedBytes) }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Writes the decoded bytes to a new temp file in the cache folder and returns it.
     * createTempFile uses fileName only as a prefix and adds generated characters, so the name on
     * disk differs from fileName, and a prefix shorter than three characters throws.
     */
    fun saveImage(encodedFile: String?, context: Context, fileName: String): File? {
        var f: File? = null
        var fos: FileOutputStream? = null
        var bos: BufferedOutputStream? = null
        // Decoding and file creation sit outside the try, so their exceptions reach the caller
        // instead of producing null.
        val mByteArray = Base64.decode(encodedFile, Base64.DEFAULT)
        f = File.createTempFile(fileName, "", context.cacheDir)
        try {
            fos = FileOutputStream(f)
            bos = BufferedOutputStream(fos)
            bos.write(mByteArray)

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            // Closing the buffered stream flushes it and also closes fos, so fos needs no separate
            // close.
            if (bos != null) {
                try {
                    bos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return f
    }

    /**
     * Takes the extension from the URL text with MimeTypeMap and looks up its type; an unknown
     * extension gives null.
     */
    fun getMimeType(url: String?): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return if (extension != null) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        } else null
    }

    /**
     * Returns the MIME type for the name's last extension, or application/octet-stream when the
     * name has no dot.
     */
    fun getMimeType(file: File): String? {
        val type: String?
        val extension = getExtension(file.name)
        // getExtension never returns null for a non-null name, so the assertion holds;
        // substring(1) drops the dot it includes, so "scan.pdf" gives ".pdf" and then "pdf".
        if (extension!!.isNotEmpty()) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1))
        } else {
            type = "application/octet-stream"
        }
        return type
    }

    /**
     * Returns the text from the last dot, dot included: "a.tar.gz" gives ".gz", "README" gives ""
     * and null gives null.
     */
    fun getExtension(fileStr: String?): String? {
        if (fileStr == null) {
            return null
        }
        val point = fileStr.lastIndexOf(".")
        return if (point != -1) {
            fileStr.substring(point)
        } else ""
    }

    /**
     * Streams the body of a URL into a local file.
     */
    object FileDownloader {
        private const val MEGABYTE = 1024 * 1024
        /**
         * The parameter named directory is the destination file. It is deleted after each caught
         * failure so no partial download stays behind. HttpURLConnection reports error statuses
         * such as 404 as a FileNotFoundException from inputStream. Only these three exception
         * types are caught; any other propagates.
         */
        fun downloadFile(fileUrl: String?, directory: File?) {
            try {
                val urlConnection = URL(fileUrl).openConnection() as HttpURLConnection
                try {
                    urlConnection.connect()
                    urlConnection.inputStream.use { inputStream ->
                        FileOutputStream(directory).use { fileOutputStream ->
                            urlConnection.contentLength
                            // A 1 MiB buffer is used; read returns -1 at end of stream, which ends
                            // the loop, and each chunk is written only up to the count read.
                            val buffer = ByteArray(MEGABYTE)
                            var bufferLength = 0
                            while (inputStream.read(buffer).also { bufferLength = it } > 0) {
                                fileOutputStream.write(buffer, 0, bufferLength)
                            }
                        }
                    }
                } finally {
                    // disconnect sits in finally, so the connection is released whether the copy
                    // succeeds or fails.
                    urlConnection.disconnect()
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                directory?.delete()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                directory?.delete()
            } catch (e: IOException) {
                e.printStackTrace()
                directory?.delete()
            }
        }
    }

    /**
     * Downloads a file into the testthreepdf folder on external storage on a background thread.
     * Afterwards it calls viewPdfFile on the main thread, or shows an error toast. It must be
     * executed with at least two strings.
     */
    class DownloadFile(private val context: Context) : AsyncTask<String?, Void?, Void?>() {
        /**
         * doInBackground writes this and onPostExecute reads it; AsyncTask runs onPostExecute on
         * the main thread after doInBackground returns.
         */
        private var downloaded = false
        override fun doInBackground(vararg strings: String?): Void? {
            val fileUrl = strings[0]  // URL of the file to download
            val fileName = strings[1]  // name the file is saved under
            val folder = File(Environment.getExternalStorageDirectory().toString(), "testthreepdf")
            // The result is ignored: if the folder already exists this does nothing, and if it
            // cannot be made the later file steps fail.
            folder.mkdir()
            val pdfFile = File(folder, fileName)
            // Names that resolve outside the folder are rejected; returning here leaves downloaded
            // false, so onPostExecute shows the error toast.
            if (!isWithinDirectory(folder, pdfFile)) {
                return null
            }
            try {
                // A failure here is only logged, and the download still tries to open the file.
                pdfFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            FileDownloader.downloadFile(fileUrl, pdfFile)
            // The downloader deletes the file after each exception it catches, so the file
            // existing here means none of those failures happened; an empty file still counts as
            // downloaded.
            downloaded = pdfFile.exists()
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            if (downloaded) {
                viewPdfFile(context)
            } else {
                Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Starts the upload notification and stores its builder and manager in the object's fields,
     * which setCurrentProgress and setUploadFailed reuse; call this before either of them.
     */
    fun showProgressInNotificationBar(context: Context, fileName: String) {
        val notifyManager = NotificationCompat.Builder(context, CHANNEL_ID)
        val progressMax = 100
        notifyManager.setContentTitle(fileName)
        notifyManager.setOngoing(true)
        notifyManager.setContentText("Upload in progress")
        notifyManager.setSmallIcon(android.R.drawable.stat_sys_upload)
        // Only devices before Android O use this priority; from O on, the channel's importance
        // decides instead.
        notifyManager.setPriority(Notification.PRIORITY_HIGH)
        notifyManager.setAutoCancel(false)
        builder = notifyManager
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O on, and on those versions a post to a channel id that
        // was never created shows nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PlatformHelper.doNothing()
            notificationManager.createNotificationChannel(PlatformHelper.createChannel(CHANNEL_ID, fileName))
        }
        val notificann = NotificationManagerCompat.from(context)
        // The first post shows an indeterminate bar until setCurrentProgress sends a percent.
        builder.setProgress(progressMax, 0, true)
        notificann.notify(NOTIFICATION_ID_ID, builder.build())
    }
}
