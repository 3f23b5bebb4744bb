/*
 * Reads the selected folder from the application object, lists it through DocumentSubListAdapter
 * and keeps it current by observing the view model's folder-structure response. A picked Uri
 * passed to newInstance is copied to the cache and sent to UploadService once. When the service
 * broadcasts completion for this folder, the fragment asks the view model for the full structure
 * again, and the observer swaps in the refreshed folder. Subfolder taps only change what is
 * listed; the folder field, and so uploads and refreshes, stay on the opened folder.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.documents.FolderFile
import com.cyvimex.avalon.core.models.documents.GetPatientFilesWithCompleteFolderStructureResult
import com.cyvimex.avalon.core.models.documents.request.GetPatientDocuments
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.service.UploadService
import com.cyvimex.avalon.core.utils.FIleUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.adapter.DocumentSubListAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.viewmodel.DocumentViewModel
import java.io.File

/**
 * One document folder of the current patient: its subfolders first, then its files. The folder is
 * the one stored with AndroidApplication.setDocumentDetail before this screen opens. Tapping a
 * subfolder shows that subfolder's files; a file opens (downloaded first when no local copy is
 * stored) through DocumentSubListAdapter. The uri is a file picked for this folder, if any.
 */
class PatientDocumentDetailFragment : BaseFragment(), DocumentSubListAdapter.OnAddClickListener {

    /**
     * Held in a field set by newInstance rather than in the arguments, and cleared once it has
     * been uploaded.
     */
    private var uri: Uri? = null
    private lateinit var mDocumentViewModel: DocumentViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Replaced after each structure refresh; uploads and broadcast filtering use its folderId.
     */
    private var folder: GetPatientFilesWithCompleteFolderStructureResult? = null
    private var mAdapter: DocumentSubListAdapter? = null
    private var tvDocumentName: TextView? = null
    private var rvDocSubList: RecyclerView? = null
    private var rlNoDataFoundMessage: LinearLayout? = null
    private var mProgressBar: ProgressBar? = null

    companion object {
        fun newInstance(uri: Uri?): PatientDocumentDetailFragment {
            val fragment = PatientDocumentDetailFragment()
            fragment.uri = uri
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_document_detail

    override fun fragment(): BaseFragment = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before onViewCreated reads viewModelFactory.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDocumentViewModel = ViewModelProvider(this, viewModelFactory)[DocumentViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
        tvDocumentName = view.findViewById(R.id.documentName)
        rvDocSubList = view.findViewById(R.id.rvDocSubList)
        rlNoDataFoundMessage = view.findViewById(R.id.rlNoDataFoundMessage)
        mProgressBar = view.findViewById(R.id.progressBar)
        folder = androidApplication.getDocumentDetail()
        tvDocumentName?.text = folder?.folderName
        toolBar.setTitle(folder?.folderName.orEmpty())
        // The progress bar is visible only while the shared state is LOADING.
        mDocumentViewModel.state.observe(viewLifecycleOwner) { state ->
            mProgressBar?.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
        }
        // The adapter must exist before showItems, whose setResults call goes through a nullable
        // reference and would otherwise drop the list.
        setAdapter()
        showItems(folderItems())
        // With no top-level match, the matching subfolder's files and total replace those of a
        // copy of the current folder. With neither match the current folder stays, and the list is
        // rebuilt either way.
        mDocumentViewModel.mDocumentFileStructureResponse?.observe(viewLifecycleOwner) { response ->
            val folders = response.getPatientFilesWithCompleteFolderStructureResult
            // A sub-folder (opened from the upload picker's second level) is found among its parent's sub-folders.
            folder = folders?.firstOrNull { it.folderId == folder?.folderId }
                ?: folders?.flatMap { it.subFolderList.orEmpty() }?.firstOrNull { it.subFolderId == folder?.folderId }
                    ?.let { folder?.copy(folderFileList = it.subFolderFileList, totalFiles = it.totalFiles) } ?: folder
            showItems(folderItems())
        }
        // Registered with each new view and removed in onDestroyView, so only a live view reacts
        // to uploads.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(uploadDone, IntentFilter("myBroadcast"))
        // The Uri is cleared before uploading, so a view recreated from the back stack does not
        // upload the same file again.
        uri?.let { uri = null; upload(it) }
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(uploadDone)
        super.onDestroyView()
    }

    /** UploadService's "done" (progress 101) for this folder: the folder is loaded again, with the new file. */
    private val uploadDone = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing progress extra reads as 0 and is ignored; folder ids are compared as
            // strings.
            if (intent?.getIntExtra("progress", 0) != 101 || intent.getStringExtra("folder_id") != folder?.folderId.toString()) return
            // Reloads the whole patient structure; the structure observer in onViewCreated then
            // picks this folder out of it.
            mDocumentViewModel.getAllFileStructure(
                mSharedPreference.getValueString("KEY_BASE_URL").toString(),
                mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
                GetPatientDocuments(androidApplication.getLoggedInUser(), androidApplication.getSearchPatient()?.patientId.toString())
            )
        }
    }

    /**
     * Copies the picked file into the cache and hands it to UploadService, which sends it to this
     * folder. A content Uri's name is its display name (a picture saved to the media store ends in
     * its row id); a file's is its last path segment.
     */
    private fun upload(picked: Uri) {
        // The cursor is closed by use. With no row, or a null cursor, the last path segment is
        // used, and "document" when even that is missing.
        val name = requireContext().contentResolver.query(picked, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
            ?: picked.lastPathSegment?.substringAfterLast('/') ?: "document"
        // File(name).name keeps only the final component, so "a/b.pdf" becomes "b.pdf" and stays
        // inside the cache directory; a cache file of the same name is overwritten.
        val file = File(requireContext().cacheDir, File(name).name)
        // Both streams are closed by use, even if copying throws.
        requireContext().contentResolver.openInputStream(picked)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        requireContext().startService(Intent(requireContext(), UploadService::class.java)
            .putExtra("path", file.path)
            .putExtra("Patient", androidApplication.getSearchPatient()?.patientId.toString())
            .putExtra("document_id", "0")
            .putExtra("folder_id", folder?.folderId.toString()))
    }

    private fun setAdapter() {
        // Grid is the default when no preference is stored; grid rows hold three items per line.
        val isGrid = mSharedPreference.getValueBoolien("KEY_IS_GRID", true)
        rvDocSubList?.layoutManager =
            if (isGrid) GridLayoutManager(requireContext(), 3) else LinearLayoutManager(requireContext())
        mAdapter = DocumentSubListAdapter(
            requireContext(), this, mDocumentViewModel,
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            requireActivity(), androidApplication.getLoggedInUser(), true, androidApplication,
            androidApplication.getSearchPatient()?.patientId.toString(), mSharedPreference
        )
        // Keeps the adapter's row type in step with the layout manager chosen above.
        mAdapter?.toggleItemViewType(isGrid)
        rvDocSubList?.adapter = mAdapter
    }

    /** The folder's subfolders (as folder entries) followed by its files. */
    private fun folderItems(): ArrayList<FolderFile> {
        val items = ArrayList<FolderFile>()
        // Subfolders are converted and typed "folder" so they render and click as folders; they
        // come before files.
        folder?.subFolderList?.forEach { items.add(FIleUtil.getSubFoldersData(it).apply { fileType = "folder" }) }
        folder?.folderFileList?.let { items.addAll(it) }
        return items
    }

    private fun showItems(items: ArrayList<FolderFile>) {
        mAdapter?.setResults(items)
        // An empty list hides the RecyclerView and shows the no-data message instead.
        rlNoDataFoundMessage?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        rvDocSubList?.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onItemClick(item: Any?, position: Int, isPrint: Boolean) {
        // Only subfolder entries of the opened folder are handled here; any other item returns
        // without effect.
        val entry = item as? FolderFile ?: return
        val subFolder = folder?.subFolderList?.firstOrNull { it.subFolderId == entry.fileId } ?: return
        tvDocumentName?.text = subFolder.subFolderName
        toolBar.setTitle(subFolder.subFolderName.orEmpty())
        // A null file list becomes empty, which shows the no-data message.
        showItems(ArrayList(subFolder.subFolderFileList ?: emptyList()))
    }
}
