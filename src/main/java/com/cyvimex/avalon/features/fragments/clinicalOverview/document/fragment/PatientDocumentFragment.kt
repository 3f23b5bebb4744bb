/*
 * Shows a patient's document folders as a grid or list, lets the user search them, and starts
 * adding new files by gallery pick, document pick, scan or camera. DocumentViewModel delivers the
 * folder tree to observeFileStructure, which keeps the folders holding files in filteredList.
 * setRecyclerviewWithSettings then applies the stored date filter and sort to fill dataList, which
 * is both the list adapter's data and the source for text search. Shared preferences carry the
 * view mode, sort, date range, server address, token and an in-progress upload id, and several
 * paths re-read them on each call. A fetch starts in onViewCreated and again in onResume, and a
 * chosen file returns through onActivityResult, which hands its Uri and the full folder tree to
 * FolderListFragment.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.isVisible
import com.cyvimex.avalon.core.models.appointments.image.GetImageDetailsBody
import com.cyvimex.avalon.core.models.appointments.image.ImageDetails
import com.cyvimex.avalon.core.models.appointments.image.UserData
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.documents.DocumentFIleStructureResponse
import com.cyvimex.avalon.core.models.documents.FolderFile
import com.cyvimex.avalon.core.models.documents.GetPatientFilesWithCompleteFolderStructureResult
import com.cyvimex.avalon.core.models.documents.request.GetPatientDocuments
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.FIleUtil
import com.cyvimex.avalon.core.utils.HyperLinkClickListener
import com.cyvimex.avalon.core.utils.ImageUtil.INSTANCE as ImageUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.adapter.DocumentListAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.adapter.DocumentSearchAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.viewmodel.DocumentViewModel
import com.scanlibrary.ScanActivity

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Calendar

/**
 * Acts as its own click, add, dialog, settings-menu and hyperlink listener, so the adapters, the
 * add sheet, the settings popup and the error text all call back into this instance.
 */
class PatientDocumentFragment : BaseFragment(), OnClickListener,
    DocumentListAdapter.OnAddClickListener, DialogActionListener, BaseFragment.OnSettingClickListener,
    HyperLinkClickListener {
    private lateinit var mSearchPatientVM: SearchPatientViewModel
    /**
     * Current patient's details, read from the hosting activity when views are built; its
     * patientId and cached avatar bitmap are used by the fetch, the adapters and the image
     * observer.
     */
    private var patientDetailDoc: GetPatientDetailsByIdResult? = null
    private lateinit var mDocumentViewModel: DocumentViewModel

    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var rvDocument: RecyclerView? = null
    private var rvSearchedDocument: RecyclerView? = null
    private var cardView: CardView? = null
    private var btnAdd: AvalonPrimaryButton? = null
    private var btnAddDoc: ImageView? = null
    private var ivAvatarDoc: CircleImageView? = null
    private var shimmerViewPatientDocument: ShimmerRecyclerView? = null
    private var shimmerViewPatientDocumentsList: ShimmerRecyclerView? = null
    private var mProgressBar: ProgressBar? = null
    private var mSwipeRefresh: SwipeRefreshLayout? = null
    private var rlNoDataFoundMessage: LinearLayout? = null
    private var tv_no_desc: TextView? = null
    private var etDocumentSearch: EditText? = null
    private var iBtnCross: ImageButton? = null

    /**
     * Folders from the last response that hold files directly or in a subfolder, in server order;
     * every re-render starts from this list.
     */
    private var filteredList = ArrayList<GetPatientFilesWithCompleteFolderStructureResult>()
    /**
     * Flattened search hits for the current query as FolderFile entries; cleared on every text
     * change and rebuilt by getDataFromFilteredList.
     */
    private var searchList = ArrayList<FolderFile>()
    /**
     * Date-filtered, sorted folders last shown in the main list; text search runs over this, so it
     * only finds folders that pass the date filter.
     */
    private var dataList = ArrayList<GetPatientFilesWithCompleteFolderStructureResult>()
    private var mSearchListAdapter: DocumentSearchAdapter? = null
    private var mListAdapter: DocumentListAdapter? = null
    /**
     * Folder last tapped to open or to add a file to.
     */
    private var currentDocument: GetPatientFilesWithCompleteFolderStructureResult? = null
    /**
     * When true, a fetch shows a shimmer placeholder; onResume sets it false so a refetch on
     * return keeps the current list on screen.
     */
    private var callApiFlag: Boolean = true
    /**
     * The full response, including folders with no files; null until a non-empty response arrives,
     * and the photo, document and scan menu paths do nothing while it is null.
     */
    private var allFolderList: DocumentFIleStructureResponse? = null
    private var mView: View? = null
    /**
     * Request code for results from ScanActivity; onActivityResult treats any other code as a
     * gallery, document or camera result.
     */
    private val REQUEST_CODE = 99
    private val LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 456
    /**
     * Request code for intents forwarded through onResult.
     */
    private val SELECT_FILE_CODE = 1
    /**
     * Permissions requested together in requestLegacyWritePermission.
     */
    private val LEGACY_WRITE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    companion object {
        fun newInstance(): PatientDocumentFragment {
            return PatientDocumentFragment()
        }
    }

    /**
     * Returns no extras, so the injected viewModelFactory builds the ViewModels without default
     * arguments or a saved-state handle taken from this fragment.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    override fun fragment(): BaseFragment {
        return this
    }

    override fun layoutId(): Int {
        return R.layout.fragment_patient_document
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish here, before onCreateView, because initViewModels reads
        // viewModelFactory.
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // initializeViews runs here rather than in onViewCreated, so view lookups, ViewModels and
        // the file-structure observer exist before onViewCreated starts the first fetch.
        mView = inflater.inflate(R.layout.fragment_patient_document, container, false)
        initializeViews()
        return mView
    }

    private fun initializeViews() {
        rvDocument = mView?.findViewById(R.id.rv_document)
        rvSearchedDocument = mView?.findViewById(R.id.rv_searched_document)
        cardView = mView?.findViewById(R.id.cardView)
        btnAdd = mView?.findViewById(R.id.btnAdd)
        btnAddDoc = mView?.findViewById(R.id.btnAddDoc)
        ivAvatarDoc = mView?.findViewById(R.id.ivAvatar)
        shimmerViewPatientDocument = mView?.findViewById(R.id.shimmer_view_patient_documents_grid)
        shimmerViewPatientDocumentsList = mView?.findViewById(R.id.shimmer_view_patient_documents_list)
        mProgressBar = mView?.findViewById(R.id.progressBar)
        mSwipeRefresh = mView?.findViewById(R.id.labSwipeRefresh)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        tv_no_desc = mView?.findViewById(R.id.tv_no_desc)
        etDocumentSearch = mView?.findViewById(R.id.etSearch)
        iBtnCross = mView?.findViewById(R.id.iBtnCross)
        setDocumentSearchProperties()
        setSearchCrossClickListener()
        // Read before the ViewModels and observers are set up; a null result leaves
        // patientDetailDoc null, and getDocumentsWithStructure then falls back to the
        // application's search patient.
        patientDetailDoc = clinicalOverviewActivity.getCurrentPatient()?.getPatientDetailsByIdResult
        initViewModels()
        // Must follow initViewModels, which creates mDocumentViewModel.
        observeFileStructure()
        setFragmentResultListener()
        rvDocument?.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Pull-to-refresh is allowed only while the list adapter reports position 0 from
                // getAdapterPosition; with no adapter the comparison is false and refresh is
                // turned off.
                mSwipeRefresh?.setEnabled(mListAdapter?.getAdapterPosition() == 0)
            }
        })
    }

    /**
     * Renders each folder-tree response: a non-empty result enables the add button, stores the
     * full tree and rebuilds filteredList, then shows either the list or the empty message. For
     * example, a folder with totalFiles 0 and two subfolders holding 0 and 3 files is kept; if
     * both subfolders hold 0 files it is dropped.
     */
    private fun observeFileStructure() {
        mDocumentViewModel.mDocumentFileStructureResponse?.observe(viewLifecycleOwner
        ) { loginResults: DocumentFIleStructureResponse ->
            if (loginResults.getPatientFilesWithCompleteFolderStructureResult?.isNotEmpty() == true) {
                btnAdd?.enableClick()
                allFolderList = loginResults

                // Cleared first so a refresh replaces the previous folders rather than appending
                // to them.
                filteredList.clear()
                loginResults.getPatientFilesWithCompleteFolderStructureResult?.forEach {
                    if (it.totalFiles != 0) {
                        filteredList.add(it)
                    } else if (it.totalSubFolders != 0) {
                        // an empty folder is kept only when one of its subfolders holds files
                        val subFolderList = it.subFolderList
                        if (subFolderList != null &&
                            subFolderList.any { ite -> ite.totalFiles != 0 }
                        )
                            filteredList.add(it)
                    }
                }

                // Every folder was empty, so the create-document message is shown with its last 17
                // characters passed as the link range; tapping the link opens the add sheet
                // through onHyperLinkClick.
                if (filteredList.isEmpty()) {
                    rvDocument?.visibility = View.GONE
                    rlNoDataFoundMessage?.visibility = View.VISIBLE
                    tv_no_desc?.visibility = View.VISIBLE
                    val message = getString(R.string.create_new_document)
                    makeErrorLayout(
                        tv_no_desc,
                        message,
                        message.length - 17,
                        message.length,
                        this
                    )
                    // Cleared so a search typed now finds nothing from the previous response.
                    dataList.clear()
                } else {
                    setRecyclerviewWithSettings()
                }
            } else {
                // Null or empty result: the same empty state is shown, and allFolderList and the
                // add button keep their earlier state.
                rvDocument?.visibility = View.GONE
                rlNoDataFoundMessage?.visibility = View.VISIBLE
                tv_no_desc?.visibility = View.VISIBLE
                val message = getString(R.string.create_new_document)
                makeErrorLayout(
                    tv_no_desc,
                    message,
                    message.length - 17,
                    message.length,
                    this
                )
                dataList.clear()
            }
            // Runs for every response, re-enabling the search box and hiding the shimmer that were
            // set before the fetch.
            etDocumentSearch?.isEnabled = true
            setShimmerVisibility(View.GONE, View.GONE)
        }
    }

    private fun initViewModels() {
        // Both ViewModels are scoped to this fragment, so they and their LiveData outlive a view
        // recreation but not the fragment itself.
        mSearchPatientVM =
            ViewModelProvider(this, viewModelFactory)[SearchPatientViewModel::class.java]
        mDocumentViewModel =
            ViewModelProvider(this, viewModelFactory)[DocumentViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    /**
     * Fills a GetImageDetailsBody with the signed-in profile's database, server, practice and user
     * ids and the patient id, tagged with entity type Patient and image type General.
     */
    private fun getProviderImage(patientId: String?) {
        mSharedPreference.getValueString("KEY_BASE_URL")
        mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        val details = ImageDetails()
        val mRequestLoginBody = GetImageDetailsBody()
        val data = UserData()

        val user = androidApplication.getUserProfileModel()
        data.setDbName(user?.selectedPracticeDataBaseName)
        data.setPracticeId(user?.practiceId.toString())
        data.setServerName(user?.selectedPracticeDbServerName)
        data.setUserId(user?.userId.toString())

        details.entityTypeString = "Patient"
        details.imageTypeString = "General"
        details.patientID = patientId

        mRequestLoginBody.imageDetails = details
        mRequestLoginBody.userData = data
    }

    /**
     * Shows the progress bar only while the document ViewModel reports LOADING; DONE, ERROR and a
     * null state hide it.
     */
    private fun observeProgressBar() {
        mDocumentViewModel.stateLiveData.observe(viewLifecycleOwner
        ) { state: State? ->
            mProgressBar?.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
            when (state) {
                State.LOADING -> mProgressBar?.visibility = View.VISIBLE
                State.DONE -> mProgressBar?.visibility = View.GONE
                State.ERROR -> mProgressBar?.visibility = View.GONE
                else -> {}
            }
        }
    }

    private fun observeServicesError() {
        // Registered on the view, so a view made again does not add a second observer.
        mDocumentViewModel.errorService.observe(
            viewLifecycleOwner
        ) { e: Throwable ->
            try {
                e.toString()
                // The state is set to DONE first, so the progress bar hides even if showing the
                // notice fails.
                mDocumentViewModel.updateState(State.DONE)
                // A Throwable with a null message reaches the catch block, which prints the stack
                // trace and shows no notice; an empty message gets the generic text.
                if (e.message!!.isNotEmpty()) {
                    notify(e.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    private fun observerProviderImage() {
        // Stores a received bitmap on patientDetailDoc as well as in the avatar, so a later view
        // of the same patient takes the cached branch in onViewCreated and skips getProviderImage.
        mSearchPatientVM.mImageResult?.observe(viewLifecycleOwner) { result ->
            val resultPatientBitmap = result.getImageResult?.patientBitmap
            if (resultPatientBitmap != null) {

                patientDetailDoc?.patientBitmap = resultPatientBitmap
                ivAvatarDoc?.setImageBitmap(resultPatientBitmap)
            }
        }
    }

    override fun onItemClick(`object`: Any?) {

    }

    override fun onItemClick(`object`: Any?, position: Int) {
        // Logs which list the tap came from; a null search view gives null and logs nothing.
        val searchVisible = rvSearchedDocument?.let { isVisible(it) }
        if (searchVisible == true) {
            logEvent("Docs_Search_Open_A", "Patient_Document_Screen")
        } else if (searchVisible == false) {
            logEvent("Docs_Open_Folder_A", "Patient_Document_Screen")
        }

        // Only folder results open the detail screen; other items, such as FolderFile search hits,
        // are only logged here. The folder is also stored through setDocumentDetail before the
        // activity starts.
        if (`object` is GetPatientFilesWithCompleteFolderStructureResult) {
            currentDocument = `object`
            androidApplication.setDocumentDetail(currentDocument)
            runGeneralFragmentActivityWithUri(
                null,
                clinicalOverviewActivity.getSearchPatient(),
                PatientDocumentDetailFragment.Companion::class.java.name
            )

        }
    }

    /**
     * The result of the forwarded intent comes back to onActivityResult with SELECT_FILE_CODE and
     * goes through the non-scan branch.
     */
    private fun onPickImage(intent: Intent) {
        startActivityForResult(intent, SELECT_FILE_CODE)
    }

    /**
     * The add button starts disabled and is enabled by observeFileStructure once a non-empty tree
     * arrives; its click only checks for an upload in progress, while the image button opens the
     * add sheet.
     */
    private fun registerListener() {
        btnAdd?.disableClick()
        btnAdd?.setText(resources.getString(R.string.add_document))
        btnAdd?.setOnButtonClickListener { onAddDocumentUploadCheck() }
        btnAddDoc?.setOnClickListener { onAddDocumentClicked() }
    }

    private fun onAddDocumentClicked() {

        logEvent("Docs_AddDoc_A", "Patient_Document_Screen")
        showAddBottomSheet(this)
    }

    private fun onAddDocumentUploadCheck() {

        // A non-empty KEY_DOCUMENT_ID preference is taken as an upload in progress; the photo,
        // document, scan and per-folder add paths check it in the same way and show the
        // file_uploading notice instead. When it is empty, this method does nothing.
        val docID = mSharedPreference.getValueString("KEY_DOCUMENT_ID")
        if (docID != null && docID != "") {
            notify(getString(R.string.file_uploading))
        }

    }

    /**
     * Sets up the toolbar for this tab: title, bottom bar, no back button, and a right menu button
     * that opens the settings popup.
     */
    private fun setTopBar() {
        super.showToolBar(R.string.clinical_title_documents)
        displayBottomNavBar()
        toolBar.hideBackButton()
        toolBar.showRightButton()
        toolBar.hideLeftText()
        toolBar.hideRightText()
        toolBar.setRightButton(R.drawable.menu_icon)
        toolBar.setRightButtonClickListener { v: View -> this.onTopBarMenuClicked(v) }
    }

    private fun onTopBarMenuClicked(v: View) {

        // The current search text is passed to the popup.
        setPopUpWindow(v, this, false, etDocumentSearch?.text.toString())
    }

    /**
     * Starts a folder-tree fetch; the response arrives later through
     * mDocumentFileStructureResponse in observeFileStructure.
     */
    private fun getDocumentsWithStructure() {
        val body = GetPatientDocuments()
        body.loggedInUser = androidApplication.getLoggedInUser()
        // Prefers the patient from the hosting activity and falls back to the application's search
        // patient.
        if (patientDetailDoc?.patientId != null) {
            body.patientId = patientDetailDoc?.patientId.toString()
        } else {
            body.patientId = androidApplication.getSearchPatient()?.patientId
        }

        val baseURL = mSharedPreference.getValueString("KEY_BASE_URL")
        val authToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mDocumentViewModel.getAllFileStructure(
            baseURL.toString(),
            authToken.toString(),
            body
        )
        // The shimmer matches the stored view mode, which defaults to grid, and
        // observeFileStructure hides it when a response arrives.
        if (callApiFlag) {
            if (mSharedPreference.getValueBoolien("KEY_IS_GRID", true)) {
                setShimmerVisibility(View.VISIBLE, View.GONE)
            } else {
                setShimmerVisibility(View.GONE, View.VISIBLE)
            }
        }
    }

    /**
     * Re-renders from filteredList: applies the date filter, then the sort, and shows either the
     * main list or the empty message. While search results are showing, the main list stays hidden
     * and only the adapter data is refreshed, leaving dataList unchanged for the running search.
     */
    private fun setRecyclerviewWithSettings() {
        val list = filterListOnDate(filteredList)
        if (rvSearchedDocument != null &&
            !isVisible(rvSearchedDocument!!)) {
            if (list.isEmpty()) {
                rvDocument?.visibility = View.GONE
                rlNoDataFoundMessage?.visibility = View.VISIBLE
                tv_no_desc?.visibility = View.VISIBLE
                // No folder survived the date filter, so setError picks the message for the active
                // date range.
                setError()
                dataList.clear()
            } else {
                rvDocument?.visibility = View.VISIBLE
                rlNoDataFoundMessage?.visibility = View.GONE
                val temp = setDataListWithFilters(list)
                // Replaces dataList, so later searches run over the filtered, sorted folders.
                dataList = temp
                mListAdapter?.setResults(dataList)
            }
        } else {
            rvDocument?.visibility = View.GONE
            val temp = setDataListWithFilters(list)
            mListAdapter?.setResults(temp)
        }
    }

    /**
     * Creates the main list adapter once per view, using a 3-column grid or a vertical list
     * according to KEY_IS_GRID, which defaults to grid; the card is shown only in grid mode.
     */
    private fun setResultsAdapter() {
        rvDocument?.visibility = View.VISIBLE
        val mActivity = requireActivity()

        val baseURL = mSharedPreference.getValueString("KEY_BASE_URL")
        val authToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        val mIsGrid = mSharedPreference.getValueBoolien("KEY_IS_GRID", true)
        val user = LoggedInUser()
        val loggedInUser = androidApplication.getLoggedInUser()
        if (rvDocument != null) {
            val layoutManager =
                if (!mIsGrid) {
                    LinearLayoutManager(rvDocument!!.context)
                } else {
                    GridLayoutManager(rvDocument!!.context, 3)
                }
            rvDocument!!.layoutManager = layoutManager
            cardView?.visibility = if (!mIsGrid) View.GONE else View.VISIBLE
            // Both the base URL and the token preferences must hold values by now, because a null
            // value throws at the non-null assertions.
            mListAdapter = DocumentListAdapter(
                this,
                this,
                mDocumentViewModel,
                baseURL!!,
                authToken!!,
                mActivity,
                loggedInUser,
                androidApplication,
                patientDetailDoc?.patientId.toString(),
                mSharedPreference
            )
            rvDocument!!.adapter = mListAdapter
            mListAdapter?.toggleItemView(mIsGrid)
        }
        rvDocument?.scheduleLayoutAnimation()
    }

    // Method to open the document selection dialog
    private fun showDocumentSelectionDialog() {
        // Blocks a new pick while an upload id is stored; otherwise it requests the storage and
        // camera permissions, or opens the app chooser when isLegacyExtPermissionRequired returns
        // true.
        if (mSharedPreference.getValueString("KEY_DOCUMENT_ID") != null && mSharedPreference.getValueString(
                "KEY_DOCUMENT_ID"
            ) != ""
        ) {
            notify(getString(R.string.file_uploading))
        }else{
            if (!isLegacyExtPermissionRequired()) {
                requestLegacyWritePermission()
            } else {
                ImageUtil.showChooseAppDialog(this, requireContext(), true, false)
            }
        }
    }

    /**
     * The result returns with REQUEST_CODE, and onActivityResult reads the scanned Uri from the
     * scannedResult extra.
     */
    fun startScan() {
        val intent = Intent(requireContext(), ScanActivity::class.java)
        intent.putExtra("selectContent", 4)
        startActivityForResult(intent, REQUEST_CODE)
    }

    // Method to request storage permissions
    private fun requestLegacyWritePermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            LEGACY_WRITE_PERMISSIONS,
            LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                val readGranted = grantResults[0]
            }
        }
    }

    /**
     * Runs after onViewCreated and on each return to this screen. It re-syncs the view mode, marks
     * the state LOADING, refetches without a shimmer, and re-renders the data already held so the
     * current filter and sort show at once.
     */
    override fun onResume() {
        super.onResume()
        val mIsGrid = mSharedPreference.getValueBoolien("KEY_IS_GRID", true)
        // The layout is rebuilt only when there is no adapter or when the adapter's mode differs
        // from KEY_IS_GRID.
        if (mListAdapter == null || mListAdapter!!.getItemViewType() != mIsGrid) {
            mListAdapter?.toggleItemView(mIsGrid)
            if (rvDocument != null) {
                val layoutManager =
                    if (!mIsGrid) {
                        LinearLayoutManager(rvDocument!!.context)
                    } else {
                        GridLayoutManager(rvDocument!!.context, 3)
                    }
                rvDocument!!.layoutManager = layoutManager
                cardView?.visibility = if (!mIsGrid) View.GONE else View.VISIBLE
                rvDocument!!.adapter = mListAdapter
            }
            rvDocument?.scheduleLayoutAnimation()
        }
        mDocumentViewModel.updateState(State.LOADING)
        callApiFlag = false
        getDocumentsWithStructure()
        if (!filteredList.isEmpty()) {
            setRecyclerviewWithSettings()
        }
    }

    /**
     * Order matters here: the adapter must exist before the first fetch can fill it, and the
     * search box stays disabled until observeFileStructure re-enables it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTopBar()
        registerListener()
        // The permission request is made on every view creation when isLegacyExtPermissionRequired
        // returns false.
        if (!isLegacyExtPermissionRequired()) {
            requestLegacyWritePermission()
        }
        clinicalOverviewActivity.showHeader()
        clinicalOverviewActivity.hideCamera()

        // A bitmap cached on the patient detail is used directly; otherwise the image request body
        // is built and the observer that caches the bitmap is registered.
        if (patientDetailDoc?.patientBitmap != null) {
            if (ivAvatarDoc != null) {
                ivAvatarDoc!!.setImageBitmap(patientDetailDoc?.patientBitmap)
            }
        } else {
            getProviderImage(patientDetailDoc?.patientId.toString())
            observerProviderImage()
        }

        setResultsAdapter()
        // Set true so this first fetch shows a shimmer.
        callApiFlag = true
        etDocumentSearch?.isEnabled = false
        getDocumentsWithStructure()
        // These observers are registered after the fetch call, and LiveData still hands them its
        // latest value once the view is started.
        observeServicesError()
        observeProgressBar()
        setSwipeRefreshListener()
    }

    /**
     * Handles scan, pick and camera results; a cancelled result does nothing. Every path that
     * yields a Uri opens FolderListFragment with the whole folder tree and that Uri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            var scannedImageUri: Uri?
            if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                // A scan returns its Uri as a parcelable extra.
                scannedImageUri = data?.extras?.getParcelable("scannedResult")
            } else {
                // A result with no MIME type, or with a type containing image such as image/jpeg,
                // is resampled and rotated into a new bitmap and saved to a fresh Uri; any other
                // type keeps the returned Uri.
                scannedImageUri =
                    if (data?.data != null && data.type == null) {
                        val selectedImage =
                            ImageUtil.handleSamplingAndRotationBitmap(context, data.data)
                        ImageUtil.getImageUri(context, selectedImage)
                    } else if (data != null && data.type != null && data.type!!.contains("image", ignoreCase = true)) {
                        val selectedImage =
                            ImageUtil.handleSamplingAndRotationBitmap(context, data.data)
                        ImageUtil.getImageUri(context, selectedImage)
                    } else {
                        data?.data
                    }
                // When the intent data gave no Uri, ImageUtil.getImageUriFromResult derives one
                // from the result code and data.
                if (scannedImageUri == null) {
                    scannedImageUri =
                        ImageUtil.getImageUriFromResult(requireContext(), resultCode, data)
                }
            }

            if (scannedImageUri != null) {
                // allFolderList must be set here. The menu paths check it before starting a pick,
                // and folder items only exist after a response has set it.
                val folderList = allFolderList?.getPatientFilesWithCompleteFolderStructureResult!!
                val folderListFile = FolderListFragment(
                    folderList,
                    true,
                    getString(R.string.clinical_title_select_folder),
                    patientDetailDoc?.patientId.toString(),
                    null,
                    scannedImageUri
                )
                replaceFragmentUtil(folderListFile)

            } else {
                notify("Something went wrong!")
            }
        }
    }

    /**
     * Receives an intent to launch and starts it with SELECT_FILE_CODE.
     */
    override fun onResult(intent: Intent) {
        onPickImage(intent)
    }

    /**
     * The cast assumes list items are folder results; any other type throws ClassCastException.
     */
    override fun onAddItemClick(item: Any?, position: Int) {
        currentDocument = item as GetPatientFilesWithCompleteFolderStructureResult
        showDocumentSelectionDialog()
    }

    override fun onOkClick(title: String) {
    }

    override fun onCancel() {
    }

    override fun onNoClick(msg: String) {
    }

    override fun onRemove() {
    }

    /**
     * A refresh fetches with the shimmer shown and search disabled; the spinner stops at once, and
     * the shimmer shows progress until observeFileStructure hides it.
     */
    private fun onSwipeRefreshTriggered() {
        callApiFlag = true
        etDocumentSearch?.isEnabled = false
        getDocumentsWithStructure()
        mSwipeRefresh?.isRefreshing = false
    }

    private fun setSwipeRefreshListener() {
        mSwipeRefresh?.setOnRefreshListener { this.onSwipeRefreshTriggered() }
    }

    /**
     * Sorts the given list in place and returns the same object: by name when KEY_SORT_TYPE is
     * KEY_NAME, otherwise by folderUpdatedDate, in the direction set by KEY_IS_ASCENDING
     * (ascending by default). The caller passes the fresh list from filterListOnDate, so
     * filteredList keeps server order.
     */
    private fun setDataListWithFilters(mDataList: ArrayList<GetPatientFilesWithCompleteFolderStructureResult>): ArrayList<GetPatientFilesWithCompleteFolderStructureResult> {
        val filteredList = mDataList

        if (mSharedPreference.getValueString("KEY_SORT_TYPE") == "KEY_NAME") {

            logEvent("Docs_Filter_Name_A", "Patient_Document_Screen")
            val comparator = String.CASE_INSENSITIVE_ORDER
            filteredList.sortWith(compareBy(comparator) { it.folderName.toString() })
            if (mSharedPreference.getValueBoolien("KEY_IS_ASCENDING", true)) {
                // The final order comes from this natural String comparison, in which capitals
                // sort before lowercase letters, so ascending puts Zeta ahead of alpha.
                filteredList.sortBy { it.folderName }
            } else {
                filteredList.sortByDescending { it.folderName }
            }
        } else {
            // Parsed dates compare as java.util.Date; a folder whose date parses to null sorts
            // first in ascending order.
            filteredList.sortWith(compareBy {
                CalenderUtil.parseFromDotNet(it.folderUpdatedDate, "d/M/yyyy h:mm:ss")
            })
            if (mSharedPreference.getValueBoolien("KEY_IS_ASCENDING", true)) {
                filteredList.sortBy {
                    CalenderUtil.parseFromDotNet(it.folderUpdatedDate, "d/M/yyyy h:mm:ss")
                }
            } else {
                filteredList.sortByDescending {
                    CalenderUtil.parseFromDotNet(it.folderUpdatedDate, "d/M/yyyy h:mm:ss")
                }
            }
        }
        return filteredList
    }

    /**
     * Returns a new list limited to folders updated in the last 30 or 90 days, according to
     * KEY_DATE_TYPE. KEY_DATE_ALL and any other or missing value return an unfiltered copy, and
     * only KEY_DATE_ALL also presets the create-document message.
     */
    private fun filterListOnDate(mDataList: ArrayList<GetPatientFilesWithCompleteFolderStructureResult>): ArrayList<GetPatientFilesWithCompleteFolderStructureResult> {
        var filteredList: MutableList<GetPatientFilesWithCompleteFolderStructureResult> = mDataList.toMutableList()
        val today = Calendar.getInstance()
        val todayDate = today.time

        val tempCalender = Calendar.getInstance()
        when (mSharedPreference.getValueString("KEY_DATE_TYPE")) {
            "KEY_DATE_THIRTY" -> {
                // Calendar is lenient by default, so a day below 1 rolls back into earlier months:
                // on day 10 the value -20 lands 30 days before today, at the current time of day.
                tempCalender[Calendar.DAY_OF_MONTH] = today.get(Calendar.DAY_OF_MONTH) - 30
                val tempDate = tempCalender.time

                // filter the data based on the date condition
                filteredList = mDataList.filter { obj ->
                    val objDate = CalenderUtil.parseFromDotNet(obj.folderUpdatedDate, "d/M/yyyy h:mm:ss")
                    // Keeps dates after the cutoff and no later than now, so a folder dated in the
                    // future is dropped; every folderUpdatedDate must parse here, since a null
                    // date throws.
                    objDate!!.compareTo(todayDate) <= 0 &&
                            objDate.compareTo(tempDate) > 0
                }.toMutableList()

                logEvent("Docs_Filter_Date_A", "Patient_Document_Screen")

            }
            "KEY_DATE_NINETY" -> {
                tempCalender[Calendar.DAY_OF_MONTH] = today.get(Calendar.DAY_OF_MONTH) - 90
                val tempDate = tempCalender.time
                // filter the data based on the date condition
                filteredList = mDataList.filter { obj ->
                    val objDate = CalenderUtil.parseFromDotNet(obj.folderUpdatedDate, "d/M/yyyy h:mm:ss")
                    objDate!!.compareTo(todayDate) <= 0 &&
                            objDate.compareTo(tempDate) > 0
                }.toMutableList()
                logEvent("Docs_Filter_Date_A", "Patient_Document_Screen")

            }
            "KEY_DATE_ALL" -> {
                // no filter
                val message = getString(R.string.create_new_document)
                // This range marks the last 17 characters of the message as the link.
                makeErrorLayout(
                    tv_no_desc,
                    message,
                    message.length - 17,
                    message.length,
                    this
                )
                logEvent("Docs_Filter_Date_A", "Patient_Document_Screen")


            }
        }

        // The cast holds because both filter(...).toMutableList() and toMutableList() return an
        // ArrayList on the JVM.
        return filteredList as ArrayList<GetPatientFilesWithCompleteFolderStructureResult>
    }

    /**
     * Builds a fresh search adapter for each query from dataList and the query, fills it with
     * searchList and shows only the search list; setLayoutsVisibility then hides the card again,
     * overriding the visibility set above.
     */
    private fun setRecyclerviewForSearch(query:String){
        if (rvSearchedDocument != null) {
            val mIsGrid = mSharedPreference.getValueBoolien("KEY_IS_GRID", true)
            val layoutManager =
                if (!mIsGrid) {
                    LinearLayoutManager(rvSearchedDocument!!.context)
                } else {
                    GridLayoutManager(rvSearchedDocument!!.context, 3)
                }
            rvSearchedDocument!!.layoutManager = layoutManager
            cardView?.visibility = if (!mIsGrid) View.GONE else View.VISIBLE

            val mActivity = requireActivity()
            val baseURL = mSharedPreference.getValueString("KEY_BASE_URL")
            val authToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
            val user = LoggedInUser()
            val loggedInUser = androidApplication.getLoggedInUser()

            mSearchListAdapter = DocumentSearchAdapter(this,mDocumentViewModel,baseURL,authToken,mActivity,loggedInUser,rvSearchedDocument!!.context,dataList,androidApplication
                ,patientDetailDoc?.patientId.toString(),query)
            rvSearchedDocument!!.adapter = mSearchListAdapter
            mSearchListAdapter?.toggleItemView(mIsGrid)
            mSearchListAdapter?.setResults(searchList)

            setLayoutsVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE)
        }
        rvSearchedDocument?.scheduleLayoutAnimation()
    }

    /**
     * Every edit clears searchList; non-empty text reruns the search and blocks pull-to-refresh,
     * and an emptied box brings back the main list and card.
     */
    private fun setDocumentSearchProperties() {
        etDocumentSearch?.hint = getString(R.string.search_by_document)
        etDocumentSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                searchList.clear()
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                searchList.clear()
            }

            override fun afterTextChanged(editable: Editable) {
                logEvent("Docs_Search_A", "Patient_Document_Screen")
                // Empty text shows the main list and card and hides the search results and the
                // no-data message.
                if (editable.toString().isEmpty()) {
                    setLayoutsVisibility(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE)
                    mSwipeRefresh?.isEnabled = true
                    iBtnCross?.visibility = View.GONE
                } else {
                    getDataFromFilteredList(editable.toString())
                    mSwipeRefresh?.isEnabled = false
                    iBtnCross?.visibility = View.VISIBLE

                }
            }
        })
    }

    /**
     * Searches dataList for the query and shows the hits, or shows the no-data layout without its
     * description when none remain. For the query lab, a folder named Labs with a subfolder named
     * Lab Reports adds two entries before any file hits.
     */
    private fun getDataFromFilteredList(query: String) {
        if (searchList.isNotEmpty()) {
            searchList.clear()
        }
        // Matching is a case-insensitive substring test. One folder can add several entries:
        // itself, each matching subfolder, at most one file of each subfolder and at most one of
        // its own.
        dataList.forEach { i ->
            if (i.folderName.toString().lowercase()
                    .contains(query.lowercase())
            ) {
                searchList.add(FIleUtil.getFoldersData(i)) // For search
            }

            // check in subfolder name
            if (i.subFolderList != null && i.subFolderList!!.isNotEmpty()) {
                i.subFolderList?.forEach { j ->
                    if (j.subFolderName.toString().lowercase()
                            .contains(query.lowercase())
                    ) {
                        searchList.add(FIleUtil.getSubFoldersData(j)) // Add subfolder.
                    }
                    // check in subfolder files
                    FIleUtil.checkFilesInSubFolders(j, query)?.let { searchList.add(it) } // Add file
                }
            }
            // check files in folder
            val file = FIleUtil.checkFilesInFolders(i, query)
            if (file != null) {
                searchList.add(file) // Add file
            }
        }
        // With no hits, the no-data layout shows without its description, so no create-document
        // link appears.
        if (searchList.isEmpty()) {
            setLayoutsVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE)
            tv_no_desc?.visibility = View.GONE
        } else {
            // Removes empty folder hits; if only those matched, the result is treated as no hits.
            checkEmptyFolders()
            if (searchList.isEmpty()) {
                setLayoutsVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE)
                tv_no_desc?.visibility = View.GONE

            } else {
                setRecyclerviewForSearch(query)
            }
        }
    }

    /**
     * Keeps every file hit, and keeps a folder hit (fileType containing folder) only if it holds
     * files or subfolders; both counts must be non-null for folder entries. searchList is pointed
     * at the new list on the first pass while forEach keeps walking the original, so each entry is
     * checked once.
     */
    private fun checkEmptyFolders() {
        val tempSearchList = arrayListOf<FolderFile>()
        searchList.forEach {
            if (it.fileType?.contains("folder") == true) {
                if (it.totalFilesCount!! > 0) {
                    tempSearchList.add(it)
                } else if (it.subFolderCount!! > 0) tempSearchList.add(it)
            } else {
                tempSearchList.add(it)
            }
            searchList = tempSearchList
        }
    }

    private fun setSearchCrossClickListener() {
        iBtnCross?.setOnClickListener(View.OnClickListener { view: View ->
            this.onSearchCrossClicked(
                view
            )
        })
    }

    /**
     * Clearing the text fires afterTextChanged with an empty value, which restores the main list;
     * because the search view is then hidden, setRecyclerviewWithSettings takes its main-list
     * branch.
     */
    private fun onSearchCrossClicked(view: View) {
        etDocumentSearch?.setText(null)
        etDocumentSearch?.requestFocus()
        view.visibility = View.GONE
        setRecyclerviewWithSettings()
    }

    override fun onSettingMenuClick(item: String) {
    }

    /**
     * Reacts to a choice in the settings popup. TYPE_VIEW re-reads KEY_IS_GRID and rebuilds the
     * layout. The photo, document and scan options first need a loaded folder tree and no upload
     * in progress. Any other value re-renders with the current sort and date filter.
     */
    override fun onSettingItemClick(settingType: String) {
        when (settingType) {
            "TYPE_VIEW" -> {
                val mIsGrid = mSharedPreference.getValueBoolien("KEY_IS_GRID", true)
                mListAdapter?.toggleItemView(mIsGrid)
                if (rvDocument != null) {
                    val layoutManager =
                        if (!mIsGrid) {
                            LinearLayoutManager(rvDocument!!.context)
                        } else {
                            GridLayoutManager(rvDocument!!.context, 3)
                        }
                    rvDocument!!.layoutManager = layoutManager
                    cardView?.visibility = if (!mIsGrid) View.GONE else View.VISIBLE
                    rvDocument!!.adapter = mListAdapter
                }
                rvDocument?.scheduleLayoutAnimation()
                if (mSharedPreference.getValueBoolien("KEY_IS_GRID", true)) {
                    logEvent("Docs_Filter_Grid_A", "Patient_Document_Screen")
                } else {
                    logEvent("Docs_Filter_List_A", "Patient_Document_Screen")

                }
            }
            "TYPE_PHOTO" -> {
                if (allFolderList != null) {
                    val docID = mSharedPreference.getValueString("KEY_DOCUMENT_ID")
                    if (docID != null && docID != "") {
                        notify(getString(R.string.file_uploading))
                    }else{
                        // Photo and scan request permissions first when
                        // isLegacyExtPermissionRequired returns false; document picking requests
                        // none.
                        if (!isLegacyExtPermissionRequired()) {
                            requestLegacyWritePermission()
                        } else {
                            ImageUtil.handleGalleryPick(this,requireContext())
                        }
                    }
                }
            }
            "TYPE_DOCUMENT" -> {
                if (allFolderList != null) {
                    val docID = mSharedPreference.getValueString("KEY_DOCUMENT_ID")
                    if (docID != null && docID != "") {
                        notify(getString(R.string.file_uploading))
                    }else{
                        ImageUtil.handleDocumentPick(this,requireContext())
                    }
                }
            }

            "TYPE_SCAN" -> {
                // Logged even when the scan does not start.
                logEvent("Docs_ScanDocs_A", "Patient_Document_Screen")
                if (allFolderList != null) {
                    val docID = mSharedPreference.getValueString("KEY_DOCUMENT_ID")
                    if (docID != null && docID != "") {
                        notify(getString(R.string.file_uploading))
                    }else{
                        if (!isLegacyExtPermissionRequired()){
                            requestLegacyWritePermission()
                        }else{
                            ImageUtil.handleScanDocument(this,requireContext())
                        }
                    }
                }
            }

            else -> setRecyclerviewWithSettings()
        }
    }

    /**
     * Sets the four main areas in one call, always in this order: search list, no-data message,
     * main list, card.
     */
    private fun setLayoutsVisibility(
        searchLayoutVisibility: Int,
        noDataLayoutVisibility: Int,
        listLayoutVisibility: Int,
        cardViewLayoutVisibility: Int,
    ) {
        rvSearchedDocument?.visibility = searchLayoutVisibility
        rlNoDataFoundMessage?.visibility = noDataLayoutVisibility
        rvDocument?.visibility = listLayoutVisibility
        cardView?.visibility = cardViewLayoutVisibility
    }

    private fun setShimmerVisibility(
        gridVisibility: Int,
        listVisibility: Int
    ) {
        shimmerViewPatientDocument?.visibility = gridVisibility
        shimmerViewPatientDocumentsList?.visibility = listVisibility
    }

    /**
     * Chooses the empty-state link for the active date range. With a 30- or 90-day filter, the
     * whole 13-character text Change Filter is the link (range 0 to 13); with no filter, the last
     * 17 characters of create_new_document are. Any other value leaves the text as it was.
     */
    private fun setError() {

        when (mSharedPreference.getValueString("KEY_DATE_TYPE")) {
            "KEY_DATE_THIRTY","KEY_DATE_NINETY" -> {
                makeErrorLayout(
                    tv_no_desc,
                    "Change Filter",
                    0,
                    13,
                    this
                )
            }

            "KEY_DATE_ALL" -> {
                // no filter
                val message = getString(R.string.create_new_document)
                makeErrorLayout(
                    tv_no_desc,
                    message,
                    message.length - 17,
                    message.length,
                    this
                )

            }
        }
    }

    /**
     * Dispatches on the text set by setError or the empty-state code: text containing Change opens
     * the settings popup anchored to the toolbar's right button, and anything else opens the add
     * sheet.
     */
    override fun onHyperLinkClick() {
        if (tv_no_desc?.text.toString().contains("Change")) {
            val v = toolBar.getRightButton()
            setPopUpWindow(v, this, false, etDocumentSearch?.text.toString())
        } else {
            showAddBottomSheet(this)
        }
    }

    /**
     * Listens for results under requestKey; the bundleKey value decides whether the activity
     * reloads the patient's preferred pharmacies or their labs and radiology, and other values are
     * ignored.
     */
    private fun setFragmentResultListener(){
        setFragmentResultListener("requestKey") { _, bundle ->
            // The bundle key tells which screen sent the result
            when (bundle.getString("bundleKey")) {
                "PreferredPharmacies" -> {
                    clinicalOverviewActivity.getPharmacy(patientDetailDoc?.patientId.toString())
                }
                "PreferredLabsAndRadiology" -> {
                    clinicalOverviewActivity.getPreferredLabs(patientDetailDoc?.patientId.toString())
                }
            }
        }
    }

}
