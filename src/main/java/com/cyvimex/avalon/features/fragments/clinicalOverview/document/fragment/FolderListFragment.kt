/*
 * Shows one level of a patient's folder tree as a list of the names of its non-system folders.
 * Tapping a name either opens another FolderListFragment level built from that folder's
 * sub-folders, or, for a folder with none, stores it as the application's document detail, opens
 * the detail screen with docUri and pops every folder-list level. On lower levels an upload button
 * does the same hand-off for the folder that opened the level. Constructor values are written to
 * the saved state and read back in onCreate, so a level made again by the system keeps its data.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.documents.GetPatientFilesWithCompleteFolderStructureResult
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.adapter.FolderListAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.viewmodel.DocumentViewModel

/**
 * The constructor values describe one level: its folders, whether it is the top level, the toolbar
 * title, the patient, the folder tapped to open it (null at the top) and the URI passed on to the
 * detail screen.
 */
class FolderListFragment(private var folderList: ArrayList<GetPatientFilesWithCompleteFolderStructureResult>, private var isFirstLevel: Boolean, private var folderName: String, private var patientId: String, private var parentFolder: GetPatientFilesWithCompleteFolderStructureResult?, private var docUri : Uri) : BaseFragment(), OnClickListener {

    /** For the system when it makes the fragment again; the values come back from the saved state in onCreate. */
    constructor() : this(ArrayList(), true, "", "", null, Uri.EMPTY)

    private var mView: View? = null
    private var mSharedPreference: SharedPreferencesHelper? = null
    private var rvFolderList: RecyclerView? = null
    var mListAdapter: FolderListAdapter? = null
    /**
     * The folder last chosen by a tap or by the upload button; it is what goes to
     * setDocumentDetail and to the next level as its parent.
     */
    private var currentObject: GetPatientFilesWithCompleteFolderStructureResult = GetPatientFilesWithCompleteFolderStructureResult()
    private var btnAdd: AvalonPrimaryButton? = null
    private var llUploadDoc: LinearLayout? = null
    private lateinit var mDocumentViewModel: DocumentViewModel

    /**
     * Keeps only names of folders whose isSystemFolder is exactly false, so true and null both
     * drop out; for flags true, false, null on folders A, B, C the result is [B]. A null or empty
     * input gives an empty list, and a kept folder with a null name throws.
     */
    private fun getDocumentSubList(mResult: ArrayList<GetPatientFilesWithCompleteFolderStructureResult>?): ArrayList<String> {
        val subList = ArrayList<String>()
        if (!mResult.isNullOrEmpty()) {
            for (item in mResult) {
                if (item.isSystemFolder == false)
                    subList.add(item.folderName!!)
            }
        }
        return subList
    }

    /**
     * Gives the factory no creation extras, so the ViewModel is built from viewModelFactory alone.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    /**
     * Runs from onCreateView, before observeApiError needs the lateinit ViewModel; the provider is
     * scoped to this fragment, so each level has its own DocumentViewModel.
     */
    private fun initViewModels() {
        val mViewModelFactory = viewModelFactory
        mDocumentViewModel = ViewModelProvider(this, mViewModelFactory)[DocumentViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    private fun observeApiError() {
        // This is bound to the view's lifecycle, so each recreated view holds a single observer.
        mDocumentViewModel.errorService.observe(viewLifecycleOwner) {
            try {
                // Clears the loading state before notifying. A null or empty message shows the
                // generic notice.
                mDocumentViewModel.updateState(State.DONE)
                if (!it.message.isNullOrEmpty())
                    notify(it.message!!)
                else
                    notify(getString(R.string.something_went_wrong_message))
            } catch (e: Exception) {
                // A failure while notifying is only logged, so it does not escape the observer.
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing when parentFolder is null, as on the top level; otherwise the hand-off is for
     * the folder that opened this level.
     */
    private fun registerListener() {
        btnAdd?.setTitle("Upload Here")
        btnAdd?.setOnButtonClickListener {
            if (parentFolder != null) {
                currentObject = parentFolder!!
                androidApplication.setDocumentDetail(currentObject)

                runGeneralFragmentActivityWithUri(
                    docUri,
                    clinicalOverviewActivity.searchPatient,
                    PatientDocumentDetailFragment.javaClass.name
                )
                // Pops the folder list levels after handing off to the detail screen, so the
                // documents tab is back in the container when the detail screen closes.
                parentFragmentManager.popBackStack(FolderListFragment::class.java.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                setClinicalSelectedBottomNavTab(R.id.nav_documents)
            }
        }
    }

    /**
     * Must run after setResultsAdapter, since with a null adapter the safe call skips silently. An
     * empty filtered list leaves the adapter unchanged.
     */
    private fun setDocumentDetailData() {
        val mSubList = getDocumentSubList(folderList)
        if (mSubList.isNotEmpty())
            mListAdapter?.setResults(mSubList)
    }

    /**
     * A new adapter is made for each created view, with this fragment as its click listener, so
     * taps come back through onItemClick.
     */
    private fun setResultsAdapter() {
        rvFolderList?.apply {
            layoutManager = LinearLayoutManager(context)
            mListAdapter = FolderListAdapter(requireContext(), this@FolderListFragment)
            adapter = mListAdapter
        }
    }

    /**
     * Values read from the bundle replace the no-argument constructor's, with empty defaults where
     * a key is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // Made again by the system (a turn, a restored process), the level gets its values back.
        savedInstanceState?.let {
            folderList = it.getParcelableArrayList(KEY_FOLDER_LIST) ?: ArrayList()
            isFirstLevel = it.getBoolean(KEY_IS_FIRST_LEVEL)
            folderName = it.getString(KEY_FOLDER_NAME) ?: ""
            patientId = it.getString(KEY_PATIENT_ID) ?: ""
            parentFolder = it.getParcelable(KEY_PARENT_FOLDER)
            docUri = it.getParcelable(KEY_DOC_URI) ?: Uri.EMPTY
        }
    }

    /**
     * Writes every constructor value under the keys onCreate reads, so the two must change
     * together.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(KEY_FOLDER_LIST, folderList)
        outState.putBoolean(KEY_IS_FIRST_LEVEL, isFirstLevel)
        outState.putString(KEY_FOLDER_NAME, folderName)
        outState.putString(KEY_PATIENT_ID, patientId)
        outState.putParcelable(KEY_PARENT_FOLDER, parentFolder)
        outState.putParcelable(KEY_DOC_URI, docUri)
    }

    override fun layoutId(): Int = R.layout.fragment_folder_list

    override fun fragment(): BaseFragment = this

    /**
     * Views are looked up once and kept in fields; the ViewModel is made here too, before
     * onViewCreated registers the error observer.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.fragment_folder_list, container, false)
        rvFolderList = mView?.findViewById(R.id.rvFolderList)
        btnAdd = mView?.findViewById(R.id.btnAdd)
        llUploadDoc = mView?.findViewById(R.id.llUploadDoc)
        initViewModels()
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTopBar()
        clinicalOverviewActivity.hideHeader()
        registerListener()
        setResultsAdapter()
        setDocumentDetailData()
        // The upload section shows only below the top level, where parentFolder is set.
        if (isFirstLevel) {
            llUploadDoc?.visibility = View.GONE
        } else {
            llUploadDoc?.visibility = View.VISIBLE
        }
        observeApiError()
    }

    /**
     * Shows folderName as the title and hides the other toolbar controls and the bottom navigation
     * bar.
     */
    private fun setTopBar() {
        showToolBar(folderName)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
        hideBottomNavBar()
    }

    override fun onItemClick(t: Any?) {}

    /**
     * The tapped item must be a String folder name, else the cast throws. A folder opens a new
     * level only when totalSubFolders is neither null nor 0 and subFolderList has items; with
     * totalSubFolders 3 and three sub-folders a level of three rows follows, while totalSubFolders
     * 0 goes straight to the detail screen.
     */
    override fun onItemClick(t: Any?, type: Int) {
        (t as String).let {
            // With duplicate names the first match in folderList wins; a name not found does
            // nothing.
            if (getCurrentSelectedFolder(it) != null) {
                currentObject = getCurrentSelectedFolder(it)!!

                if (currentObject.totalSubFolders != null && currentObject.totalSubFolders != 0 && !currentObject.subFolderList.isNullOrEmpty()) {
                    val mList = ArrayList<GetPatientFilesWithCompleteFolderStructureResult>()

                    // Sub-folders are listed as regular, non-system folders of the next level
                    currentObject.subFolderList?.forEach {
                        // isSystemFolder is set to false so every sub-folder passes the name
                        // filter on the next level.
                        mList.add(
                            GetPatientFilesWithCompleteFolderStructureResult(
                                it.subFolderColorCode,
                                it.subFolderCreatedDate,
                                it.subFolderFileList,
                                it.subFolderId,
                                it.subFolderName,
                                it.subFolderUpdatedDate,
                                false,
                                null,
                                it.totalFiles,
                                null,
                                null,
                                it.fomattedSubFolderCreatedDate,
                                it.fomattedSubFolderCreatedTime,
                                it.fomattedSubFolderUpdatedDate,
                                it.fomattedSubFolderUpdatedTime
                            )
                        )
                    }

                    // The new level keeps this level's patient and docUri and takes the tapped
                    // folder as its parent, which enables its upload button.
                    replaceFragmentUtil(
                        FolderListFragment(
                            mList,
                            false,
                            it,
                            patientId,
                            currentObject,
                            docUri
                        )
                    )
                } else {
                    androidApplication.setDocumentDetail(currentObject)

                    runGeneralFragmentActivityWithUri(
                        docUri,
                        clinicalOverviewActivity.searchPatient,
                        PatientDocumentDetailFragment.javaClass.name
                    )

                    // Same hand-off as the upload button: drop every folder-list level and select
                    // the documents tab.
                    parentFragmentManager.popBackStack(FolderListFragment::class.java.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    setClinicalSelectedBottomNavTab(R.id.nav_documents)
                }
            }
        }
    }

    /**
     * Linear scan by exact name over this level's folders; null when none matches.
     */
    fun getCurrentSelectedFolder(currentName: String): GetPatientFilesWithCompleteFolderStructureResult? {
        folderList.forEach { if (it.folderName == currentName) return it }
        return null
    }

    private companion object {
        const val KEY_FOLDER_LIST = "folderList"
        const val KEY_IS_FIRST_LEVEL = "isFirstLevel"
        const val KEY_FOLDER_NAME = "folderName"
        const val KEY_PATIENT_ID = "patientId"
        const val KEY_PARENT_FOLDER = "parentFolder"
        const val KEY_DOC_URI = "docUri"
    }
}
