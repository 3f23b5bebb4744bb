/*
 * Renders search hits in either a grid or a list layout, reusing DocumentSubListAdapter's view
 * holder for both. Each click goes through handleItemClick, which records the print flag, then
 * either resolves the folder or checks the document database for a stored path. Downloads are
 * requested from the shared DocumentViewModel and observed once. A finished download is posted to
 * the UI thread through DocumentDownloadRunnable, which calls openDownloadedDocument to open the
 * file and save its path. Thumbnails arrive separately through applyThumbnail.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.AndroidApplication
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.basic.DownloadFileModel
import com.cyvimex.avalon.core.models.documents.DocumentFileModel
import com.cyvimex.avalon.core.models.documents.FolderFile
import com.cyvimex.avalon.core.models.documents.GetPatientFilesWithCompleteFolderStructureResult
import com.cyvimex.avalon.core.models.documents.ThumbnailResponse
import com.cyvimex.avalon.core.models.labResults.responseModels.GetDocumentById
import com.cyvimex.avalon.core.utils.FIleUtil
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.viewmodel.DocumentViewModel
import java.io.File

/**
 * Shows the results of a document search: folders, subfolders and files found by name. A folder or
 * subfolder opens its top-level folder (looked up in dataList) through the listener; a file opens
 * from the local copy when one is stored, otherwise it is downloaded first.
 */
class DocumentSearchAdapter(
    private val listener: OnClickListener?,
    private val mDocumentViewModel: DocumentViewModel,
    private val baseUrl: String?,
    private val accessToken: String?,
    val requireActivity: FragmentActivity,
    val loggedInUser: LoggedInUser?,
    val context: Context,
    private val dataList: ArrayList<GetPatientFilesWithCompleteFolderStructureResult>,
    val androidApplication: AndroidApplication,
    val patientID: String,
    private val query: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale by setResults; the adapter holds the caller's list itself, not a copy.
     */
    var items: ArrayList<FolderFile> = ArrayList()
    /**
     * Kept so the download observer can check whether the list is mid-layout; null until the
     * adapter is attached.
     */
    var mRecyclerView: RecyclerView? = null
    /**
     * Set on every click and read later in openDownloadedDocument, so a download prints or views
     * according to the most recent click.
     */
    var isPrint = false
    private var isGridView = true
    /**
     * Guards observeFileDownload so the LiveData gets a single observer however many files are
     * downloaded.
     */
    private var isObservingDownload = false
    private val LIST_ITEM = 0
    private val GRID_ITEM = 1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every row has the same type, so the whole list switches between grid and list together.
     */
    override fun getItemViewType(position: Int): Int = if (isGridView) GRID_ITEM else LIST_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == LIST_ITEM) {
            LayoutInflater.from(parent.context).inflate(R.layout.document_detail_row, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.doc_grid_row, null)
        }
        return DocumentSubListAdapter.DocumentsViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val holder = viewHolder as DocumentSubListAdapter.DocumentsViewHolder
        // The divider is hidden in grid mode and above the first list row.
        holder.view1.visibility = if (isGridView || position == 0) View.GONE else View.VISIBLE
        holder.ic_print.setOnClickListener { handleItemClick(item, position, true) }
        holder.ic_view.setOnClickListener { handleItemClick(item, position, false) }
        holder.clHeaderItemLayout.setOnClickListener { handleItemClick(item, position, false) }
        holder.file_name.text = item.fileName
        // Folders show a count instead of a date: 1 gives "1 item", 3 gives "3 items", and a null
        // count gives "0 items".
        if (isFolder(item)) {
            val count = item.subFolderCount ?: 0
            holder.file_date.text = if (count == 1) "$count item" else "$count items"
            holder.docThumbnail.setImageResource(R.drawable.file_folder)
        } else {
            holder.file_date.text = item.formattedUpdatedDate
            // A fetched thumbnail takes priority over the type icon.
            if (item.thumbnail != null) {
                holder.docThumbnail.setImageBitmap(item.thumbnail)
            } else {
                holder.docThumbnail.setImageDrawable(ContextCompat.getDrawable(context, iconFor(item.fileType)))
            }
        }
    }

    private fun isFolder(item: FolderFile): Boolean =
        item.fileType.equals("folder", true) || item.fileType.equals("subfolder", true)

    /**
     * Case-insensitive: "PDF" maps to the pdf icon; null or an unknown extension gets the generic
     * icon.
     */
    private fun iconFor(type: String?): Int = when (type?.lowercase()) {
        "jpg" -> R.drawable.ic_jpg
        "pdf" -> R.drawable.ic_pdf
        "png" -> R.drawable.ic_png
        "ppt" -> R.drawable.ic_ppt
        "tif" -> R.drawable.ic_tif
        "txt" -> R.drawable.ic_txt
        "xls" -> R.drawable.ic_xls
        "xlsx" -> R.drawable.ic_xlxs
        "doc", "docx" -> R.drawable.ic_docx
        "jpeg" -> R.drawable.ic_jpeg
        "pptx" -> R.drawable.ic_pptx
        else -> R.drawable.ic_other
    }

    /** The top-level folder holding this folder or subfolder entry, or null when none does. */
    private fun findFolder(item: FolderFile): GetPatientFilesWithCompleteFolderStructureResult? {
        // A top-level folder match is tried first. Otherwise the parent of the matching subfolder
        // is returned, so the listener always receives a top-level folder.
        return dataList.firstOrNull { it.folderId == item.fileId }
            ?: dataList.firstOrNull { folder -> folder.subFolderList?.any { it.subFolderId == item.fileId } == true }
    }

    private fun handleItemClick(item: FolderFile, position: Int, isPrint: Boolean) {
        this.isPrint = isPrint
        if (isFolder(item)) {
            // An entry with no matching folder in dataList is ignored.
            val folder = findFolder(item) ?: return
            listener?.onItemClick(folder, position)
            return
        }
        // Without a logged-in user neither the stored-copy key nor the download body can be built,
        // so the click does nothing.
        val user = loggedInUser ?: return
        val fileUtil = FIleUtil
        val stored = androidApplication.getDatabaseInstance().documentDao()
            .getUserDocumentById(fileUtil.getDocumentUniqueID(item.fileId.toString(), user))
        // A database row alone is not enough: the file at its path must still exist, otherwise the
        // file is downloaded again.
        if (!stored.isNullOrEmpty() && File(stored[0].filePath.toString()).exists()) {
            fileUtil.handleDownloadedFile(
                DownloadFileModel(
                    File(stored[0].filePath.toString()), item.fileType.toString(), item.fileName, context,
                    patientID, stored[0].fileId.toString(), isPrint, item.isSystemFolder == true
                )
            )
        } else {
            val body = fileUtil.getDownloadFileBody(user, item.fileType, item.fileId, item.fileName, item.isSystemFolder == true)
            // Loading is shown before the request; the result arrives through the observer
            // registered next.
            mDocumentViewModel.updateState(State.LOADING)
            mDocumentViewModel.setContext(context)
            mDocumentViewModel.downloadDocumentFile(baseUrl.toString(), accessToken.toString(), body)
            observeFileDownload()
        }
    }

    private fun observeFileDownload() {
        if (isObservingDownload) return
        isObservingDownload = true
        // Observes with the activity as owner, so the observer lives as long as the activity, not
        // the RecyclerView.
        mDocumentViewModel.getMGetLabResultFile().observe(requireActivity) { event ->
            val document = event.getContentIfNotHandled()
            // Skips empty results. When the RecyclerView is null or computing layout, the
            // comparison with false fails and the document is not opened.
            if (document?.getDocumentFile != null && mRecyclerView?.isComputingLayout == false) {
                requireActivity.runOnUiThread(DocumentDownloadRunnable(this, document))
            }
        }
    }

    /** Opens a downloaded file and stores its path so the next click opens it from disk. */
    fun openDownloadedDocument(document: GetDocumentById) {
        val file = document.getDocumentFile ?: return
        val user = loggedInUser ?: return
        FIleUtil.handleDownloadedFile(
            DownloadFileModel(
                file, document.fileExtension.toString(), document.fileName, context, patientID,
                document.fileId.toString(), isPrint, document.isSystemFolder == true
            )
        )
        // The stored id is the same unique key handleItemClick looks up, which lets the next click
        // find this path.
        androidApplication.getDatabaseInstance().documentDao().insertOrUpdateDocumentResult(
            DocumentFileModel(
                FIleUtil.getDocumentUniqueID(document.fileId.toString(), user),
                document.fileId.toString(), document.fileName, file.path
            )
        )
    }

    /** Puts a fetched thumbnail on every item with the returned file id. */
    fun applyThumbnail(thumbnail: ThumbnailResponse, bitmap: Bitmap) {
        // Ids are compared as strings; each matching row is refreshed on its own.
        items.forEachIndexed { index, folderFile ->
            if (folderFile.fileId.toString() == thumbnail.fileId) {
                folderFile.thumbnail = bitmap
                notifyItemChanged(index)
            }
        }
    }

    fun setResults(folderFile: ArrayList<FolderFile>) {
        items = folderFile
        // Full refresh, as no difference between the old and new results is computed.
        notifyDataSetChanged()
    }

    /**
     * No notify is sent, so rows already on screen keep their old layout until rebound; the return
     * value is just the new flag.
     */
    fun toggleItemView(isGridView: Boolean): Boolean {
        this.isGridView = isGridView
        return this.isGridView
    }
}
