/*
 * Shows one patient's diagnoses split into a Current tab (status "active", any case) and a Past
 * tab, and offers a search mode for finding ICD diagnoses to add or for changing a diagnosis's
 * status. The patient list comes from an activity-scoped ClinicalOverviewViewModel, is cached in
 * ClinicaloverviewSingleton.patientDxList, and is filtered per tab into DiagnosesAdapter. Typing
 * two or more characters posts a debounced search to DiagnosesViewModel, whose results fill
 * SearchDiagnosesAdapter. Tapping a result checks the cached list by ICD-10 code and then either
 * warns about a duplicate or saves. Status changes, saves and swipe refreshes all end in a fresh
 * fetch, and mSearchVisible decides whether the back key leaves search mode or leaves the screen.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.image.UserData
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.ChangePatientDiagnosisStatusResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.DiagnosisDetails
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.DiagnosisStatusChangeBody
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.SaveDiagnosesBody
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.SaveDiagnosesList
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.SearchDiagnoses
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.SearchIcdResultModel
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.SearchPFTResult
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.refillRequests.request.PatientDiagnosesBody
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import com.cyvimex.avalon.core.models.refillRequests.response.PatientDiagnosesResultModel
import com.cyvimex.avalon.core.models.superbill.IcdInfo
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.platform.Event
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton.INSTANCE as ClinicaloverviewSingleton
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.adapters.DiagnosesAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.adapters.SearchDiagnosesAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.viewModels.DiagnosesViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnAddNewDiagnosesListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout

import java.util.ArrayList
import java.util.Calendar

import unnamed.observeKeyboardVisibility

/**
 * Receives taps from both adapters through OnItemClickListener and status picks from
 * DiagnosesBottomSheet through the two-argument onItemClick.
 */
class ShowAllDiagnosesFragment : BaseFragment(), OnItemClickListener, OnSimpleItemClick {
    /**
     * Bundle keys shared by the newInstance factories and onCreate; ARG_TYPE is optional, and its
     * presence alone switches the fragment into the mode that returns an added diagnosis to the
     * caller.
     */
    private val ARG_PARAM = "ARG_PARAM"
    private val ARG_TYPE = "ARG_TYPE"

    /**
     * Read from ARG_PARAM and passed to switchView once the view exists; only "TAB_VIEW" and
     * "NON_TAB_VIEW" change anything there.
     */
    private var mViewType: String? = null
    /**
     * Non-null means the fragment was opened with a type: search taps are gated and a saved
     * diagnosis is handed to mOnAddNewDiagnosesListener instead of refreshing the list.
     */
    private var mOrderType: String? = null

    private lateinit var mDiagnosesViewModel: DiagnosesViewModel
    /**
     * Set only by the four-argument factory and held in fields, not in the arguments bundle, so
     * they are null when either of the other factories is used.
     */
    private var mOnAddNewDiagnosesListener: OnAddNewDiagnosesListener? = null
    private var onBackListener: OnBackListener? = null

    private val PAGE_TITLE_CURRENT = "Current"
    private val PAGE_TITLE_PAST = "Past"
    private var mPatientDiagnosesResult: PatientDiagnosesResultModel? = null
    private var mSearchIcdResultModel: SearchIcdResultModel? = null
    private var mPatientDiagnosisStatus: ChangePatientDiagnosisStatusResult? = null
    /**
     * The ICD entry whose save is in flight; observeAddEditDiagnoses reads it after the save
     * answers, so it must be assigned before the save request is sent.
     */
    private var mAddEditDiagnoses: IcdInfo? = null

    private lateinit var mSearchDiagnosesAdapter: SearchDiagnosesAdapter
    private var DIAGNOSES_SHEET_TAG = "DIAGNOSES_SHEET_TAG"

    private var mView: View? = null
    private var tvNoDiagnosesFound: TextView? = null
    private var mProgressBar: ProgressBar? = null
    private var llSearchContainer: LinearLayout? = null
    private var etSearch: EditText? = null
    private var iBtnCross: ImageButton? = null

    private var rvDiagnoses: RecyclerView? = null
    private var scrollView: ScrollView? = null

    private var shimmerViewAddDiagnoses: ShimmerRecyclerView? = null
    private var rlNoDataFoundMessage: RelativeLayout? = null
    private var mDiagnosesSwipeRefresh: SwipeRefreshLayout? = null
    private var btnAddDiagnose: AvalonPrimaryButton? = null

    private lateinit var mDiagnosesAdapter: DiagnosesAdapter

    /**
     * Posts and cancels the debounced search runnable; created in onCreateView and cleared of
     * callbacks in onDestroyView and onDestroy.
     */
    private var handler: Handler? = null
    /**
     * True while the search container is shown; both back-key listeners read it to fall back to
     * the tab view instead of leaving the screen.
     */
    private var mSearchVisible = false;

    private var appBarLayout: MaterialCardView? = null
    private var mTabLayout: TabLayout? = null

    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel

    companion object {
        @JvmStatic
        fun newInstance(param: String) =
                ShowAllDiagnosesFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM, param)
                    }
                }
        @JvmStatic
        fun newInstance(param: String, type: String) =
            ShowAllDiagnosesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM, param)
                    putString(ARG_TYPE, type)

                }
            }
        /**
         * Registers the add and back listeners directly on the new instance before its arguments
         * are attached.
         */
        @JvmStatic
        fun newInstance(param: String, type: String, onAddNewDiagnosesListener: OnAddNewDiagnosesListener, onBackListener: OnBackListener) =
            ShowAllDiagnosesFragment().apply {
                this.mOnAddNewDiagnosesListener = onAddNewDiagnosesListener
                this.onBackListener = onBackListener
                arguments = Bundle().apply {
                    putString(ARG_PARAM, param)
                    putString(ARG_TYPE, type)

                }
            }
    }

    /**
     * Arguments are read here so mViewType and mOrderType are ready before onViewCreated calls
     * switchView and the observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mViewType = it.getString(ARG_PARAM)
            mOrderType = it.getString(ARG_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The screen starts in search layout: search container and scroll view visible, tabs, app
        // bar and list hidden, until switchView changes it.
        mView = inflater.inflate(R.layout.fragment_show_all_diagnoses, container, false)

        // Injection runs before anything uses viewModelFactory, which onViewCreated needs for both
        // view models.
        appComponent.inject(this)
        llSearchContainer = mView?.findViewById(R.id.llSearchContainer)
        llSearchContainer?.setVisibility(View.VISIBLE)
        etSearch = mView?.findViewById(R.id.etSearch)
        etSearch?.setHint(getString(R.string.message_search_diagnoses))
        iBtnCross = mView?.findViewById(R.id.iBtnCross)
        mTabLayout = mView?.findViewById(R.id.tabsLayout)
        mTabLayout?.setVisibility(View.GONE)
        appBarLayout = mView?.findViewById(R.id.appBarLayout)
        appBarLayout?.setVisibility(View.GONE)
        rvDiagnoses = mView?.findViewById(R.id.rvDiagnoses)
        rvDiagnoses?.setVisibility(View.GONE)
        scrollView = mView?.findViewById(R.id.scrollView)
        scrollView?.setVisibility(View.VISIBLE)

        shimmerViewAddDiagnoses = mView?.findViewById(R.id.shimmer_view_add_diagnoses)
        btnAddDiagnose = mView?.findViewById(R.id.btnAddDiagnose)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        tvNoDiagnosesFound = mView?.findViewById(R.id.tvNoDiagnosesFound)
        mProgressBar = mView?.findViewById(R.id.mProgressBar)
        mDiagnosesSwipeRefresh = mView?.findViewById(R.id.diagnosesSwipeRefresh)
        mDiagnosesSwipeRefresh?.setVisibility(View.VISIBLE)
        mDiagnosesSwipeRefresh?.setColorSchemeColors(resources.getColor(R.color.colorPrimary))

        // A starting adapter so the observer's notifyDataSetChanged has a target;
        // setDiagnosesAdapter swaps in a new instance on every filter.
        mDiagnosesAdapter = DiagnosesAdapter(requireContext())

        handler = Handler()

        // Gives the root view focus and a key listener so it can receive the back key while the
        // search field is not focused.
        onBackPressed()

        // Re-arm the back key handling on the root view once the keyboard closes
        requireActivity().observeKeyboardVisibility(viewLifecycleOwner) { isOpen ->
            if (!isOpen) {
                onBackPressed()
            }
        }

        // The root is kept in mView because onBackPressed and the cross button move focus back to
        // it later.
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModels must run first: every observer below reads the lateinit view models and
        // mSharedPreference.
        activity?.let { initViewModels(it) }

        mDiagnosesViewModel =
            ViewModelProvider(this, viewModelFactory).get(DiagnosesViewModel::class.java)

        // Observers are registered before switchView and any fetch so no result is missed.
        observePatientDiagnosesResultModel()
        observeSearchDiagnosesResult()
        observePatientDiagnosesStatus()
        observeAddEditDiagnoses()

        observeLoaderState()
        observeServicesError()

        // setTopBar shows the bottom bar, so hideBottomNavBar has to come after it to leave the
        // bar hidden.
        setTopBar()
        hideBottomNavBar()
        clinicalOverviewActivity.hideHeader()

        btnAddDiagnoses()
        addOnTabSelectedListener()
        setOnEditorActionListener()

        addTextChangedListener()

        // Tabs are added before switchView, which selects tab 0 through getTabAt(0) and would find
        // no tab otherwise.
        setViewPagerAdapter()

        mViewType?.let {
            switchView(it)
        }

        // A pull refetches the list; the spinner is cleared at once, not when the fetch finishes,
        // and the refreshed data arrives through observePatientDiagnosesResultModel.
        mDiagnosesSwipeRefresh?.setOnRefreshListener {
            getPatientDiagnoses()
            mDiagnosesSwipeRefresh?.setRefreshing(false)
        }
    }

    /**
     * The clinical overview model is scoped to the activity so it shares its diagnoses list with
     * other screens, while DiagnosesViewModel is scoped to this fragment.
     */
    private fun initViewModels(activity: FragmentActivity) {
        mClinicalOverviewViewModel = ViewModelProvider(
            activity,
            viewModelFactory
        ).get(ClinicalOverviewViewModel::class.java)
        mDiagnosesViewModel = ViewModelProvider(this, viewModelFactory).get(
            DiagnosesViewModel::class.java
        )
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    /**
     * Debounces the search: each change of two or more characters cancels the pending search and
     * posts a new one 500 ms out, so typing "as" then "ast" quickly sends only one request.
     */
    private fun addTextChangedListener() {
        etSearch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                try {
                    // The cross button is shown only while there is text to clear.
                    if (editable.toString().length == 0) {
                        iBtnCross?.setVisibility(View.GONE)
                    } else {
                        iBtnCross?.setVisibility(View.VISIBLE)
                    }
                    if (editable.toString().length >= 2) {
                        // The runnable reads the field text when it fires, so the search uses
                        // whatever is typed at that moment, not the text from when it was posted.
                        handler?.removeCallbacks(runnable)
                        handler?.postDelayed(runnable, 500)
                    }
                } catch (e: Exception) {
                    e.toString()
                }
            }
        })
        // Clearing the text fires afterTextChanged with length 0, which hides the cross; removing
        // the callback then drops any search that was still waiting.
        iBtnCross!!.setOnClickListener { view ->
            etSearch?.setText("")
            etSearch?.clearFocus()
            // Focus goes back to the root view so its key listener handles the next back press.
            mView?.requestFocus()
            rlNoDataFoundMessage?.setVisibility(View.GONE)
            rvDiagnoses?.setVisibility(View.GONE)
            handler?.removeCallbacks(runnable)
        }
    }

    /**
     * Stores each delivered list, copies it to the singleton used for duplicate checks, and
     * refilters for whichever tab is selected.
     */
    private fun observePatientDiagnosesResultModel() {
        mClinicalOverviewViewModel.mPatientDiagnosesResultModel.observe(viewLifecycleOwner
        ) { patientDiagnosesResult: PatientDiagnosesResultModel? ->
            try {
                // The singleton keeps the previous list when the result has no diagnoses list, so
                // addDiagnosesIfExist still checks against the last known entries.
                patientDiagnosesResult!!.getPatientDiagnosesResult?.let {
                    ClinicaloverviewSingleton.patientDxList = it
                }
                mPatientDiagnosesResult = patientDiagnosesResult
                mDiagnosesAdapter.notifyDataSetChanged()
                // Both tabs are added unselected, so before switchView selects one the position is
                // -1 and neither filter runs; the data is still stored for later.
                val selectedTabPosition = mTabLayout?.selectedTabPosition
                if (selectedTabPosition == 0) selectedCurrentDiagnosesTab() else if (selectedTabPosition == 1) selectedPastDiagnosesTab()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Search results are taken through getContentIfNotHandled, so a null from it leaves the screen
     * as it is.
     */
    private fun observeSearchDiagnosesResult() {
        mDiagnosesViewModel.mSearchDiagnosis?.observe(
            viewLifecycleOwner
        ) { event: Event<SearchPFTResult> ->
            event.getContentIfNotHandled()?.let { searchDiagnoses ->
                if (searchDiagnoses.searchIcdResult != null && !searchDiagnoses.searchIcdResult!!
                        .isEmpty()
                ) {
                    // A non-empty result replaces the list adapter with search results, so list
                    // taps now deliver IcdInfo models.
                    rlNoDataFoundMessage?.setVisibility(View.GONE)
                    tvNoDiagnosesFound?.setVisibility(View.GONE)
                    setSearchDiagnosesAdapter(searchDiagnoses.searchIcdResult as ArrayList<IcdInfo>)
                } else {
                    // An empty or null result hides tabs and list and shows the no-diagnosis
                    // message instead.
                    appBarLayout?.setVisibility(View.GONE)
                    mTabLayout?.setVisibility(View.GONE)
                    rvDiagnoses?.setVisibility(View.GONE)
                    rlNoDataFoundMessage?.setVisibility(View.VISIBLE)
                    tvNoDiagnosesFound?.setVisibility(View.VISIBLE)
                    tvNoDiagnosesFound?.text = getString(R.string.message_no_diagnosis_found)
                }
            }
        }
    }

    /**
     * A non-null status-change result triggers a full refetch, and the refreshed list then
     * refilters the selected tab.
     */
    private fun observePatientDiagnosesStatus() {
        mDiagnosesViewModel.mChangePatientDiagnosisStatus?.observe(
            viewLifecycleOwner
        ) { changePatientDiagnosis: ChangePatientDiagnosisStatusResult? ->
            mPatientDiagnosisStatus = changePatientDiagnosis
            if (changePatientDiagnosis != null) {
                getPatientDiagnoses()
            }
        }
    }

    /**
     * Acts only on content not yet handled, so a save is processed once even though this observer
     * uses the activity as lifecycle owner.
     */
    private fun observeAddEditDiagnoses() {
        mDiagnosesViewModel.mAddEditPatientDiagnosis?.observe(
            requireActivity()
        ) { event ->
            if (event != null && event.getContentIfNotHandled() != null) {
                try {
                    // With an order type the saved entry is returned to the caller and the screen
                    // closes; otherwise the list is refetched and the tab view shown.
                    if (mOrderType != null) {
                        addDxToLocal(mAddEditDiagnoses)
                    } else {
                        getPatientDiagnoses()
                        mSearchVisible = true
                        // mSearchVisible is set before switchView, so after a save the back key
                        // still returns to the tab view instead of closing the screen.
                        switchView("TAB_VIEW")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /** Builds a local diagnosis entry from the saved ICD info and hands it back to the caller */
    private fun addDxToLocal(info: IcdInfo?) {
        // Copies the ICD-10 fields into both the plain and the "10" fields; with a null info every
        // field is null and patientDiagnosesId becomes the text "null".
        val diagnosis = GetPatientDiagnosesResult()
        diagnosis.iCDdesc = info?.icd10DataContract?.description
        diagnosis.diagnosesName10 = info?.icd10DataContract?.description
        diagnosis.diagnosesID = info?.icd10DataContract?.diagnosisId
        diagnosis.descriptionID = info?.icd10DataContract?.descriptionId
        diagnosis.iCDCode = info?.icd10DataContract?.icdCode
        diagnosis.iCDCode10 = info?.icd10DataContract?.icdCode
        diagnosis.shortName = info?.icdShortName
        diagnosis.isPFT = info?.isPFT
        diagnosis.descriptionID10 = info?.icd10DataContract?.descriptionId
        diagnosis.diagnosesID10 = info?.icd10DataContract?.diagnosisId
        diagnosis.diagnosesName = info?.description
        diagnosis.patientDiagnosesId = info?.diagnosisId.toString()
        diagnosis.isSelected = true
        mOnAddNewDiagnosesListener?.onAddNewDiagnoses(diagnosis)
        // Re-opens the tap gate that onItemClick closed before the save.
        rvDiagnoses?.isEnabled = true
        parentFragmentManager.popBackStack()
    }

    /**
     * LOADING shows the progress bar, DONE and ERROR hide it, and null or any other state leaves
     * it unchanged.
     */
    private fun observeLoaderState() {
        mDiagnosesViewModel.stateLiveData
            .observe(viewLifecycleOwner) { loadingState: State? ->
                when (loadingState) {
                    State.LOADING -> mProgressBar?.setVisibility(View.VISIBLE)
                    State.DONE, State.ERROR -> mProgressBar?.setVisibility(View.GONE)
                    else -> {}
                }
            }
    }

    /**
     * Any service error re-opens the tap gate and shows the throwable's message, or the generic
     * text when that message is null or empty.
     */
    private fun observeServicesError() {
        mDiagnosesViewModel.errorService.observe(viewLifecycleOwner) { throwable ->
            try {
                rvDiagnoses?.isEnabled = true
                throwable.toString()
                val message = throwable.message
                if (!message.isNullOrEmpty()) {
                    notify(message)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
                // Setting DONE afterwards makes observeLoaderState hide the progress bar.
                mDiagnosesViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Helper for on-click back button */
    private fun onBackPressed() {
        // The root must be focusable in touch mode and focused, or its key listener receives no
        // key events.
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        // Handles only ACTION_DOWN of the back key and returns true to consume it; ACTION_UP and
        // other keys return false and pass on.
        mView?.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                // In search mode back returns to the tabs; otherwise a fragment result under
                // "requestKey" is set, the listener is told, and the fragment is popped.
                if (mSearchVisible) {
                    mSearchVisible = false
                    switchView("TAB_VIEW")
                } else {
                    setFragmentResult("requestKey", bundleOf("bundleKey" to "ShowAllDiagnosesFragment"))
                    onBackListener?.onBackClick("ShowAllDiagnosesFragment", null)
                    parentFragmentManager.popBackStack()
                }
                return@OnKeyListener true
            }
            false
        })
    }

    /**
     * Starts labelled "add diagnosis"; setFilteredDiagnoses relabels it when the selected tab has
     * entries.
     */
    private fun btnAddDiagnoses() {
        btnAddDiagnose?.showButton()
        btnAddDiagnose?.let {
            it.text =
                resources.getString(R.string.title_add_diagnosis)
        }
        // Opens search mode and sets mSearchVisible so the next back press returns to the tab
        // view.
        btnAddDiagnose?.setOnButtonClickListener({
            try {
                logEvent("CO_Diagnosis_Add_A", "Diagnoses_Screen")
                mSearchVisible = true
                switchView("NON_TAB_VIEW")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    private fun addOnTabSelectedListener() {
        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Picks the filter by position; since switchView also calls the current-tab
                // filter, selecting tab 0 from there can filter twice.
                if (mTabLayout?.selectedTabPosition == 0) selectedCurrentDiagnosesTab() else if (mTabLayout?.selectedTabPosition == 1) selectedPastDiagnosesTab()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Keeps entries whose statusString lowercases to "active", so "Active" and "ACTIVE" both
     * count; a null status is left out.
     */
    private fun selectedCurrentDiagnosesTab() {
        if (mPatientDiagnosesResult == null) return
        if (mPatientDiagnosesResult!!.getPatientDiagnosesResult != null) {
            var currentDiagnoses = ArrayList<GetPatientDiagnosesResult>()
            (mPatientDiagnosesResult!!.getPatientDiagnosesResult)?.forEach {
                if (it.statusString?.lowercase() == "active") {
                    currentDiagnoses.add(it)
                }

            }
            setFilteredDiagnoses(currentDiagnoses, getString(R.string.message_no_current_diagnose_found))
        }
    }

    /**
     * The exact complement of the current filter: every entry that is not "active" in any case,
     * null status included, counts as past.
     */
    private fun selectedPastDiagnosesTab() {
        if (mPatientDiagnosesResult == null) return
        if (mPatientDiagnosesResult!!.getPatientDiagnosesResult != null) {
            var pastDiagnoses = ArrayList<GetPatientDiagnosesResult>()
            (mPatientDiagnosesResult!!.getPatientDiagnosesResult)?.forEach {
                if (it.statusString?.lowercase() != "active") {
                    pastDiagnoses.add(it)
                }
            }
            setFilteredDiagnoses(pastDiagnoses, getString(R.string.message_no_past_diagnose_found))
        }

    }

    /**
     * Shows the list for a non-empty input and the given tab-specific message for an empty one;
     * the cast expects the ArrayList the tab filters build.
     */
    private fun setFilteredDiagnoses(
        diagnoses: List<GetPatientDiagnosesResult>,
        message: String
    ) {
        if (!diagnoses.isEmpty()) {
            rlNoDataFoundMessage?.setVisibility(View.GONE)
            tvNoDiagnosesFound?.setVisibility(View.GONE)
            rvDiagnoses?.setVisibility(View.VISIBLE)
            // With entries showing, the button invites adding another diagnosis; with none it
            // keeps the plain add label.
            btnAddDiagnose?.let {
                it.text = resources.getString(R.string.title_add_other_diagnosis)
            }
            setDiagnosesAdapter(diagnoses as ArrayList<GetPatientDiagnosesResult>)
        } else {
            rlNoDataFoundMessage?.setVisibility(View.VISIBLE)
            tvNoDiagnosesFound?.setVisibility(View.VISIBLE)
            tvNoDiagnosesFound?.text = message
            rvDiagnoses?.setVisibility(View.GONE)
            btnAddDiagnose?.let {
                it.text = resources.getString(R.string.title_add_diagnosis)
            }
        }
    }

    /**
     * Adds Current and Past unselected, so position 0 means Current and 1 means Past everywhere,
     * and selection happens only via switchView or a user tap.
     */
    private fun setViewPagerAdapter() {
        try {
            mTabLayout?.let {
                it.newTab()
                    .let { t ->
                        t.setText(PAGE_TITLE_CURRENT)
                        mTabLayout?.addTab(t, false)
                    }
            }
            // add 2nd tab
            mTabLayout?.let {
                it.newTab()
                    .let { t ->
                        t.setText(PAGE_TITLE_PAST)
                        mTabLayout?.addTab(t, false)
                    }
            }
            // Both margins are 50, so with two tabs each gets 50 at start and end.
            mTabLayout?.let { wrapTabIndicatorToTitle(it, 50, 50) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the handler after the debounce and sends the field's current text as the search
     * string.
     */
    private var runnable = Runnable {
        getSearchDiagnosesService(etSearch?.getText().toString())
    }

    /**
     * The search field has its own back-key listener because it holds focus while typing, so the
     * root listener does not see the key then.
     */
    private fun setOnEditorActionListener() {
        etSearch?.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                if (mSearchVisible) {
                    mSearchVisible = false
                    switchView("TAB_VIEW")
                } else {
                    parentFragmentManager.popBackStack()
                }
                return@OnKeyListener true
            }
            false
        })
        // The keyboard search action skips the debounce and searches at once when there are at
        // least two characters; it is consumed whatever the length.
        etSearch?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        if (etSearch!!.getText().length >= 2) {
                            hideKeyboard()
                            getSearchDiagnosesService(etSearch!!.getText().toString())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Focus goes back to the root so the back key keeps working after the keyboard
                    // is hidden.
                    onBackPressed()
                    return true
                }
                return false
            }
        })
    }

    override fun onItemClick(pos: Int, view: View, model: Any) {
        // With an order type set, the list's enabled flag serves as a tap gate and taps are
        // treated as search results; the flag is set back to true at once for a duplicate, or
        // when a started save succeeds or fails.
        if (mOrderType != null) {
            if (rvDiagnoses != null && rvDiagnoses?.isEnabled!!) {
                rvDiagnoses?.isEnabled = false
                addDiagnosesIfExist(model as IcdInfo)
            }
            return
        }

        // A patient diagnosis opens the status sheet; any other model is treated as a search
        // result and cast to IcdInfo.
        if (model is GetPatientDiagnosesResult) {
            logEvent("CO_Diagnosis_Select_A", "Diagnoses_Screen")
            var mDiagnoses: GetPatientDiagnosesResult = model
            // The sheet title is chosen by an exact, case-sensitive match: only "inactive" gives
            // Past, any other value, null included, gives Current.
            var diagnosesBottomSheet = DiagnosesBottomSheet(
                this,
                mDiagnoses,
                if (mDiagnoses.statusString != "inactive") PAGE_TITLE_CURRENT else PAGE_TITLE_PAST
            )
            diagnosesBottomSheet.show(parentFragmentManager, DIAGNOSES_SHEET_TAG)
        } else {
            addDiagnosesIfExist(model as IcdInfo)
        }
    }

    /**
     * Called by the status sheet; status must be a String, and it is matched against localized
     * titles, so the comparison follows the device language.
     */
    override fun onItemClick(
        status: Any?,
        model: Any
    ) {
        if (model is GetPatientDiagnosesResult) {
            val patientDiagnosesId = model.patientDiagnosesId
            // Moving to past sends the chosen title as the reason with status false.
            if (status as String == getString(R.string.title_resolved) || status == getString(
                    R.string.ruled_out
                ) ||
                status == getString(R.string.title_inactive) || status == getString(R.string.title_erroneous)
            ) {
                logEvent("CO_Diagnosis_MovetoPast_A", "Diagnoses_Screen")
                changePatientDiagnosesStatus(
                    updateDiagnosesStatusBody(
                        status,
                        patientDiagnosesId.toString(),
                        false
                    )
                )
            } else if (status == getString(R.string.title_mark_current)) {
                logEvent("CO_Diagnosis_MovetoCurrent_A", "Diagnoses_Screen")
                changePatientDiagnosesStatus(
                    updateDiagnosesStatusBody(
                        "Active",
                        patientDiagnosesId.toString(),
                        true
                    )
                )
            } else if (status == getString(R.string.title_others)) {
                // "Others" asks for a free-text reason before the change is sent.
                setOthersStatusDialog(patientDiagnosesId.toString())
            }
        }
    }

    /**
     * Submit sends the typed text as the reason and skip sends an empty one; both mark the
     * diagnosis not active, and closing the dialog any other way sends nothing.
     */
    private fun setOthersStatusDialog(patientDiagnosesId: String) {
        val statusChangeDialogBuilder = AlertDialog.Builder(requireContext())
        statusChangeDialogBuilder.setTitle(getString(R.string.title_give_reason))
        val viewInflated: View = LayoutInflater.from(context)
            .inflate(R.layout.layout_status_change_reason, view as ViewGroup?, false)
        val input = viewInflated.findViewById<EditText>(R.id.input)
        statusChangeDialogBuilder.setView(viewInflated)
        statusChangeDialogBuilder.setPositiveButton(
            getString(R.string.title_submit)
        ) { dialog, which ->
            changePatientDiagnosesStatus(
                updateDiagnosesStatusBody(input.text.toString(), patientDiagnosesId, false)
            )
        }
        statusChangeDialogBuilder.setNegativeButton(
            getString(R.string.title_skip)
        ) { dialog, which ->
            changePatientDiagnosesStatus(updateDiagnosesStatusBody("", patientDiagnosesId, false))
            dialog.cancel()
        }
        statusChangeDialogBuilder.show()
    }

    /**
     * A new adapter per result set; registering this fragment routes taps to the three-argument
     * onItemClick with IcdInfo models.
     */
    private fun setSearchDiagnosesAdapter(diagnoses: ArrayList<IcdInfo>) {
        mSearchDiagnosesAdapter = SearchDiagnosesAdapter(requireContext())
        rvDiagnoses?.setVisibility(View.VISIBLE)
        rvDiagnoses?.let {
            it.setLayoutManager(
                LinearLayoutManager(
                    it.context
                )
            )
            it.setNestedScrollingEnabled(false)
            it.adapter = mSearchDiagnosesAdapter
            mSearchDiagnosesAdapter.setDataResults(diagnoses)
            mSearchDiagnosesAdapter.registerCallback(this)
        }
    }

    private fun setDiagnosesAdapter(results: ArrayList<GetPatientDiagnosesResult>) {
        // A fresh adapter on each filter, so the one notified by the list observer is the one that
        // is currently attached.
        mDiagnosesAdapter = DiagnosesAdapter(requireContext())
        if (!results.isEmpty()) {
            rlNoDataFoundMessage?.setVisibility(View.GONE)
            tvNoDiagnosesFound?.setVisibility(View.GONE)
            rvDiagnoses?.setVisibility(View.VISIBLE)

            rvDiagnoses?.let {
                it.setLayoutManager(
                    LinearLayoutManager(
                        it.context
                    )
                )
                it.setNestedScrollingEnabled(false)
                it.adapter = mDiagnosesAdapter
                mDiagnosesAdapter.setDataResults(results)
                mDiagnosesAdapter.registerCallback(this)
            }
        } else {
            rlNoDataFoundMessage?.setVisibility(View.VISIBLE)
            tvNoDiagnosesFound?.setVisibility(View.VISIBLE)
            rvDiagnoses?.setVisibility(View.GONE)
        }
    }

    /**
     * TabLayout's first child is the strip holding one view per tab; the first tab gets the outer
     * margin at its start, the last at its end, and inner ones both sides.
     */
    private fun wrapTabIndicatorToTitle(
        tabLayout: TabLayout,
        externalMargin: Int,
        internalMargin: Int
    ) {
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val tabStripGroup = tabStrip

            // Set internal margin for tab contents
            for (i in 0 until tabStripGroup.childCount) {
                val tabView = tabStripGroup.getChildAt(i)

                // Set minimum width to 0
                tabView.minimumWidth = 0

                tabView.setPadding(
                    tabView.paddingLeft,
                    tabView.paddingTop,
                    tabView.paddingRight,
                    tabView.paddingBottom
                )

                val layoutParams = tabView.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    // With two tabs the first takes (external, internal) and the second (internal,
                    // external), so the middle branch runs only with three or more tabs.
                    if (i == 0) {
                        settingMargin(layoutParams, externalMargin, internalMargin)
                    } else if (i == tabStripGroup.childCount - 1) {
                        settingMargin(layoutParams, internalMargin, externalMargin)
                    } else {
                        settingMargin(layoutParams, internalMargin, internalMargin)
                    }
                }
            }
            tabLayout.requestLayout()
        }
    }

    private fun settingMargin(
        layoutParams: ViewGroup.MarginLayoutParams,
        startMargin: Int,
        endMargin: Int
    ) {
        layoutParams.marginStart = startMargin
        layoutParams.marginEnd = endMargin
    }

    /**
     * The patient id goes through its text form into an int, and a missing patient or id gives 0.
     */
    private fun getPatientDiagnosesBody(): PatientDiagnosesBody {
        var patientDiagnosesBody = PatientDiagnosesBody()
        patientDiagnosesBody.loggedInUser = androidApplication.loggedInUser
        var mSearchPatientResult_: SearchPatientResult_? = getSearchPatientProfile()
        patientDiagnosesBody.patientId = (
            if (mSearchPatientResult_?.patientId != null) Integer.parseInt(
                java.lang.String.valueOf(mSearchPatientResult_.patientId)
            ) else 0
        )

        patientDiagnosesBody.status = "2"
        return patientDiagnosesBody
    }

    /**
     * isActive goes into status and the status text into reason; comments are always empty.
     */
    private fun updateDiagnosesStatusBody(
        status: String,
        patientDiagnosesId: String,
        isActive: Boolean
    ): DiagnosisStatusChangeBody {
        var patientDiagnosisStatusChangeBody = DiagnosisStatusChangeBody()
        patientDiagnosisStatusChangeBody.loggedInUser = androidApplication.loggedInUser
        patientDiagnosisStatusChangeBody.comments = ""
        // toInt throws NumberFormatException on non-numeric text, such as the "null" a missing id
        // becomes.
        patientDiagnosisStatusChangeBody.patientDiagnosisId = patientDiagnosesId.toInt()
        patientDiagnosisStatusChangeBody.reason = status
        patientDiagnosisStatusChangeBody.status = isActive
        return patientDiagnosisStatusChangeBody
    }

    /**
     * Base URL and token come from shared preferences and are passed as text, so a missing value
     * reaches the view model as "null".
     */
    private fun getPatientDiagnoses() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mClinicalOverviewViewModel.getPatientDiagnosesService(
            baseUrl.toString(),
            accessToken.toString(),
            getPatientDiagnosesBody()
        )
    }

    private fun getSearchDiagnosesService(searchString: String) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        logEvent("CO_Diagnosis_Search_A", "Diagnoses_Screen")
        mDiagnosesViewModel.searchDiagnosisService(
            baseUrl.toString(),
            accessToken.toString(),
            searchDiagnosesBody(searchString)
        )
    }

    /**
     * Numeric user fields go through String.valueOf, so a missing profile sends the text "null"
     * for practice and user id.
     */
    private fun searchDiagnosesBody(searchString: String): SearchDiagnoses {
        val userData = UserData()
        val mLoggedInUserData = androidApplication.userProfileModel
        userData.setDbName(mLoggedInUserData?.selectedPracticeDataBaseName)
        userData.setPracticeId(java.lang.String.valueOf(mLoggedInUserData?.practiceId))
        userData.serverName = mLoggedInUserData?.selectedPracticeDbServerName
        userData.userId = java.lang.String.valueOf(mLoggedInUserData?.userId)

        val searchDiagnoses = SearchDiagnoses()
        searchDiagnoses.userData = userData
        searchDiagnoses.searchString = searchString
        return searchDiagnoses
    }

    /**
     * Only sends the request; its answer arrives through observeAddEditDiagnoses and its failure
     * through observeServicesError.
     */
    private fun addEditPatientDiagnoses( mStatus: IcdInfo) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mDiagnosesViewModel.addEditPatientDiagnosisService(
            baseUrl.toString(), accessToken.toString(), getSaveDiagnosesBody(mStatus)
        )
    }

    private fun changePatientDiagnosesStatus(diagnosisStatusChangeBody: DiagnosisStatusChangeBody) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mDiagnosesViewModel.changePatientDiagnosisStatusService(
            baseUrl.toString(),
            accessToken.toString(),
            diagnosisStatusChangeBody
        )

    }

    /**
     * Builds a one-entry save request, so diagnosisListCount is always "1", and marks the entry
     * active and selected with the fixed values below.
     */
    private fun getSaveDiagnosesBody(mStatus: IcdInfo): SaveDiagnosesBody {
        val saveDiagnosesList = SaveDiagnosesList()
        val diagnosisDetails = DiagnosisDetails()
        diagnosisDetails.descriptionID = java.lang.String.valueOf(mStatus.discriptionId)
        diagnosisDetails.descriptionID10 = java.lang.String.valueOf(mStatus.icd10DataContract?.descriptionId)
        diagnosisDetails.diagnosesID10 = java.lang.String.valueOf(mStatus.icd10DataContract?.diagnosisId)
        diagnosisDetails.diagnosesID = java.lang.String.valueOf(mStatus.diagnosisId)
        diagnosisDetails.diagnosesName10 = mStatus.icd10DataContract?.description
        diagnosisDetails.diagnosesName = mStatus.description
        diagnosisDetails.iCDCode10 = mStatus.icd10DataContract?.icdCode
        diagnosisDetails.icdCode = mStatus.icdCode
        diagnosisDetails.isSelected = true
        diagnosisDetails.shortName = ""
        diagnosisDetails.iCDdesc = mStatus.description
        // The modify date is built from the current time in milliseconds as text, converted by
        // CalenderUtil.getCureDate.
        diagnosisDetails.modifyDate = (
            CalenderUtil.getCureDate(java.lang.String.valueOf(Calendar.getInstance().time.time))
        )
        diagnosisDetails.listType = ""
        diagnosisDetails.listName = ""
        diagnosisDetails.listId = "0"
        diagnosisDetails.status = "1"
        diagnosisDetails.statusString = "active"
        diagnosisDetails.isMapped = "1"
        diagnosisDetails.isPFT = "1"
        diagnosisDetails.snowMedId = "0"
        diagnosisDetails.snowMedCT = ""
        diagnosisDetails.reasonComments = ""
        diagnosisDetails.reason = ""
        diagnosisDetails.listDescription = ""
        diagnosisDetails.patientDiagnosesId = "0"
        diagnosisDetails.chronic = "0"
        val diagnoseDetails =
            ArrayList<DiagnosisDetails>()
        diagnoseDetails.add(diagnosisDetails)
        saveDiagnosesList.diagnosisDetailsList = diagnoseDetails
        saveDiagnosesList.diagnosisListCount = (
            saveDiagnosesList.diagnosisDetailsList?.size.toString()
        )
        // The patient comes from the hosting activity's selected search result, and a null profile
        // leaves patientId null.
        val mSearchPatientResult_ = getSearchPatientProfile()
        saveDiagnosesList.patientId = mSearchPatientResult_?.patientId
        val saveDiagnosesBody = SaveDiagnosesBody()
        saveDiagnosesBody.loggedInUser = androidApplication.loggedInUser
        saveDiagnosesBody.saveDiagnosesList = saveDiagnosesList
        return saveDiagnosesBody
    }

    /**
     * The cast target is clinicalOverviewActivity from BaseFragment, so this fragment expects to
     * be hosted by that activity.
     */
    private fun getSearchPatientProfile(): SearchPatientResult_? {
        return clinicalOverviewActivity.getSearchPatient()
    }

    /**
     * Exceptions are printed and swallowed, so a failure midway leaves some views switched and
     * others not.
     */
    private fun switchView(action: String) {
        try {
            if (action == "TAB_VIEW") {
                rvDiagnoses?.setVisibility(View.VISIBLE)
                appBarLayout?.setVisibility(View.VISIBLE)
                btnAddDiagnose?.setVisibility(View.VISIBLE)
                // getTabAt(0) is null until setViewPagerAdapter has run, and then the tabs stay
                // hidden.
                if (mTabLayout != null && mTabLayout?.getTabAt(0) != null) {
                    mTabLayout?.setVisibility(View.VISIBLE)
                    mTabLayout?.getTabAt(0)?.select()
                }

                rlNoDataFoundMessage?.setVisibility(View.GONE)
                tvNoDiagnosesFound?.setVisibility(View.GONE)
                llSearchContainer?.setVisibility(View.GONE)
                // Called directly because select() on an already selected tab reaches
                // onTabReselected, which does nothing.
                selectedCurrentDiagnosesTab()
            } else if (action == "NON_TAB_VIEW") {
                rvDiagnoses?.setVisibility(View.GONE)
                appBarLayout?.setVisibility(View.GONE)
                mTabLayout?.setVisibility(View.GONE)
                btnAddDiagnose?.setVisibility(View.GONE)
                rlNoDataFoundMessage?.setVisibility(View.GONE)
                tvNoDiagnosesFound?.setVisibility(View.GONE)
                // Search mode always starts with an empty, unfocused field; setting empty text
                // also hides the cross button.
                etSearch!!.setText("")
                etSearch!!.clearFocus()
                llSearchContainer?.setVisibility(View.VISIBLE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Duplicates are detected by ICD-10 code against the cached list; with no cached list,
     * firstOrNull never runs and the diagnosis is saved.
     */
    private fun addDiagnosesIfExist(mDxDetails: IcdInfo) {
        var dxId = mDxDetails.icd10DataContract?.icdCode
        val getPatientDiagnosesResults = ClinicaloverviewSingleton.patientDxList
        // Example: choosing code X when the cached list has X with status "Active" shows the
        // dialog with "current" and sends no save.
        val dxItem = getPatientDiagnosesResults?.firstOrNull { it.iCDCode10 == dxId }
        // The gate stays closed while the save runs; observeAddEditDiagnoses or
        // observeServicesError opens it again.
        if (dxItem == null) {
            rvDiagnoses?.isEnabled = false
            mAddEditDiagnoses = mDxDetails
            addEditPatientDiagnoses(mDxDetails)
        } else {
            val status = dxItem.statusString?.lowercase()
            // Any status other than "active" in any case, null included, is reported as "past",
            // matching the tab filters.
            if (status == "active") dialogDiagnosesAlreadyExist(PAGE_TITLE_CURRENT.lowercase()) else dialogDiagnosesAlreadyExist(
                PAGE_TITLE_PAST.lowercase()
            )
            // No save was started, so the list is re-enabled here.
            rvDiagnoses?.isEnabled = true
        }
    }

    /**
     * The message string is formatted with "current" or "past"; OK only closes the dialog.
     */
    private fun dialogDiagnosesAlreadyExist(status: String) {
        AlertDialog.Builder(context).setTitle(getString(R.string.title_error)).setMessage(
            getString(
                R.string.message_error_when_diagnoses_already_exist,
                status
            )
        ).setPositiveButton(android.R.string.ok) { dialog, which ->
        }.show()
    }

    /**
     * Shows the toolbar titled with diagnoses and hides every toolbar button and text, including
     * back, so the back key listeners are the way out.
     */
    private fun setTopBar() {
        showToolBar(R.string.title_diagnoses)
        displayBottomNavBar()
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    /**
     * Hides the bottom bar and, only when hosted by ClinicalOverviewActivity, that activity's
     * header.
     */
    private fun hideHeader() {
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            clinicalOverviewActivity.hideHeader()
        }
    }

    override fun fragment(): BaseFragment {
        return this
    }

    /**
     * Re-applied on each resume, since returning from another screen can restore the toolbar and
     * header; hideHeader must follow setTopBar, which shows the bottom bar.
     */
    override fun onResume() {
        super<BaseFragment>.onResume()
        setTopBar()
        hideHeader()
    }

    /**
     * Cancels a pending search so the runnable never reads the field or calls the service after
     * the view is gone.
     */
    override fun onDestroyView() {
        handler?.removeCallbacks(runnable)
        super.onDestroyView()
    }

    override fun onDestroy() {
        handler?.removeCallbacks(runnable)
        super.onDestroy()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_show_all_diagnoses
    }

    /**
     * View models created by this fragment's default factory get no creation extras, so no
     * arguments or saved state reach them through this path.
     */
    override val defaultViewModelCreationExtras get() = CreationExtras.Empty
}
