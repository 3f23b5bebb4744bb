/*
 * Shows a list of patient document folders in a RecyclerView, either as grid tiles with a name and
 * item count or, in list mode, as rows that each embed a nested DocumentSubListAdapter. The isGrid
 * flag picks the view type for every row, and setResults supplies the data and triggers a full
 * rebind. When a list row is bound, its non-empty subfolders become FolderFile entries typed
 * "folder" and are merged with the folder's files, then filtered by date and sorted using
 * SharedPreferencesHelper values read at bind time. Row clicks go to the OnClickListener passed
 * in. A subfolder click inside a nested list comes back through the three-argument onItemClick,
 * which rebuilds that subfolder as a folder result and sends it to the same listener.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvimex.avalon.AndroidApplication
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.documents.FolderFile
import com.cyvimex.avalon.core.models.documents.GetPatientFilesWithCompleteFolderStructureResult
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.viewmodel.DocumentViewModel

import java.util.ArrayList
import java.util.Calendar

/**
 * Apart from the two listeners, the constructor values are only handed on unchanged to each nested
 * DocumentSubListAdapter. The class implements DocumentSubListAdapter.OnAddClickListener so those
 * nested adapters can report clicks back to it.
 */
class DocumentListAdapter(
    private val mOnAppointmentDetails: OnClickListener?,
    private val addClickListener: OnAddClickListener,
    private val mDocumentViewModel: DocumentViewModel,
    private val baseUrl: String,
    private val accessToken: String,
    private val requireActivity: FragmentActivity,
    private val loggedInUser: LoggedInUser,
    private val androidApplication: AndroidApplication,
    private val patientID: String,
    private val mSharedPreference: SharedPreferencesHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnClickListener, DocumentSubListAdapter.OnAddClickListener {

    /**
     * Stays null until onAttachedToRecyclerView runs, so getAdapterPosition returns null before
     * then.
     */
    private var mRecyclerView: RecyclerView? = null
    /**
     * Holds the very list passed to setResults rather than a copy, so getList hands back that same
     * instance.
     */
    private var items: ArrayList<GetPatientFilesWithCompleteFolderStructureResult> = ArrayList()
    /**
     * The two view-type codes start as 0 and 1 and can be changed through their setters.
     */
    private var LIST_ITEM_VIEW = 0
    /**
     * Starts true, so rows show as grid tiles until the flag is changed.
     */
    private var isGrid = true
    private var GRID_ITEM_VIEW = 1
    /**
     * Records the flag from the last nested click.
     */
    private var isPrint = false

    class DocumentsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val documentName = view.findViewById(R.id.documentName) as TextView
        val documentFilesCount = view.findViewById(R.id.documentFilesCount) as TextView
        val ivAddDocument = view.findViewById(R.id.ivAddDocument) as ImageView
        val rvDocSubList = view.findViewById(R.id.rvDocSubList) as RecyclerView
        val rlShowAll = view.findViewById(R.id.rlShowAll) as RelativeLayout
        /**
         * Replaced by a new adapter on every bind in setResultsAdapter.
         */
        var mListAdapter: DocumentSubListAdapter? = null
        val clHeaderItemLayout = view.findViewById(R.id.clHeaderItemLayout) as CardView

    }

    class DocumentsGridViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val documentName = view.findViewById(R.id.documentName) as TextView
        val tvFolderCount = view.findViewById(R.id.tvFolderCount) as TextView
        val clHeaderItemLayout = view.findViewById(R.id.clHeaderItemLayout) as RelativeLayout

    }

    /**
     * The position is ignored, so every row takes the same view type from the current isGrid flag.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isGrid) GRID_ITEM_VIEW else {
            LIST_ITEM_VIEW
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both branches read this folder. Their click lambdas read items[position] again when
        // clicked, using the position captured at bind time.
        val modelList = items[position]
        if (holder.itemViewType == LIST_ITEM_VIEW) {
            var holder = holder as DocumentsViewHolder
            setResultsAdapter(holder)

            // A tap on the header card opens the whole folder, while the add icon goes to the
            // separate add listener.
            holder.clHeaderItemLayout.setOnClickListener { mOnAppointmentDetails?.onItemClick(items[position], position) }
            holder.ivAddDocument.setOnClickListener { addClickListener.onAddItemClick(items[position], position) }
            holder.documentName.text=modelList.folderName
            var documentSubList = getDocumentSubList(modelList)
            // The count is the folder's files plus its subfolders that hold files. For example,
            // totalFiles 1 with subfolders of 3 and 0 files gives 1 + 1 = 2 and shows "2 items". A
            // null totalFiles throws at the !!.
            if ((modelList.totalFiles?.plus(getSubfolderCount(modelList)))!! >= 2)
                holder.documentFilesCount.text = (modelList.totalFiles?.plus(getSubfolderCount(modelList))).toString() + " items"
            else
                holder.documentFilesCount.text = (modelList.totalFiles?.plus(getSubfolderCount(modelList))).toString() + " item"

            if (!documentSubList.isNullOrEmpty()) {
                // The raw entries are swapped for the date-filtered and sorted list, so both the
                // nested list and the show-all check below see only entries in range.
                documentSubList = setRecyclerviewWithSettings(documentSubList)
                holder.mListAdapter?.setResults(documentSubList)
                // "Show all" appears once four or more entries survive filtering, for example 2
                // subfolders and 2 files.
                if (documentSubList.size >= 4) {
                    holder.rlShowAll.visibility = View.VISIBLE
                } else
                    holder.rlShowAll.visibility = View.GONE
            } else holder.rlShowAll.visibility = View.GONE
        } else {
            var holder = holder as DocumentsGridViewHolder
            holder.documentName.text=modelList.folderName
            if ((modelList.totalFiles?.plus(getSubfolderCount(modelList)))!! >= 2)
                holder.tvFolderCount.text = (modelList.totalFiles?.plus(getSubfolderCount(modelList))).toString() + " items"
            else
                holder.tvFolderCount.text = (modelList.totalFiles?.plus(getSubfolderCount(modelList))).toString() + " item"

            holder.clHeaderItemLayout.setOnClickListener { mOnAppointmentDetails?.onItemClick(items[position], position) }
        }
    }

    /**
     * Counts only subfolders with more than zero files, so empty subfolders add nothing to the
     * item count. A subfolder with a null totalFiles throws at the !!.
     */
    private fun getSubfolderCount(modelList: GetPatientFilesWithCompleteFolderStructureResult): Int {
        var pos = 0
        modelList.subFolderList?.forEach {
            if (it.totalFiles!! > 0) {
                pos++
            }
        }
        return pos
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // create a new view
        val viewHolder: RecyclerView.ViewHolder

        // The branch must compare against the same LIST_ITEM_VIEW code that onBindViewHolder uses
        // for its casts, or a holder would be cast to the wrong class.
        viewHolder = if (viewType == LIST_ITEM_VIEW) {
            var itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_document_row, parent, false)
            DocumentsViewHolder(itemView)
        } else {
            // Inflating with a null root means the grid layout's root layout_ attributes are not
            // applied against the parent, unlike the list row above.
            var itemView = LayoutInflater.from(parent.context).inflate(R.layout.doc_grid_row, null)
            DocumentsGridViewHolder(itemView)
        }

        return viewHolder
    }

    /**
     * Runs on every list-row bind, making a fresh layout manager and nested adapter each time. It
     * passes this adapter as the click target, so nested subfolder clicks arrive at the
     * three-argument onItemClick.
     */
    private fun setResultsAdapter(holder: DocumentsViewHolder) {
        holder.rvDocSubList.visibility = View.VISIBLE
        // In the list branch isGrid is false when this runs, so the vertical LinearLayoutManager
        // is the one used.
        val horizontalLayoutManager = if (!isGrid) {
            LinearLayoutManager(holder.rvDocSubList.context, RecyclerView.VERTICAL, false)
        } else GridLayoutManager(holder.rvDocSubList.context, 3)
        holder.rvDocSubList.layoutManager = horizontalLayoutManager
        holder.mListAdapter = DocumentSubListAdapter(holder.rvDocSubList.context, this@DocumentListAdapter, mDocumentViewModel, baseUrl, accessToken, requireActivity, loggedInUser, false, androidApplication, patientID, mSharedPreference)
        holder.rvDocSubList.adapter = holder.mListAdapter
        // Passes the current grid flag on to the nested adapter.
        holder.mListAdapter?.toggleItemViewType(isGrid)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getList(): ArrayList<GetPatientFilesWithCompleteFolderStructureResult> {
        return this.items
    }

    /**
     * Keeps the caller's list by reference and rebinds every row.
     */
    fun setResults(locationItems: ArrayList<GetPatientFilesWithCompleteFolderStructureResult>) {
        items = locationItems
        notifyDataSetChanged()
    }

    override fun onItemClick(item: Any?) {

    }

    override fun onItemClick(item: Any?, position: Int) {

    }

    /**
     * Subfolder entries are added first and the folder's own files after them.
     * setRecyclerviewWithSettings later splits the two groups again by fileType.
     */
    private fun getDocumentSubList(mList: GetPatientFilesWithCompleteFolderStructureResult): ArrayList<FolderFile> {
        var mSubList: MutableList<FolderFile> = mutableListOf()


        if (!mList.subFolderList.isNullOrEmpty()) {
            mList.subFolderList?.forEach { sub ->
                // each non-empty sub folder is shown as a "folder" entry
                if (sub.totalFiles != 0) mSubList.add(FolderFile().apply {
                    // The parentId set below is what the three-argument onItemClick matches on to
                    // find this subfolder again.
                    createdDate = sub.subFolderCreatedDate
                    fileId = sub.subFolderId
                    fileName = sub.subFolderName
                    fileType = "folder"
                    subFolderCount = sub.totalFiles
                    updatedDate = sub.subFolderUpdatedDate
                    parentId = mList.folderId
                    isSystemFolder = mList.isSystemFolder
                    formattedCreatedDate = sub.fomattedSubFolderCreatedDate
                    formattedCreatedTime = sub.fomattedSubFolderCreatedTime
                    formattedUpdatedDate = sub.fomattedSubFolderUpdatedDate
                    formattedUpdatedTime = sub.fomattedSubFolderUpdatedTime
                })

            }
        }

        if (!mList.folderFileList.isNullOrEmpty()) {
            mList.folderFileList?.forEach {
                // Writes the parent's system-folder flag onto the existing file objects
                // themselves, so the model list itself changes.
                it.isSystemFolder = mList.isSystemFolder
                mSubList.add(it)
            }
        }




        // On the JVM, mutableListOf builds a java.util.ArrayList, which is why this cast holds.
        return mSubList as ArrayList<FolderFile>
    }
    //setting up the new list with the saved settings

    private fun setRecyclerviewWithSettings(mList: ArrayList<FolderFile>): ArrayList<FolderFile> {
        // Folders and files are sorted separately and then joined with folders first. Sorting goes
        // by name when KEY_SORT_TYPE is "KEY_NAME" and by parsed updatedDate in any other case,
        // ascending unless KEY_IS_ASCENDING is false.
        val items = ArrayList<FolderFile>()
        var normalList = ArrayList<FolderFile>()
        var mmList = filterListOnDate(mList)
        mmList.forEach {
            if (it.fileType.equals("folder")) {
                items.add(it)
            } else {
                normalList.add(it)
            }
        }
        if (mSharedPreference.getValueString("KEY_SORT_TYPE") == "KEY_NAME") {
            // This first case-insensitive sort is replaced by the directional sort below whenever
            // there are two or more entries. For example, "b", "A", "c" sorts to A, b, c ascending
            // or c, b, A descending.
            items.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.fileName.toString() })
            if (mSharedPreference.getValueBoolien("KEY_IS_ASCENDING", true)) {
                if (items.size > 1) {
                    items.sortBy { it.fileName?.lowercase() }
                }

            } else {
                if (items.size > 1) {
                    items.sortByDescending { it.fileName?.lowercase() }
                }

            }

            normalList.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.fileName.toString() })
            if (mSharedPreference.getValueBoolien(
                    "KEY_IS_ASCENDING",
                    true
                )
            ) {
                if (normalList.size > 1) {
                    normalList.sortBy { it.fileName?.lowercase() }
                }

            } else {
                if (normalList.size > 1) {
                    normalList.sortByDescending { it.fileName?.lowercase() }
                }

            }


        } else {
            // Kotlin's sortBy puts null keys first, so entries whose date fails to parse lead an
            // ascending date sort and trail a descending one. This can only happen when no date
            // filter has dropped them.
            items.sortBy { CalenderUtil.parseFromDotNet(it.updatedDate, "d/M/yyyy h:mm:ss") }

            if (mSharedPreference.getValueBoolien("KEY_IS_ASCENDING", true)) {
                if (items.size > 1) {
                    items.sortBy { CalenderUtil.parseFromDotNet(it.updatedDate, "d/M/yyyy h:mm:ss") }
                }
            } else {
                if (items.size > 1) {
                    items.sortByDescending {
                        CalenderUtil.parseFromDotNet(it.updatedDate, "d/M/yyyy h:mm:ss")
                    }
                }
            }

            normalList.sortBy { CalenderUtil.parseFromDotNet(it.updatedDate, "d/M/yyyy h:mm:ss") }

            if (mSharedPreference.getValueBoolien("KEY_IS_ASCENDING", true)) {
                if (normalList.size > 1) {
                    normalList.sortBy { CalenderUtil.parseFromDotNet(it.updatedDate, "d/M/yyyy h:mm:ss") }
                }
            } else {
                if (normalList.size > 1) {
                    normalList.sortByDescending {
                        CalenderUtil.parseFromDotNet(it.updatedDate, "d/M/yyyy h:mm:ss")
                    }
                }
            }
        }
        // Files are appended after the folders, so folders always lead the list whatever the sort.
        items.addAll(normalList)
        return items
    }

    //filtering the list based on date
    private fun filterListOnDate(mList: ArrayList<FolderFile>): ArrayList<FolderFile> {
        // Keeps entries updated within the last 30 or 90 days according to KEY_DATE_TYPE. Dates in
        // the future fall outside the range too.
        var selectedDateType = mSharedPreference.getValueString("KEY_DATE_TYPE")
        val cal = Calendar.getInstance()
        val curDate = cal.time

        val newDate = Calendar.getInstance()
        var filterList: ArrayList<FolderFile>
        if (selectedDateType == "KEY_DATE_THIRTY") {
            // Calendar resolves an out-of-range day by rolling back a month, so on March 10 the
            // day 10 - 30 = -20 lands in February. The current time of day is kept, making the
            // window (now minus 30 days, now].
            newDate.set(Calendar.DATE, cal.get(Calendar.DATE) - 30)
            val lastDate = newDate.time
            filterList = ArrayList(mList.filter {
                // A date that does not parse is left out here.
                val updatedDate = CalenderUtil.parseFromDotNet(it.updatedDate, "d/M/yyyy h:mm:ss") ?: return@filter false
                updatedDate <= curDate && updatedDate > lastDate
            })
        } else if (selectedDateType == "KEY_DATE_NINETY") {
            newDate.set(Calendar.DATE, cal.get(Calendar.DATE) - 90)
            val lastDate = newDate.time
            filterList = ArrayList(mList.filter {
                val updatedDate = CalenderUtil.parseFromDotNet(it.updatedDate, "d/M/yyyy h:mm:ss") ?: return@filter false
                updatedDate <= curDate && updatedDate > lastDate
            })
        } else filterList = mList
        return filterList
    }

    /**
     * Implemented by the owner to handle the add icon on a list row, which sends the folder and
     * its position.
     */
    interface OnAddClickListener {
        fun onAddItemClick(item: Any?, position: Int)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    fun getAdapterPosition(): Int? {
        // GridLayoutManager extends LinearLayoutManager, so this also works in grid mode. Any
        // other layout manager gives null.
        return (mRecyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
    }

    fun isGrid(): Boolean {
        return isGrid
    }

    /**
     * This is an overload separate from the Int override above. It just reports the grid flag.
     */
    fun getItemViewType(): Boolean {
        return isGrid
    }

    /**
     * Nothing here calls notify, so the new view type only takes effect when rows are next bound,
     * for example after setResults.
     */
    fun toggleItemView(grid: Boolean): Boolean {
        isGrid = grid
        return isGrid
    }

    fun setGrid(grid: Boolean) {
        isGrid = grid
    }

    fun getLIST_ITEM_VIEW(): Int {
        return LIST_ITEM_VIEW
    }

    /**
     * If both codes are set to the same value, the LIST_ITEM_VIEW checks run first, so every row
     * is built and bound as a list row.
     */
    fun setLIST_ITEM_VIEW(LiST_ITEM_VIEW: Int) {
        this.LIST_ITEM_VIEW = LiST_ITEM_VIEW
    }

    fun getGRID_ITEM_VIEW(): Int {
        return GRID_ITEM_VIEW
    }

    fun setGRID_ITEM_VIEW(grid_item_view: Int) {
        this.GRID_ITEM_VIEW = grid_item_view
    }

    /**
     * Called by nested adapters when an entry is clicked. The item must be a FolderFile, or the
     * cast below throws.
     */
    override fun onItemClick(
        item: Any?,
        position: Int,
        isPrint: Boolean
    ) {
        this.isPrint = isPrint
        val item = item as FolderFile
        // A subfolder entry is matched by its parentId to the top-level folderId, then by its
        // fileId to the subFolderId. A file entry is forwarded only if its IDs happen to match the
        // same way. Each matching pair forwards once.
        items.forEach { folders ->
            if (folders.folderId == item.parentId) {
                folders.subFolderList?.forEach {
                    if (it.subFolderId == item.fileId) {
                        // The subfolder is repacked as a top-level folder result, so the listener
                        // can open it just as it opens a row click.
                        var folder = GetPatientFilesWithCompleteFolderStructureResult(
                            colorCode = it.subFolderColorCode,
                            folderCreatedDate = it.subFolderCreatedDate,
                            folderFileList = it.subFolderFileList,
                            folderId = it.subFolderId,
                            folderName = it.subFolderName,
                            folderUpdatedDate = it.subFolderUpdatedDate,
                            isSystemFolder = item.isSystemFolder,
                            totalFiles = it.totalFiles,
                            formattedFolderCreatedDate = it.fomattedSubFolderCreatedDate,
                            formattedFolderCreatedTime = it.fomattedSubFolderCreatedTime,
                            formattedFolderUpdatedDate = it.fomattedSubFolderUpdatedDate,
                            formattedFolderUpdatedTime = it.fomattedSubFolderUpdatedTime,
                        )

                        mOnAppointmentDetails?.onItemClick(folder, position)
                    }
                }
            }
        }
    }
}
