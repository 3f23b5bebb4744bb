/*
 * Runs a patient search screen with three ways to fill one list: recent patients from a server hot
 * list, a text search, and an advanced search whose criteria come back through onSubmitListener.
 * onCreate reads the arguments. onCreateView injects dependencies, binds the views and loads the
 * logged-in user. onViewCreated then needs the view model and preferences in place before it
 * fetches the hot list and registers the observers that feed setPatientAdapter. Shared fields
 * carry the state between steps: mSearchResult holds the latest results, mPatientSearchResult the
 * hot list, patient the advanced criteria (null means basic mode) and mRecentSearch the last
 * tapped patient. A tap is routed by mUiFlow, the class name of the opening screen.
 */
package com.cyvimex.avalon.features.activities.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.underline
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.appointments.requestmodels.Pager
import com.cyvimex.avalon.core.models.appointments.requestmodels.SearchPatientBody
import com.cyvimex.avalon.core.models.patientManagement.hotlist.PatientHotlistResponse
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.search.AdvanceSearchRequest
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
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentFragment
import com.cyvimex.avalon.features.fragments.appointments.fragments.AppointmentsFragment
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.PatientPersonalInfoFragment
import com.cyvimex.avalon.features.fragments.menu.fragments.MenuFragment
import com.cyvimex.avalon.features.fragments.refillRequest.callbacks.OnSelectItemListener
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.RefillFragment

/**
 * Several callbacks arrive here. onItemClick handles taps on result rows. onSubmitListener and
 * onSkipListener receive the advanced-search outcome. fragment() hands this instance to callers.
 */
class SearchPatientTabFragment : BaseFragment(), OnItemClickListener,
    OnAppointmentCancelClick {

    companion object {
        @JvmStatic
        fun newInstance(mUiFlow: String?, showBottomTab: Boolean): SearchPatientTabFragment {
            val fragment = SearchPatientTabFragment()
            val args = Bundle()
            // The argument keys are instance properties, so the fragment is created first to read
            // them.
            args.putString(fragment.ARG_PARAM_UI_FLOW_TAB, mUiFlow)
            // showBottomTab goes in the arguments too, so a fragment rebuilt from them keeps it.
            args.putBoolean(fragment.ARG_PARAM_SHOW_BOTTOM_TAB, showBottomTab)
            fragment.arguments = args
            // onCreate reads the same value back from the arguments, so both paths agree.
            fragment.showBottomTab = showBottomTab
            return fragment
        }
    }

    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var mSearchPatientVM: SearchPatientViewModel
    /**
     * The server hot list; prepareRecentSearchesData maps each entry into a row for the
     * recent-searches list.
     */
    private var mPatientSearchResult: PatientHotlistResponse? = null
    /**
     * The patient last passed to handleUiWithFlow; the back key and the PatientRow flow return it
     * as the fragment result, and it stays null if nothing was tapped.
     */
    private var mRecentSearch: SearchPatientResult_? = null
    private var mOnItemListener: OnSelectItemListener? = null
    private var etSearchTab: EditText? = null
    private var rvSearch: RecyclerView? = null
    private var mProgressBar: ProgressBar? = null
    private var rlNoData: RelativeLayout? = null
    private var btnRegisterPatient: AvalonPrimaryButton? = null
    private var iBtnCrossTab: ImageButton? = null
    private var tvNoPatient: TextView? = null
    private var recentSearch: TextView? = null
    private var advanceSearch: TextView? = null
    private var mLoggedInUser: LoggedInUser? = null
    /**
     * Advanced-search criteria. Non-null means advanced mode: the bottom sheet is prefilled with
     * them, and the results header stays visible when nothing is found.
     */
    private var patient: Patient? = null
    private var mUiFlow: String? = null
    private val ARG_PARAM_UI_FLOW_TAB = "ARG_PARAM_UI_FLOW_TAB"
    private val ARG_PARAM_SHOW_BOTTOM_TAB = "ARG_PARAM_SHOW_BOTTOM_TAB"
    private var mPatientAdapter: PatientsResultAdapter? = null
    /**
     * The latest basic or advanced results; clearing the search field empties this list in place
     * and notifies the adapter.
     */
    private var mSearchResult: ArrayList<SearchPatientResult_>? = null
    private var showBottomTab = false
    private var mViewTab: View? = null
    private var llSearch: LinearLayout? = null
    /**
     * Read from the "TYPE" argument, which newInstance does not set, so it stays "" unless a
     * caller adds it; a "PatientRow" prefix changes the Appointments flow.
     */
    private var mType=""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mUiFlow = this.getString(ARG_PARAM_UI_FLOW_TAB)!!
            showBottomTab = this.getBoolean(ARG_PARAM_SHOW_BOTTOM_TAB)
            // A missing key falls back to "", so mType.startsWith never sees null.
            mType=arguments?.getString("TYPE")?:""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs first, because onViewCreated builds the view model from viewModelFactory.
        appComponent.inject(this)
        mViewTab = inflater.inflate(R.layout.search_patient_fragment, container, false)

        etSearchTab = mViewTab?.findViewById<EditText>(R.id.etSearch)
        recentSearch = mViewTab?.findViewById<TextView>(R.id.recentSearch)
        etSearchTab?.hint = getString(R.string.title_search_by_name_dob_account)
        rvSearch = mViewTab?.findViewById<RecyclerView>(R.id.rvSearchPatients)
        iBtnCrossTab = mViewTab?.findViewById<ImageButton>(R.id.iBtnCross)
        mProgressBar = mViewTab?.findViewById<ProgressBar>(R.id.progressBar)
        rlNoData = mViewTab?.findViewById<RelativeLayout>(R.id.rlNoDataFoundMessage)
        btnRegisterPatient = mViewTab?.findViewById<AvalonPrimaryButton>(R.id.btnRegister)
        tvNoPatient = mViewTab?.findViewById<TextView>(R.id.tvNoPatient)
        advanceSearch = mViewTab?.findViewById<TextView>(R.id.advanceSearch)
        llSearch = mViewTab?.findViewById<LinearLayout>(R.id.llSearch)

        btnRegisterPatient?.title = resources.getString(R.string.register_patient)
        setTopBar()
        // After an advanced search the criteria survive a view rebuild, so the button is left as
        // the fresh layout has it.
        if (patient == null) {
            handleRegisterButtonVisibility()
        }
        // Must run before onViewCreated, because getPatientHotList reads mLoggedInUser for the
        // local recent-search query.
        setLoggedInUser()
        handleNavigationListener()

        return mViewTab
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment. It must exist before getPatientHotList and every observer below
        // use mSearchPatientVM.
        mSearchPatientVM = ViewModelProvider(this, viewModelFactory).get(SearchPatientViewModel::class.java)
        // getPatientHotList reads the base URL from these preferences, so they are created just
        // before it.
        mSharedPreference = SharedPreferencesHelper(requireContext())
        // The fetch starts before its observer is registered. A LiveData observer added afterwards
        // still receives the current value once the view lifecycle is active.
        getPatientHotList()
        observePatientHotList()
        observeUpdatePatientHotList()
        setEditorListener()
        setTextChangedListener()
        observeProgress()
        observeServicesError()
        patientSearchObserver()
        patientAdvanceSearchObserver()
        registerListener()
    }

    private fun registerListener() {
        advanceSearch?.setOnClickListener {
            logEvent(
                "Patient_AdvancedSearch_A",
                "Patient_Screen"
            )
            // With the label "Search Again?" the sheet gets the current criteria. Otherwise it
            // gets null and opens empty.
            if (advanceSearch?.text == "Search Again?") {
                val bottomSheet =
                    AdvanceSearchBottomSheet(this, patient, androidApplication)
                bottomSheet.show(
                    parentFragmentManager, "AdvanceSearch"
                )
            } else {
                val bottomSheet =
                    AdvanceSearchBottomSheet(this, null, androidApplication)
                bottomSheet.show(
                    parentFragmentManager, "AdvanceSearch"
                )
            }
        }
    }

    private fun patientAdvanceSearchObserver() {
        // isSearch is true, so an empty result shows "No Patient Found" rather than the
        // recent-searches empty state.
        mSearchPatientVM.mPatientAdvanceSearchList?.observe(viewLifecycleOwner) { searchResult ->
            mSearchResult =
                searchResult.AdvanceSearchPatientResult as ArrayList<SearchPatientResult_>?
            setPatientAdapter(mSearchResult, true)
        }
    }

    private fun patientSearchObserver() {
        mSearchPatientVM.mPatientSearchList?.observe(viewLifecycleOwner) {
            mSearchResult = it.searchPatientResult

            setPatientAdapter(mSearchResult, true)
        }
    }

    /**
     * Not an override. It installs a key listener on the root view, which must be focusable and
     * focused to receive the back key. onResume calls it only when the bottom tab is hidden.
     */
    private fun onBackPressed() {

        mViewTab?.isFocusableInTouchMode = true
        mViewTab?.requestFocus()
        mViewTab?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {


                // The caller receives mRecentSearch under "requestKey" with bundleKey
                // "SearchPatientFragment", then this fragment is popped. Returning true consumes
                // the key.
                val bundle = Bundle()
                bundle.putParcelable("SELECTED_PATIENT", mRecentSearch)
                bundle.putString("bundleKey", "SearchPatientFragment")

                parentFragmentManager.setFragmentResult("requestKey", bundle)
                parentFragmentManager.popBackStack()
                true
            } else {
                false
            }
        }
    }

    private fun observeProgress() {
        mSearchPatientVM.state.observe(viewLifecycleOwner, Observer {
            // Only LOADING shows the spinner; the when below repeats this per state and leaves
            // other states as set here.
            mProgressBar?.visibility = if (it == State.LOADING) View.VISIBLE else View.GONE
            when (it) {
                State.LOADING -> {
                    mProgressBar?.visibility = View.VISIBLE
                }
                State.DONE -> {
                    mProgressBar?.visibility = View.GONE
                }
                State.ERROR -> {
                    mProgressBar?.visibility = View.GONE
                }
                else -> {}
            }
        })

    }

    private fun getPatientHotList() {
        val userId = mLoggedInUser?.userId
        // Local recent searches for the user, server, practice and database, newest first by
        // updatedTime. parseInt throws on non-numeric ids, and a null practiceId fails on !! when
        // a userId exists.
        val hotListData=userId?.let {
            androidApplication.databaseInstance.loginDao()
                .getUserPatientSearchResult(
                    Integer.parseInt(it),
                    mLoggedInUser?.serverName.toString(),
                    Integer.parseInt(mLoggedInUser?.practiceId!!),
                    mLoggedInUser?.dbName.toString()
                )?.sortedByDescending{
                    CalenderUtil.convertDateStringToDate(it.updatedTime)}
        }

        // Also taken when there is no logged-in user, because hotListData is then null. The whole
        // recent-search table is then deleted.
        if (hotListData==null|| hotListData.isEmpty()){
            androidApplication.databaseInstance.loginDao()
                .deleteFromRecentSearch()
        }

        val baseUrlValue = mSharedPreference.getValueString("KEY_BASE_URL")
        if (baseUrlValue != null) {
            val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
            // Everything from the first "/charge" on is dropped. For a base URL of the form
            // X/charge/Y the hot-list call goes to X. This call uses the kiosk token.
            val baseUrl = baseUrlValue.split("/charge").get(0)
            mSearchPatientVM.getPatientHotList(baseUrl, accessToken.toString())
        }
    }

    private fun handleRegisterButtonVisibility() {
        // Only the Menu flow shows the register button. MenuFragment() yields the fragment's own
        // class name, while AddAppointmentFragment.javaClass names its companion object's class,
        // so callers must pass the matching form.
        when (mUiFlow) {
            MenuFragment().javaClass.name -> btnRegisterPatient?.visibility = View.VISIBLE

            AddAppointmentFragment.javaClass.name -> {
                btnRegisterPatient?.visibility = View.GONE
            }

            AppointmentsFragment.javaClass.name -> {
                btnRegisterPatient?.visibility = View.GONE

            }

            else -> {
                btnRegisterPatient?.visibility = View.GONE

            }
        }
    }

    private fun handleUiWithFlow(data: Any?) {

        // Throws ClassCastException unless the tapped item is a SearchPatientResult_.
        val mPatient = data as SearchPatientResult_
        mRecentSearch = mPatient
        when (mUiFlow) {
            // The Refill flow hands the patient to mOnItemListener and closes this screen without
            // touching the hot list.
            RefillFragment.Companion::class.java.name -> {
                btnRegisterPatient?.visibility = View.GONE
                mOnItemListener?.onItemSelect(
                    data,
                    SearchPatientTabFragment.Companion::class.java.name
                )
                parentFragmentManager.popBackStack()
            }


            AppointmentsFragment.Companion::class.java.name -> {
                btnRegisterPatient?.visibility = View.GONE
                // An Appointments caller opened with a "PatientRow" type gets the patient back as
                // a fragment result, as on the back key. Any other type goes on to the
                // add-appointment screen.
                if (mType.startsWith("PatientRow")){
                    val bundle = Bundle()
                    bundle.putParcelable("SELECTED_PATIENT", mRecentSearch)
                    bundle.putString("bundleKey", "SearchPatientFragment")

                    parentFragmentManager.setFragmentResult("requestKey", bundle)
                    parentFragmentManager.popBackStack()
                }else{
                    navigateToAddAppointmentFragment(data)
                }

            }

            AddAppointmentFragment.javaClass.name -> {
                navigateToAddAppointmentFragment(data)
            }

            else -> navigateToAddAppointmentFragment(data)
        }


    }

    private fun navigateToAddAppointmentFragment(
        data: Any?
    ) {


        val mPatient = data as SearchPatientResult_
        // Runs for every flow that reaches this method. When the update posts to
        // mUpdatePatientHotList, its observer re-fetches the hot list. Flows matching no branch
        // below only get this update.
        updatePatientHotList(mPatient.patientId.toString())
        when (mUiFlow) {
            MenuFragment().javaClass.name -> {
                runClinicalOverviewActivity(mPatient)
            }
            AppointmentsFragment.javaClass.name -> {
                // From the appointments list a new appointment starts from the default object
                // built by AppointmentUtil.
                val mAppointment = AppointmentUtil(androidApplication).getDefaultAppointmentObject()
                replaceFragmentUtil(
                    AddAppointmentFragment.newInstance(
                        mPatient,
                        mAppointment,
                        "AddAppointmentFragment",
                        false
                    )
                )
            }

            AddAppointmentFragment.javaClass.name -> {
                replaceFragmentUtil(
                    AddAppointmentFragment.newInstance(
                        mPatient,
                        ""
                    )
                )
            }
        }
    }


    private fun runClinicalOverviewActivity(patient: SearchPatientResult_) {
        // The keyboard is hidden only if the search field still holds focus.
        if (etSearchTab?.hasFocus() == true) {
            hideKeyboard()
        }
        try {
            val intent = Intent(requireActivity(), ClinicalOverviewActivity::class.java)
                .putExtra(
                    "Patient",
                    prepareDataForSearch(patient)
                )
                .putExtra("tab_position", R.id.nav_clinical)
            startActivity(intent)
        } catch (atme: Exception) {
            atme.printStackTrace()

        }
    }

    /**
     * Builds a new object holding just the eleven listed fields, matching the set
     * prepareRecentSearchesData fills from the hot list.
     */
    private fun prepareDataForSearch(data: SearchPatientResult_): SearchPatientResult_ {

        val searchPatientResult = SearchPatientResult_()
        searchPatientResult.accountNo = data?.accountNo
        searchPatientResult.patientId = data?.patientId
        searchPatientResult.firstName = data?.firstName
        searchPatientResult.lastName = data?.lastName
        searchPatientResult.formattedName = data?.formattedName
        searchPatientResult.dOB = data?.dOB
        searchPatientResult.formattedDOB = data?.formattedDOB
        searchPatientResult.genderDesc = data?.genderDesc
        searchPatientResult.locationInfo = data?.locationInfo
        searchPatientResult.providerInfo = data?.providerInfo
        searchPatientResult.contact = data?.contact
        return searchPatientResult
    }


    private fun setTextChangedListener() {
        etSearchTab?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // An emptied field hides the clear button, clears current results and redraws the
                // recent searches in their place.
                if (s.toString().isEmpty()) {
                    iBtnCrossTab?.visibility = View.GONE
                    if (mSearchResult != null && !mSearchResult.isNullOrEmpty()) {
                        mSearchResult?.clear()
                        mPatientAdapter?.notifyDataSetChanged()

                    }

                    rlNoData?.visibility = View.GONE
                    prepareRecentSearchesData()
                } else {
                    iBtnCrossTab?.visibility = View.VISIBLE

                }
                // From two characters on, each keystroke posts its own search one second later and
                // earlier posts stay queued. Each call sends the field's text at run time: typing
                // "abc" quickly queues two calls that both send "abc". A call whose text has
                // meanwhile dropped below two characters (the field cleared) sends nothing.
                if (s.toString().length >= 2) {
                    // Logged on each qualifying keystroke, not once per search.
                    logEvent(
                        "Patient_PatientSearchBar_A",
                        "Patient_Screen"
                    )

                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        val text = etSearchTab?.text?.toString().orEmpty()
                        if (text.length >= 2) getPatientSearchList(text)
                    }, 1000)
                }
            }
        })

        iBtnCrossTab?.setOnClickListener {
            // setText("") runs the watcher's empty-text branch before the lines below execute.
            etSearchTab?.setText("")
            etSearchTab?.clearFocus()
            if (mSearchResult != null && !mSearchResult.isNullOrEmpty()) {
                mSearchResult?.clear()
                mPatientAdapter?.notifyDataSetChanged()
            }
            rlNoData?.visibility = View.GONE
            prepareRecentSearchesData()


        }

        btnRegisterPatient?.setOnButtonClickListener {
            logEvent(
                "Patient_RegisterPatient_A",
                "Patient_Screen"
            )
            // In advanced mode this button is titled basic search. Pressing it drops the criteria
            // and restores the basic views. Otherwise it opens patient registration.
            if (btnRegisterPatient?.title == getString(R.string.basic_search)) {
                patient = null
                handleBasicSearchViews()
                prepareRecentSearchesData()
            } else {
                replaceFragmentUtil(
                    PatientPersonalInfoFragment.newInstance(
                        0,
                        true
                    )
                )
            }

        }


    }


    override fun onResume() {
        super.onResume()
        // Without the bottom tab the screen acts as a picker: the back key returns a result and
        // the nav bar is hidden. With it, the patient tab is selected. The key listener is
        // installed again on every resume.
        if (!showBottomTab) {

            onBackPressed()
           hideBottomNavBar()

        }else{
           displayBottomNavBar()
           setSelectedBottomNavTab(R.id.nav_patient)
         }

    }

    private fun setEditorListener() {
        // set On EditorAction Listener

        etSearchTab?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
            ) {
                try {
                    if (etSearchTab!!.text.length >= 2) {
                        hideKeyboard()
                        rlNoData?.visibility = View.GONE

                        getPatientSearchList(etSearchTab?.text.toString())
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun setLoggedInUser() {

        mLoggedInUser = androidApplication.loggedInUser

    }

    /**
     * Basic search sends the full base URL with KEY_ACCESS_TOKEN, unlike the hot-list calls. A
     * missing preference becomes the text "null" through toString.
     */
    private fun getPatientSearchList(text: String?) {
        // for search
        val searchPatientBody = prepareSearchBody(text)

        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mSearchPatientVM.getPatientSearch(
            baseUrl.toString(),
            accessToken.toString(),
            searchPatientBody
        )
    }

    private fun getAdvanceSearchResult(patient: Patient?) {
        // for search
        var advanceSearch: AdvanceSearchRequest? = null
        // With no criteria, no request body is built and no call is made.
        patient?.let {
            advanceSearch = prepareAdvanceSearchBody(it)
        }


        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        advanceSearch?.let {
            mSearchPatientVM.getPatientAdvanceSearch(
                baseUrl.toString(),
                accessToken.toString(), it
            )
        }

    }

    private fun setTopBar() {
        showToolBar(R.string.title_select_patient_header)
        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()
        getToolBar().hideBackButton()
        getToolBar().showBackButton()
        getToolBar().setBackButton(R.drawable.ic_nav_drawer)
        getToolBar().hideRightText()
    }

    /**
     * Only page one of 50 results is requested; paging values are sent as strings.
     */
    private fun prepareSearchBody(searchText: String?): SearchPatientBody {
        val searchPatientBody = SearchPatientBody()
        val pager = Pager()
        pager.pageNumber = "1"
        pager.pageSize = "50"
        searchPatientBody.loggedInUser = androidApplication.loggedInUser
        searchPatientBody.pager = pager
        searchPatientBody.searchString = searchText

        return searchPatientBody
    }

    private fun prepareAdvanceSearchBody(patient: Patient?): AdvanceSearchRequest {
        val searchPatientBody = AdvanceSearchRequest()
        val pager = Pager()
        pager.pageNumber = "1"
        pager.pageSize = "50"
        searchPatientBody.loggedInUser = androidApplication.loggedInUser
        searchPatientBody.pager = pager
        searchPatientBody.patient = patient


        return searchPatientBody
    }

    /**
     * The same layout that onCreateView inflates.
     */
    override fun layoutId(): Int {
        return R.layout.search_patient_fragment
    }


    private fun handleAdvanceSearchViews() {
        // Hides the text search box and repurposes the register button as the way back to basic
        // search.
        llSearch?.visibility = View.GONE
        advanceSearch?.text = getString(R.string.search_again)
        advanceSearch?.underline()
        recentSearch?.text = "Advance Search Results"
        recentSearch?.visibility = View.VISIBLE
        btnRegisterPatient?.visibility = View.VISIBLE
        btnRegisterPatient?.title = resources.getString(R.string.basic_search)
    }
    private fun handleBasicSearchViews() {
        llSearch?.visibility = View.VISIBLE
        advanceSearch?.underline()
        advanceSearch?.text = getString(R.string.advance_search)
        recentSearch?.text = "Recently Searched"
        // The flow rule runs before the title is reset, so the button is hidden again for flows
        // other than Menu.
        handleRegisterButtonVisibility()
        btnRegisterPatient?.title = resources.getString(R.string.register_patient)
    }


    private fun prepareRecentSearchesData() {
        // Re-reads the user first, so rows always reflect the current login.
        setLoggedInUser()
        var list = ArrayList<SearchPatientResult_>()


        // The hot list's numeric id becomes patientId through toString, and gender maps to
        // genderDesc.
        if (mPatientSearchResult!=null &&!mPatientSearchResult.isNullOrEmpty()) {
            mPatientSearchResult?.forEach { item ->
                var searchPatientResult = SearchPatientResult_()
                searchPatientResult.accountNo = item.accountNumber
                searchPatientResult.patientId = item.id.toString()
                searchPatientResult.firstName = item.name?.firstName
                searchPatientResult.lastName = item.name?.lastName
                searchPatientResult.formattedName = item.name?.formattedName
                searchPatientResult.dOB = item.dOB
                searchPatientResult.formattedDOB = item.formattedDOB
                searchPatientResult.genderDesc = item.gender
                searchPatientResult.locationInfo = item.locationInfo
                searchPatientResult.providerInfo = item.providerInfo
                searchPatientResult.contact = item.contact
                list.add(searchPatientResult)
            }

            // isSearch is false, so an empty mapping keeps the no-data text the layout provides.
            setPatientAdapter(list, false)

        } else {
            etSearchTab?.requestFocus()
            // The keyboard opens only in picker mode, where the bottom tab is hidden.
            if (!showBottomTab) {
                showKeyboard()
            }
            recentSearch?.visibility = View.GONE
            rvSearch?.visibility = View.GONE
            rlNoData?.visibility = View.VISIBLE
        }
    }

    private fun setPatientAdapter(
        list: ArrayList<SearchPatientResult_>?,
        isSearch: Boolean
    ) {
        // A new adapter is built on every call. If userProfileModel is null the adapter is null
        // and the visible list shows no rows.
        if (list != null && list.isNotEmpty() && list.size > 0) {
            rlNoData?.visibility = View.GONE
            recentSearch?.visibility = View.VISIBLE
            rvSearch?.visibility = View.VISIBLE
            rvSearch?.layoutManager = LinearLayoutManager(context)

            rvSearch?.setHasFixedSize(true)
            mPatientAdapter = androidApplication.userProfileModel?.let {
                PatientsResultAdapter(
                    requireActivity(),
                    list,
                    it,
                    mSharedPreference.getValueString("KEY_BASE_URL").toString(),
                    mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
                    requireActivity(),
                    mSearchPatientVM,
                    this,
                    false,
                    false,
                    false
                )
            }
            rvSearch?.adapter = mPatientAdapter
            mPatientAdapter?.notifyDataSetChanged()
        } else {
            rvSearch?.visibility = View.GONE
            // In advanced mode the results header stays visible over an empty list.
            if (patient == null) {
                recentSearch?.visibility = View.GONE
            }
            rlNoData?.visibility = View.VISIBLE
            if (isSearch) {
                tvNoPatient?.text = "No Patient Found"
            }
        }
    }

    override fun onItemClick(position: Int, it: View, data: Any) {
        logEvent(
            "Patient_PatientTap_A",
            "Patient_Screen"
        )

        handleUiWithFlow(data)
    }

    /**
     * A skipped sheet leaves no criteria, so the next sheet opens empty.
     */
    override fun onSkipListener(data: Any) {
        patient = null
    }

    /**
     * Throws ClassCastException unless the sheet sends a Patient. The request goes out before the
     * views switch to advanced mode.
     */
    override fun onSubmitListener(data: Any) {
        patient = data as Patient
        getAdvanceSearchResult(patient)
        handleAdvanceSearchViews()
    }

    override fun fragment(): BaseFragment {
        return this
    }

    private fun handleNavigationListener() {
        // Captured by the listener below, so the first reselection of the patient tab is ignored
        // and later ones focus the search field. Each onCreateView installs a fresh listener with
        // flag reset.
        var flag = true
        getMainActivity().bottomNavigationView.setOnNavigationItemReselectedListener {
            if (it.itemId == R.id.nav_patient) {
                if (!flag) {
                    activateSearch()
                } else {
                    flag = false
                }
            }
        }
    }

     fun activateSearch() {
        // Guards against calls made while the fragment is detached from its activity.
        if (activity != null) {
            etSearchTab?.requestFocus()
            showKeyboard()
        }
    }

    private fun observePatientHotList() {
        // Every hot list that arrives rebuilds the recent-searches rows, replacing any results
        // shown at that moment.
        mSearchPatientVM.mPatientHotList?.observe(viewLifecycleOwner) {

            mPatientSearchResult = it
            prepareRecentSearchesData()
        }
    }

    private fun observeUpdatePatientHotList() {
        // Completes the loop started by navigateToAddAppointmentFragment: the update's result
        // triggers a fresh fetch, which observePatientHotList then renders.
        mSearchPatientVM.mUpdatePatientHotList?.observe(viewLifecycleOwner) {

            getPatientHotList()
        }
    }

    private fun updatePatientHotList(patientId: String) {
        val baseUrlValue = mSharedPreference.getValueString("KEY_BASE_URL")
        if (baseUrlValue != null) {
            val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
            // Same URL trimming and kiosk token as getPatientHotList.
            val baseUrl = baseUrlValue.split("/charge").get(0)

            mSearchPatientVM.updatePatientHotList(
                baseUrl,
                accessToken.toString(),
                patientId
            )
        }
    }
    private fun observeServicesError() {
        mSearchPatientVM.errorService.observe(viewLifecycleOwner) { error: Throwable ->
            try{

                // A non-empty service message is shown as is; an empty one gets the generic text.
                if (error.message!!.length > 0) {
                    notify(error.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
                // Setting DONE makes observeProgress hide the spinner after a failure.
                mSearchPatientVM!!.updateState(State.DONE)
            }
            catch (e: Exception){
                e.printStackTrace()
            }


        }
    }
}
