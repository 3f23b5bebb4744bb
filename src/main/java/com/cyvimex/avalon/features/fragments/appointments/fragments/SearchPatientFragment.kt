/*
 * Lets the user find a patient by free text, by advanced criteria or from a server-side recent
 * list, then hands the chosen patient to the screen that opened it. onViewCreated requests the
 * recent list and wires the view model observers. The free-text, advanced and recent results all
 * pass through setPatientResultsAdapter, which shows either the list or the no-data panel. Typing
 * two or more characters or pressing the search key calls getPatientSearchService, and the
 * advanced bottom sheet reports back through onSubmitListener. The mUiFlow string, compared with
 * caller class names, decides the toolbar title, the bottom button's role and what a tap does;
 * results go back as fragment results under "requestKey" or by navigation.
 */
package com.cyvimex.avalon.features.fragments.appointments.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.underline
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.appointments.requestmodels.Pager
import com.cyvimex.avalon.core.models.appointments.requestmodels.SearchPatientBody
import com.cyvimex.avalon.core.models.patientManagement.hotlist.PatientHotlistResponse
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.UserRecentPatientSearch
import com.cyvimex.avalon.core.models.search.AdvanceSearchRequest
import com.cyvimex.avalon.core.models.search.AdvanceSearchResponse
import com.cyvimex.avalon.core.models.search.Patient
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.main.bottomsheet.AdvanceSearchBottomSheet
import com.cyvimex.avalon.features.fragments.appointments.adapter.PatientsResultAdapter
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.PatientPersonalInfoFragment
import com.cyvimex.avalon.features.fragments.menu.fragments.MenuFragment
import com.cyvimex.avalon.features.fragments.refillRequest.callbacks.OnSelectItemListener
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.RefillFragment
import com.cyvimex.avalon.features.fragments.tasks.fragments.TaskDetailsFragment
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * Receives row taps from PatientsResultAdapter through onItemClick, and advanced-search submit or
 * skip through onSubmitListener and onSkipListener.
 */
class SearchPatientFragment : BaseFragment(), OnItemClickListener,
    OnAppointmentCancelClick {

    /**
     * Panel shown in place of the list when there are no recent searches or a search returns
     * nothing.
     */
    var rlNoDataFoundMessage: RelativeLayout? = null
    /**
     * Latest free-text or advanced result list. Clearing the search empties it in place so the
     * adapter built on it shows nothing.
     */
    private var mSearchPatientResult: ArrayList<SearchPatientResult_>? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var etSearch: EditText? = null
    var iBtnCross: ImageButton? = null
    private var tvNoPatient: TextView? = null

    private var btnRegister: AvalonPrimaryButton? = null
    private var advanceSearch: TextView? = null
    private var llSearch: LinearLayout? = null

    /**
     * Criteria of the last submitted advanced search. While set, handleButtonVisibility is skipped
     * in onCreateView and "Search Again" reopens the sheet with these values.
     */
    private var patient: Patient? = null
    /**
     * Set only by the four-argument newInstance. It turns the screen into a multi-select picker
     * that filters out patients already associated and returns them through the bottom button.
     */
    private var isAssociatePatient = false
    /**
     * Patients already associated, passed in by the caller. Search results are filtered against
     * their ids, and the adapter's selection is appended here before the list is returned.
     */
    private var mAssociatedPatients: ArrayList<SearchPatientResult_> = ArrayList()
    /**
     * Read from the "TYPE" argument. In the appointments flow, a value containing "PatientRow"
     * makes a tap return the patient instead of opening the add-appointment screen.
     */
    private var mType: String = ""


    /**
     * `showBottomTab`, whether the bottom navigation tab is displayed on this screen
     */
    private var showBottomTab = false

    // uiFlow means from which screen user has come
    private val ARG_PARAM_UI_FLOW = "ARG_PARAM_UI_FLOW"
    /**
     * Holds a class name of the calling screen; every branch on it compares for exact string
     * equality, so an unknown name falls through to the default branches.
     */
    private var mUiFlow: String? = null
    private lateinit var mSearchPatientViewModel: SearchPatientViewModel
    private var mPatientsResultAdapter: PatientsResultAdapter? = null
    private var rvSearchPatients: RecyclerView? = null
    /**
     * Given only by the newInstance overload that takes it; the refill flow uses it to pass back
     * the tapped patient.
     */
    private var mOnSelectItemListener: OnSelectItemListener? = null
    private var mView: View? = null
    private var mProgressBar: ProgressBar? = null
    /**
     * Last tapped patient. A back press in the non-associate mode returns it, even if it is still
     * null.
     */
    private var mUserRecentPatientSearch: SearchPatientResult_? = null


    private var recentSearch: TextView? = null
    private var mLoggedInUser: LoggedInUser? = null
    /**
     * Recent-patient list from the server; prepareAdapterWithRecentSearches turns it into result
     * rows.
     */
    private var mUserPatientSearchResult: PatientHotlistResponse? = null

    override fun layoutId(): Int {
        return R.layout.search_patient_fragment
    }

    override fun fragment(): BaseFragment {
        return this
    }

    /**
     * Empty extras, so the view model gets no default arguments from this fragment.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set up our flow first
        arguments?.let {
            // When arguments exist, the flow string must be among them, because the !! throws if
            // it is absent. TYPE falls back to an empty string, which never contains "PatientRow".
            mUiFlow = it.getString(ARG_PARAM_UI_FLOW)!!
            mType = it.getString("TYPE") ?: ""
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs before onViewCreated reads viewModelFactory, so it must stay ahead of the
        // view model lookup.
        appComponent.inject(this)
        mView = inflater.inflate(R.layout.search_patient_fragment, container, false)
        etSearch = mView?.findViewById(R.id.etSearch)
        recentSearch = mView?.findViewById(R.id.recentSearch)
        tvNoPatient = mView?.findViewById(R.id.tvNoPatient)
        // The view is inflated here directly, and each field is bound from it, so the view
        // references stay null until this method runs.
        etSearch?.hint = getString(R.string.title_search_by_name_dob_account)
        rvSearchPatients = mView?.findViewById(R.id.rvSearchPatients)
        iBtnCross = mView?.findViewById(R.id.iBtnCross)
        mProgressBar = mView?.findViewById(R.id.progressBar)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        btnRegister = mView?.findViewById(R.id.btnRegister)
        btnRegister?.title = resources.getString(R.string.register_patient)
        advanceSearch = mView?.findViewById(R.id.advanceSearch)
        llSearch = mView?.findViewById(R.id.llSearch)
        setTopBar()
        // The button's visibility and role depend on the caller flow, but this is skipped while an
        // advanced search is active, since handleAdvanceSearchViews owns the button then.
        if (patient == null) handleButtonVisibility()
        // Picker mode: the back key is captured, the keyboard listener restores that capture, and
        // the associate button starts disabled until addOrRemoveRecord sees a selection.
        if (isAssociatePatient) {
            onBackPressed()
            keyboardListeners()
            recentSearch?.visibility = GONE
            btnRegister?.showAsDisableButton()
            btnRegister?.disableClick()
        }

        // Cached now so getPatientHotList, called from onViewCreated, can read the user's ids.
        setLoggedInUser()
        return mView
    }

    override fun onResume() {
        super.onResume()
        // Picker mode sets up its own back handling in onCreateView, so only the other modes
        // adjust the bottom bar here. Without the tab, the back key is also captured.
        if (!isAssociatePatient) {
            if (showBottomTab) {
                displayBottomNavBar()
                setSelectedBottomNavTab(R.id.nav_patient)
            } else {
                onBackPressed()
                hideBottomNavBar()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSearchPatientViewModel =
            ViewModelProvider(this, viewModelFactory).get(SearchPatientViewModel::class.java)
        mSharedPreference = SharedPreferencesHelper(requireContext())
        // The hot-list request goes out before its observer is attached; the result is delivered
        // through LiveData, which hands its latest value to a newly attached observer.
        getPatientHotList()
        observePatientHotList()
        observeUpdatePatientHotList()
        setOnEditorActionListener()
        addTextChangedListener()
        observeServicesError()
        patientSearchObserver()
        patientAdvanceSearchObserver()
        registerListener()

        // Drives the progress bar from the shared loading state; observeServicesError forces it to
        // DONE after an error.
        mSearchPatientViewModel.state.observe(viewLifecycleOwner, Observer { state -> onLoadingStateChanged(state) }
        )
    }

    private fun onLoadingStateChanged(state: State?) {
        // Shows the bar only for LOADING; the when below sets the same visibility for the three
        // known states and leaves null or other states to this line.
        mProgressBar?.visibility = if (state === State.LOADING) VISIBLE else GONE
        when (state) {
            State.LOADING -> mProgressBar?.visibility = VISIBLE
            State.DONE -> mProgressBar?.visibility = GONE
            State.ERROR -> mProgressBar?.visibility = GONE
            else -> {
            }
        }
    }

    private fun registerListener() {
        advanceSearch?.setOnClickListener {
            logEvent("Patient_AdvancedSearch_A","Patient_Screen")
            // After an advanced search, handleAdvanceSearchViews changes the link to the
            // search-again text, and the sheet then opens pre-filled with the last criteria;
            // otherwise it opens blank.
            if (advanceSearch?.text == "Search Again?") {
                AdvanceSearchBottomSheet(this, patient, androidApplication).show(parentFragmentManager, "AdvanceSearch")
            } else {
                AdvanceSearchBottomSheet(this, null, androidApplication).show(parentFragmentManager, "AdvanceSearch")
            }

        }
    }

    private fun setOnEditorActionListener() {
        etSearch?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    if (etSearch!!.text.length >= 2) {
                        hideKeyboard()
                        rlNoDataFoundMessage?.visibility = GONE
                        // Always asks for page 1 with 50 rows.
                        getPatientSearchService(etSearch!!.text.toString(), "1", "50")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun addTextChangedListener() {
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Emptying the field clears the results and falls back to the recent list. Any length
            // of two or more schedules a search, so the cross button tracks whether there is text.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isEmpty()) {
                    iBtnCross?.visibility = GONE
                    mSearchPatientResult?.let {
                        if (!it.isEmpty()) {
                            it.clear()
                            mPatientsResultAdapter?.notifyDataSetChanged()
                        }
                    }
                    rlNoDataFoundMessage?.visibility = GONE
                    prepareAdapterWithRecentSearches()
                } else {
                    iBtnCross?.visibility = VISIBLE
                }
                // Each qualifying change posts its own search one second later, so typing "abc"
                // queues two searches. searchAfterDelay reads the editable when it runs, and both
                // search whatever text is present at that moment.
                if (editable.toString().length >= 2) Handler(
                    Looper.getMainLooper()
                ).postDelayed({ searchAfterDelay(editable) }, 1000)
            }
        })
        iBtnCross?.setOnClickListener { v -> onClearSearchClick(v) }
        btnRegister?.setOnButtonClickListener { v -> onRegisterButtonClick(v) }
    }

    private fun onClearSearchClick(v: View) {
        etSearch?.setText("")
        etSearch?.clearFocus()
        // Cleared in place rather than replaced, so an adapter built on this same list sees it
        // empty after notifyDataSetChanged.
        mSearchPatientResult?.let {
            if (!it.isEmpty()) {
                it.clear()
                mPatientsResultAdapter?.notifyDataSetChanged()
            }
        }
        rlNoDataFoundMessage?.visibility = GONE
        prepareAdapterWithRecentSearches()
    }

    /**
     * The button's current title picks its role. The basic-search title leaves advanced mode; the
     * associate title returns the selection; any other title opens patient registration.
     */
    private fun onRegisterButtonClick(v: View) {
        logEvent("Patient_RegisterPatient_A","Patient_Screen")
        val btnText = btnRegister?.title
        if (btnText == getString(R.string.basic_search)) {
            patient = null
            handleBasicSearchViews()
            prepareAdapterWithRecentSearches()
        } else if (btnText == getString(R.string.associate_patients)) {
            val bundle = Bundle()
            // The selection is appended to the patients that were already associated, so the
            // caller receives the combined list under "AssociatePatients".
            mPatientsResultAdapter?.getSelectedPatientsList()?.let { mAssociatedPatients.addAll(it) }
            bundle.putParcelableArrayList("AssociatePatients", mAssociatedPatients)
            bundle.putString("bundleKey", "AssociatePatient")
            setFragmentResult("requestKey", bundle)
            parentFragmentManager.popBackStack()
        } else {
            replaceFragmentUtil(PatientPersonalInfoFragment.newInstance(0, true))

        }
    }

    /**
     * Without criteria no body is built and no request is sent. A stored value that is missing
     * reaches the view model as the text "null", because toString is called on a nullable.
     */
    private fun getAdvanceSearchResult(patient: Patient?) {
        var body: AdvanceSearchRequest? = null
        if (patient != null) {
            body = prepareAdvanceSearchBody(patient)
        }
        val baseUrl: String? = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken: String? = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        if (body != null) {
            mSearchPatientViewModel.getPatientAdvanceSearch(
                baseUrl.toString(),
                accessToken.toString(),
                body
            )
        }
    }

    /**
     * Removes in place, through the iterator, every result whose patientId matches an already
     * associated patient. For example, results with ids 1, 2 and 3 against associated id 2 leave 1
     * and 3. With no associated patients nothing is removed.
     */
    private fun removeExistingPatients(searchPatientResult: ArrayList<SearchPatientResult_>) {
        val iterator = searchPatientResult.iterator()
        while (iterator.hasNext()) {
            val searchPatientResult_ = iterator.next()
            if (mAssociatedPatients.isNullOrEmpty()) {
                continue
            }
            for (associatedPatient in mAssociatedPatients) {

                if (associatedPatient.patientId == searchPatientResult_.patientId) {
                    iterator.remove()
                    break
                }
            }

        }
    }

    // handle view if user is searching any patient on basis on advance search
    private fun handleAdvanceSearchViews() {
        // Hides the free-text box, relabels the link and the list header, and turns the bottom
        // button into a way back to basic search, or keeps it as the associate button in picker
        // mode.
        llSearch?.visibility = GONE
        advanceSearch?.text = getString(R.string.search_again)
        advanceSearch?.underline()
        recentSearch?.text = "Advance Search Results"
        recentSearch?.visibility = VISIBLE
        btnRegister?.visibility = VISIBLE
        if (!isAssociatePatient) {
            btnRegister?.title = resources.getString(R.string.basic_search)
        } else {
            btnRegister?.title = resources.getString(R.string.associate_patients)
        }
    }

    // handle view if user is searching data on basis of basic search
    private fun handleBasicSearchViews() {
        llSearch?.visibility = VISIBLE
        advanceSearch?.underline()
        advanceSearch?.text = getString(R.string.advance_search)
        recentSearch?.text = "Recently Searched"
        // Restores caller-based visibility first, then overrides the title, so the register or
        // associate label wins over the title set in handleButtonVisibility.
        handleButtonVisibility()
        if (!isAssociatePatient) {
            btnRegister?.title = resources.getString(R.string.register_patient)
        } else {
            btnRegister?.title = resources.getString(R.string.associate_patients)
        }
    }

    private fun handleButtonVisibility() {
        // The button shows only for the menu and task-details flows, and task details relabels it
        // for association; every other flow hides it.
        if (mUiFlow == AppointmentsFragment.javaClass.name) {
            btnRegister?.visibility = GONE
        } else if (mUiFlow == MenuFragment().javaClass.name) {
            btnRegister?.visibility = VISIBLE
        } else if (mUiFlow == AddAppointmentFragment.javaClass.name) {
            btnRegister?.visibility = GONE
        } else if (mUiFlow == TaskDetailsFragment().javaClass.name) {
            btnRegister?.visibility = VISIBLE
            btnRegister?.title = resources.getString(R.string.associate_patients)
        } else {
            btnRegister?.visibility = GONE
        }
    }
    /**
     * Converts each hot-list entry into a SearchPatientResult_ with the id turned to a string,
     * then shows the rows through the same path as search results. If the list is null or empty,
     * it shows the no-data panel and focuses the search box, and it raises the keyboard only when
     * the bottom tab is hidden.
     */
    fun prepareAdapterWithRecentSearches() {
        setLoggedInUser()
        val results = ArrayList<SearchPatientResult_>()
        if (mUserPatientSearchResult != null && mUserPatientSearchResult!!.isNotEmpty()) {
            for (userHotList in mUserPatientSearchResult!!) {
                val patientResult = SearchPatientResult_()
                patientResult.accountNo = userHotList.accountNumber
                patientResult.patientId = userHotList.id.toString()
                patientResult.firstName= userHotList.name?.firstName
                patientResult.lastName= userHotList.name?.lastName
                patientResult.formattedName= userHotList.name?.formattedName
                patientResult.dOB= userHotList.dOB
                patientResult.formattedDOB = userHotList.formattedDOB
                patientResult.genderDesc=userHotList.gender
                patientResult.locationInfo=userHotList.locationInfo
                patientResult.providerInfo=userHotList.providerInfo
                patientResult.contact=userHotList.contact
                results.add(patientResult)
            }
            setPatientResultsAdapter(results)
        } else {
            etSearch?.requestFocus()
            if (!showBottomTab)
                showKeyboard()
            rvSearchPatients?.visibility = GONE
            recentSearch?.visibility = GONE
            rlNoDataFoundMessage?.visibility = VISIBLE
        }
    }

    private fun patientSearchObserver() {
        val result = mSearchPatientViewModel.mPatientSearchList
        result?.observe(
            viewLifecycleOwner,
            Observer {
                // Stored in the field so that clearing the search can empty this list later.
                mSearchPatientResult = it.searchPatientResult
                setPatientResultsAdapter(mSearchPatientResult)
            }
        )
    }

    private fun patientAdvanceSearchObserver() {
        val result = mSearchPatientViewModel.mPatientAdvanceSearchList
        result?.observe(
            viewLifecycleOwner,
            Observer { response ->
                mSearchPatientResult = response.AdvanceSearchPatientResult
                setPatientResultsAdapter(mSearchPatientResult)
            }
        )
    }

    private fun observeServicesError() {
        val result = mSearchPatientViewModel.errorService
        result.observe(
            viewLifecycleOwner,
            Observer {
                try {
                    it.toString()
                    // Shows the server's message when it has one, otherwise a generic text, then
                    // sets the state to DONE so the progress bar hides.
                    if (!it.message.isNullOrEmpty()) notify(it.message!!)
                    else notify(getString(R.string.something_went_wrong_message))

                    mSearchPatientViewModel.updateState(State.DONE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }

    /**
     * In picker mode, already associated patients are removed first, so a list that held only
     * those ends up showing the no-patient panel.
     */
    private fun setPatientResultsAdapter(mSearchPatientResult: ArrayList<SearchPatientResult_>?) {
        val context = requireActivity()
        val baseUrl: String? = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken: String? = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        val userModel = androidApplication.userProfileModel
        if (isAssociatePatient && mSearchPatientResult != null) removeExistingPatients(mSearchPatientResult)
        // Null or empty lists take this branch; the size check covers the same case as isEmpty.
        if (mSearchPatientResult == null
                || mSearchPatientResult.isEmpty()
                || mSearchPatientResult.size <= 0) {
            recentSearch?.visibility = GONE
            rvSearchPatients?.visibility = GONE
            rlNoDataFoundMessage?.visibility = VISIBLE
            tvNoPatient?.text = "No Patient Found"
        } else {
            rlNoDataFoundMessage?.visibility = GONE
            recentSearch?.visibility = VISIBLE
            rvSearchPatients?.visibility = VISIBLE

            rvSearchPatients?.layoutManager = LinearLayoutManager(this.context)
            rvSearchPatients?.setHasFixedSize(true)


           // A new adapter is built for every result set. If the application has no user profile,
           // the adapter becomes null and the list gets no adapter.
           mPatientsResultAdapter = userModel?.let { PatientsResultAdapter(context, mSearchPatientResult,
                    it,baseUrl.toString(),accessToken.toString(),context,mSearchPatientViewModel,this,isAssociatePatient, false, false)

            }
            rvSearchPatients!!.adapter = mPatientsResultAdapter
            mPatientsResultAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Advanced searches always request page 1 with 50 rows for the current logged-in user.
     */
    private fun prepareAdvanceSearchBody(patient: Patient): AdvanceSearchRequest {
        val body = AdvanceSearchRequest()
        val pager = Pager()
        val loggedInUser = androidApplication.loggedInUser
        pager.pageNumber = "1"
        pager.pageSize = "50"
        body.loggedInUser = loggedInUser
        body.pager = pager
        body.patient = patient
        return body
    }

    private fun prepareSearchPatientBody(searchString: String, pageNumber: String, pageSize: String): SearchPatientBody {
        val body = SearchPatientBody()
        val pager = Pager()
        val loggedInUser = androidApplication.loggedInUser
        pager.pageNumber = pageNumber
        pager.pageSize = pageSize
        body.loggedInUser = loggedInUser
        body.pager = pager
        body.searchString = searchString
        return body
    }

    private fun setTopBar() {
        showToolBar(R.string.title_select_patient_header)
        // The header starts as the default title and is then replaced per flow; unknown flows get
        // the patient tab title.
        if (mUiFlow == AppointmentsFragment.javaClass.name) {
            showToolBar(R.string.title_select_patient_header_)
        } else if (mUiFlow == MenuFragment().javaClass.name) {
            showToolBar(R.string.title_select_patient_header)
        } else if (mUiFlow == AddAppointmentFragment.javaClass.name) {
            showToolBar(R.string.title_select_patient_header_)
        } else if (mUiFlow == TaskDetailsFragment().javaClass.name) {
            showToolBar(R.string.bottom_nav_title_patient)
        } else showToolBar(R.string.bottom_nav_title_patient)
        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()
        getToolBar().hideBackButton()
        getToolBar().hideBackButton()
        getToolBar().hideRightText()
    }

    // called when the user taps a patient; what happens depends on the screen the user came from
    private fun setUiFlow(any: Any) {
        mUserRecentPatientSearch = any as SearchPatientResult_
        // Refill flow: the tapped patient goes to the listener handed to newInstance, tagged with
        // this fragment's companion class name, and the screen closes.
        if (mUiFlow == RefillFragment.Companion::class.java.name) {
            btnRegister?.visibility = GONE
            mOnSelectItemListener?.onItemSelect(any, Companion::class.java.name)
            parentFragmentManager.popBackStack()
        } else if (mUiFlow == AppointmentsFragment.javaClass.name) {
            btnRegister?.visibility = GONE
            // The appointments flow returns the patient through "requestKey" only when mType
            // contains "PatientRow". Otherwise it opens the add-appointment screen.
            if (mType.contains("PatientRow", false)) {
                val bundle = Bundle()
                bundle.putParcelable("SELECTED_PATIENT", any)
                bundle.putString("bundleKey", "SearchPatientFragment")
                setFragmentResult("requestKey", bundle)
                parentFragmentManager.popBackStack()
            } else navigateToAddAppointmentFragment(any)
        } else if (mUiFlow == AddAppointmentFragment.javaClass.name) {
            navigateToAddAppointmentFragment(any)
        }
        else if (mUiFlow == TaskDetailsFragment().javaClass.name) {
            addOrRemoveRecord(any)
        }
        else {
            navigateToAddAppointmentFragment(any)
        }
    }

    private fun navigateToAddAppointmentFragment(any: Any) {
        // A clone is passed on, so later changes by the next screen do not alter the row object
        // held by the adapter. Every tap here also marks the patient as recently searched on the
        // server.
        val selectedPatient = (any as SearchPatientResult_).clone()
       updatePatientHotList(selectedPatient.patientId.toString())
        val mAppointmentUtil = AppointmentUtil(androidApplication)
        val mDefaultAppointment = mAppointmentUtil.defaultAppointmentObject
        // Menu opens the clinical overview activity; appointments opens a new appointment with
        // defaults; add-appointment reopens that screen with the patient. Any other flow only
        // updates the hot list.
        if (mUiFlow == MenuFragment().javaClass.name) {
            runClinicalOverviewActivity(selectedPatient)
        } else if (mUiFlow == AppointmentsFragment.javaClass.name) {
            replaceFragmentUtil(AddAppointmentFragment.newInstance(selectedPatient, mDefaultAppointment, "AddAppointmentFragment", false))
        } else if (mUiFlow == AddAppointmentFragment.javaClass.name) {
            replaceFragmentUtil(AddAppointmentFragment.newInstance(selectedPatient, ""))
        }
    }

    private fun runClinicalOverviewActivity(any: SearchPatientResult_?) {
        // The keyboard is hidden only when the search box holds focus, before the activity starts.
        if (etSearch != null) {
            if (etSearch!!.hasFocus()) {
                hideKeyboard()
            }
        }
        try {
            val intent = Intent(requireActivity(), ClinicalOverviewActivity::class.java)
                .putExtra("Patient", any)
                .putExtra("tab_position", R.id.nav_clinical)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // enables the associate button only while at least one patient is selected
    private fun addOrRemoveRecord(any1: Any) {
        // The selection comes from the adapter, so a missing adapter counts as no selection.
        if (mPatientsResultAdapter?.getSelectedPatientsList().isNullOrEmpty()) {
            btnRegister?.showAsDisableButton()
            btnRegister?.disableClick()
        } else {
            btnRegister?.showAsEnableButton()
            btnRegister?.enableClick()
        }
    }

    override fun onItemClick(position: Int, view: View, any: Any) {
        logEvent("Patient_PatientTap_A","Patient_Screen")
        setUiFlow(any)
    }

    private fun getPatientHotList() {
        // The local recent searches are read only when the user and a numeric user id are known.
        // They are ordered newest first by updatedTime, and here only their emptiness is used.
        val id = mLoggedInUser?.userId?.toInt()
        var mData : List<UserRecentPatientSearch>? =null
        if(mLoggedInUser != null && id != null) {
            mData = androidApplication.databaseInstance.loginDao().getUserPatientSearchResult(id, mLoggedInUser?.serverName.toString(), mLoggedInUser?.practiceId?.toInt()!!, mLoggedInUser?.dbName.toString())
                .sortedByDescending { CalenderUtil.convertDateStringToDate(it.updatedTime) }
        }
        // clear the local recent searches when none are stored for this user
        if(mData== null || mData.isEmpty()) androidApplication.databaseInstance.loginDao().deleteFromRecentSearch()
        val baseUrl: String? = mSharedPreference.getValueString("KEY_BASE_URL")
        if (baseUrl != null) {
            // The hot-list service takes the part of the base URL before the first "/charge", so
            // "X/charge/Y" becomes "X"; without "/charge" the whole URL is kept. It uses the kiosk
            // token, not the normal one.
            var updatedBaseUrl = baseUrl.split("/charge").toTypedArray()
            val accessToken: String? =
                mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
            mSearchPatientViewModel.getPatientHotList(updatedBaseUrl[0], accessToken.toString())
        }
    }

    /**
     * Public entry for a free-text search; its results arrive through patientSearchObserver.
     */
    fun getPatientSearchService(searchString: String, pageNumber: String, pageSize: String) {
        val body = prepareSearchPatientBody(searchString, pageNumber, pageSize)
        val baseUrl: String? = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken: String? = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mSearchPatientViewModel.getPatientSearch(baseUrl.toString(), accessToken.toString(), body)
    }

    private fun searchAfterDelay(editable: Editable?) {
        // Checks the length again, since the text may have shrunk below two characters during the
        // one-second delay.
        if (editable.toString().length >= 2) getPatientSearchService(editable.toString(), "1", "50")
    }


    override fun onSubmitListener(any: Any) {
        // Expects a Patient, since the cast throws for any other type. The request is sent before
        // the views switch to advanced mode.
        patient = any as Patient
        getAdvanceSearchResult(patient)
        handleAdvanceSearchViews()
    }

    /**
     * Skipping only forgets the criteria; the views stay as they are.
     */
    override fun onSkipListener(any: Any) {
        patient = null
    }

    private fun onBackPressed() {
        // The root view must hold focus for its key listener to receive the back key, so focus is
        // taken from the search box.
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        mView?.setOnKeyListener { v, keyCode, event -> onBackKeyPressed(v, keyCode, event) }
    }

    private fun onBackKeyPressed(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The key-down event is consumed without action, so the result is sent once, on
            // key-up.
            if (event.action != KeyEvent.ACTION_UP) return true
            if (isAssociatePatient) {
                val bundle = Bundle()
                bundle.putString("bundleKey", "AssociatePatientBackPress")
                setFragmentResult("requestKey", bundle)
            } else {
                val bundle = Bundle()
                bundle.putParcelable("SELECTED_PATIENT", mUserRecentPatientSearch)
                bundle.putString("bundleKey", "SearchPatientFragment")
                setFragmentResult("requestKey", bundle)
            }
            parentFragmentManager.popBackStack()
            return true
        }
        return false
    }

    /**
     * Tied to the view lifecycle. Each time the keyboard closes, focus goes back to the root view
     * so the back-key capture works again.
     */
    private fun keyboardListeners() {
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(), viewLifecycleOwner
        ) { isOpen -> onKeyboardFocusChanged(isOpen) }
    }

    private fun onKeyboardFocusChanged(isOpen: Boolean) {
        if (!isOpen) onBackPressed()
    }

    // caches the logged-in user of the application
    private fun setLoggedInUser() {
        mLoggedInUser = androidApplication.loggedInUser
    }

    private fun observePatientHotList() {
        // Each hot-list delivery rebuilds the list from recent searches, even if typed results
        // were on screen.
        mSearchPatientViewModel.mPatientHotList?.observe(
            viewLifecycleOwner,
            Observer {
                mUserPatientSearchResult = it
                prepareAdapterWithRecentSearches()
            })
    }

    /**
     * Uses the same URL trimming and kiosk token as getPatientHotList. A missing base URL sends
     * nothing.
     */
    private fun updatePatientHotList(patientId : String) {
        val baseUrl: String? = mSharedPreference.getValueString("KEY_BASE_URL")
        if (baseUrl != null) {
            val accessToken: String? =
                mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
            var updatedBaseUrl = baseUrl.split("/charge").toTypedArray()
            mSearchPatientViewModel.updatePatientHotList(
                updatedBaseUrl[0],
                accessToken.toString(),
                patientId
            )
        }
    }

    private fun observeUpdatePatientHotList() {
      // After the server records a selection, the hot list is fetched again, which in turn
      // refreshes the recent rows through observePatientHotList.
      mSearchPatientViewModel.mUpdatePatientHotList?.observe(
           viewLifecycleOwner,
           Observer {
                getPatientHotList()
           })
    }

    companion object {
        @JvmStatic
        fun newInstance(uiFlow: String?): SearchPatientFragment {
            val patientFragment = SearchPatientFragment()
            val args = Bundle()
            args.putString(patientFragment.ARG_PARAM_UI_FLOW, uiFlow)
            patientFragment.arguments = args
            return patientFragment
        }

        @JvmStatic
        fun newInstance(uiFlow: String?,
                        showBottomTab: Boolean): SearchPatientFragment {
            val patientFragment = SearchPatientFragment()
            val args = Bundle()
            args.putString(patientFragment.ARG_PARAM_UI_FLOW, uiFlow)
            patientFragment.arguments = args
            patientFragment.showBottomTab = showBottomTab
            return patientFragment
        }

        /**
         * Picker-mode factory; the given list is used as the fragment's own list, and items are
         * appended to it when the user associates more patients.
         */
        @JvmStatic
        fun newInstance(uiFlow: String?,
                        showBottomTab: Boolean,
                        isAssociatePatient: Boolean,
                        mAssociatedPatients: ArrayList<SearchPatientResult_>
        ): SearchPatientFragment {
            val patientFragment = SearchPatientFragment()
            val args = Bundle()
            args.putString(patientFragment.ARG_PARAM_UI_FLOW, uiFlow)
            patientFragment.arguments = args
            patientFragment.showBottomTab = showBottomTab
            patientFragment.isAssociatePatient = isAssociatePatient
            patientFragment.mAssociatedPatients = mAssociatedPatients
            return patientFragment
        }

        @JvmStatic
        fun newInstance(uiFlow: String?,
                        onSelectItemListener: OnSelectItemListener
        ): SearchPatientFragment {
            val patientFragment = SearchPatientFragment()
            val args = Bundle()
            args.putString(patientFragment.ARG_PARAM_UI_FLOW, uiFlow)
            patientFragment.arguments = args
            patientFragment.mOnSelectItemListener = onSelectItemListener
            return patientFragment
        }

        @JvmStatic
        fun newInstance(uiFlow: String?,
                        type: String
        ): SearchPatientFragment {
            val patientFragment = SearchPatientFragment()
            val args = Bundle()
            args.putString(patientFragment.ARG_PARAM_UI_FLOW, uiFlow)
            args.putString("TYPE", type)
            patientFragment.arguments = args
            return patientFragment
        }
    }
}
