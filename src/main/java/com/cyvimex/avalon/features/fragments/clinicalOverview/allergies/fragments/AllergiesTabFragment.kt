/*
 * Lets the user build a list of allergies to add to the current patient, picked from a "Recent"
 * list, a "Favorites" list grouped by category, or a server search, and saves that list or toggles
 * the patient's NKDA status instead. Server calls go through AllergyViewModel, which is scoped to
 * this fragment, and a patient list refresh goes through the activity-scoped
 * ClinicalOverviewViewModel; every call reads the base URL and access token from shared
 * preferences. Picking an allergy opens SeverityBottomSheet and then ReactionsAndSeverityFragment,
 * which calls back into onBackToAllergies. That callback adds the allergy to the view model's
 * selection and removes it from the list it came from, and removing a chip puts it back. State is
 * shared with the activity through its selectedAllergies, customAllergies and searchPatient. Views
 * are bound in onCreateView, and view models, listeners and observers are set up in onViewCreated
 * before anything else.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.GetPatientAllergyListv1Result
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.AddPatientAllergiesResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.AddPatientAllergyBody
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.Allergy
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.GetAllergiesHotList
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.GetPracticeAllergiesCustomList
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.GetPracticeAllergiesCustomListResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.HotAllergiesBody
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.SearchAllergiesBody
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.SearchAllergiesResult
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.refillRequests.request.PatientData
import com.cyvimex.avalon.core.models.refillRequests.request.PatientDiagnosesBody
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.adapters.CustomAllergiesAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.adapters.HotAllergiesAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnBackToAllergiesView
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSelectedAllergyItemListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.viewModels.AllergyViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout

/**
 * The adapters get this fragment through registerCallback(this), and the bottom sheets and
 * ReactionsAndSeverityFragment get it through their constructors, so clicks and results from all
 * of them arrive at the override methods near the end of the class.
 */
class AllergiesTabFragment : BaseFragment(), OnItemClickListener,
    OnBackToAllergiesView, OnSelectedAllergyItemListener, OnSimpleItemClick {

    /**
     * Tab titles, added in this order by setViewPagerAdapter; the code elsewhere treats
     * selectedTabPosition 0 as Recent and 1 as Favorites.
     */
    private val PAGE_TITLE_HOT_ALLERGIES = "Recent"
    private val PAGE_TITLE_CUSTOM_ALLERGIES = "Favorites"
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private lateinit var mAllergyViewModel: AllergyViewModel
    private var cvAllergiesView: CardView? = null
    private var clSaveAllergy: ConstraintLayout? = null
    private var btnSaveAllergy: AvalonPrimaryButton? = null
    private var rlSelectedAllergiesList: RecyclerView? = null
    private var tvSelectedAllergies: TextView? = null
    private var rvCustomAllergiesView: RecyclerView? = null
    private var rlCustomAllergiesView: RelativeLayout? = null
    private var rlTabViews: ConstraintLayout? = null
    private var tvSelectedAllergiesCount: TextView? = null
    private var swKnownDrugAllergy: Switch? = null
    private var tvNKDA: TextView? = null
    private var shimmerViewAllergy: ShimmerRecyclerView? = null
    /**
     * Last add-allergies response; only its addPatientAllergiesResult flag is read.
     */
    private var mAddPatientAllergiesResponse: AddPatientAllergiesResult? = null
    /**
     * Full Favorites response with every category, including empty ones. Its category lists are
     * changed in place as allergies are picked and returned.
     */
    private var mPracticeAllergiesCustomList: GetPracticeAllergiesCustomList? = null
    /**
     * Last search response, stored only while the search box holds text.
     */
    private var mSearchAllergiesResult: SearchAllergiesResult? = null
    internal var llNoKnownAllergy: RelativeLayout? = null
    internal var mHotAllergiesAdapter: HotAllergiesAdapter? = null
    private var mCustomAllergiesAdapter: CustomAllergiesAdapter? = null
    private var mProgressBar: ProgressBar? = null
    private var mView: View? = null
    /**
     * Mirrors the NKDA switch and makes the save button pop back instead of posting allergies.
     */
    private var mNKDAEnable: Boolean = false
    /**
     * The patient's current allergies, passed in through the arguments. It decides whether NKDA
     * may be switched on and which entries are dropped from the Recent list.
     */
    private var mPatientAllergyList: GetPatientAllergyListv1Result? = null
    private var mSearchPatientResult: SearchPatientResult_? = null
    /**
     * Instance property rather than a constant, so newInstance reads it through the newly built
     * fragment.
     */
    private val ARG_PARAM1 = "ARG_PARAM1"
    /**
     * Recent list as received from the view model. Entries are removed or appended in place as
     * allergies are picked and returned.
     */
    internal var mGetAllergiesHotList: GetAllergiesHotList? = null
    internal var appBarLayout: MaterialCardView? = null
    internal var mTabLayout: TabLayout? = null
    internal var rlNoDataFoundMessage: RelativeLayout? = null
    internal var rvHotAllergiesView: RecyclerView? = null
    internal var etSearch: EditText? = null
    internal var iBtnCross: ImageButton? = null

    /**
     * Without arguments mPatientAllergyList stays null, so the NKDA switch is always refused,
     * loadDefaultViews turns NKDA off, and nothing is filtered out of the Recent list.
     */
    companion object {
        @JvmStatic
        fun newInstance(): AllergiesTabFragment = AllergiesTabFragment()

        /**
         * Stores the patient's allergy list as a Parcelable under ARG_PARAM1; onCreate reads it
         * back.
         */
        @JvmStatic
        fun newInstance(patientAllergyList: GetPatientAllergyListv1Result): AllergiesTabFragment {
            val fragment = AllergiesTabFragment()
            val args = Bundle()
            args.putParcelable(fragment.ARG_PARAM1, patientAllergyList)
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_allergies

    override fun fragment(): BaseFragment = this

    /**
     * Hands no default arguments or saved-state data to the ViewModelProvider calls in
     * onViewCreated, so the injected viewModelFactory alone builds the view models.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, before any view exists, so loadDefaultViews can already check
        // nkdaStatus.
        arguments?.let {
            mPatientAllergyList = it.getParcelable(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated here, and every view field below is bound from this root view.
        mView = inflater.inflate(R.layout.fragment_allergies, container, false)
        // Injection fills viewModelFactory, which onViewCreated needs to build both view models.
        getAppComponent().inject(this)
        etSearch = mView?.findViewById(R.id.etSearch)
        etSearch?.hint = getString(R.string.message_allergy_name_hint)
        iBtnCross = mView?.findViewById(R.id.iBtnCross)
        mTabLayout = mView?.findViewById(R.id.tabsLayout)
        appBarLayout = mView?.findViewById(R.id.appBarLayout)
        rvHotAllergiesView = mView?.findViewById(R.id.rvHotAllergiesView)
        // Both lists start hidden; loadDefaultViews later shows the Recent list.
        rvHotAllergiesView?.visibility = View.GONE
        rvCustomAllergiesView = mView?.findViewById(R.id.rvCustomAllergiesView)
        rvHotAllergiesView?.visibility = View.GONE
        rvCustomAllergiesView?.visibility = View.GONE
        mProgressBar = mView?.findViewById<ProgressBar>(R.id.mProgressBar)
        shimmerViewAllergy = mView?.findViewById(R.id.shimmer_view_allergy)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        rlSelectedAllergiesList = mView?.findViewById(R.id.rlSelectedAllergiesList)
        btnSaveAllergy = mView?.findViewById(R.id.btnSaveAllergy)
        tvSelectedAllergies = mView?.findViewById(R.id.tvSelectedAllergies)
        tvSelectedAllergies?.visibility = View.GONE
        cvAllergiesView = mView?.findViewById(R.id.cvAllergiesView)
        rlCustomAllergiesView = mView?.findViewById(R.id.rlCustomAllergiesView)
        swKnownDrugAllergy = mView?.findViewById(R.id.swKnownDrugAllergy)
        llNoKnownAllergy = mView?.findViewById(R.id.llNoKnownAllergy)
        rlTabViews = mView?.findViewById(R.id.rlTabViews)
        tvNKDA = mView?.findViewById(R.id.tvNKDA)
        clSaveAllergy = mView?.findViewById(R.id.clSaveAllergy)
        clSaveAllergy?.visibility = View.GONE
        tvSelectedAllergiesCount = mView?.findViewById(R.id.tvSelectedAllergiesCount)
        tvSelectedAllergiesCount?.visibility = View.GONE
        // Installs the back-key handler on the root view that was just inflated.
        onBackPressed()
        // Restores this screen's toolbar and hides the bottom bar again when the result names
        // ReactionsAndSeverityFragment. A bundle carrying only "bundleKey", like the one
        // onBackPressed sends under the same request key, gives null for "bundleKeyForReactions"
        // here and changes nothing.
        setFragmentResultListener("requestKey") { requestKey, bundle ->
            val result = bundle.getString("bundleKeyForReactions")
            if (result == "ReactionsAndSeverityFragment") {
                setTopBar()
                hideBottomNavBar()
            }
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Scoped to the activity, so the patient allergy list refreshed after a save reaches
            // any other screen of the same activity that uses this view model.
            mClinicalOverviewViewModel =
                ViewModelProvider(it, viewModelFactory)[ClinicalOverviewViewModel::class.java]
        }
        // Scoped to this fragment, so the selection and the loaded lists last only as long as this
        // fragment does.
        mAllergyViewModel = ViewModelProvider(this, viewModelFactory)[AllergyViewModel::class.java]
        // Must be created before any request below, since every service call reads the base URL
        // and token from it.
        mSharedPreference = SharedPreferencesHelper(requireContext())
        // setTopBar shows the bottom bar, so hideBottomNavBar has to come after it to leave the
        // bar hidden.
        setTopBar()
        hideBottomNavBar()

        getClinicalOverviewActivity().hideHeader()

        // The tab listener is registered before the tabs are added. Adding the first tab to an
        // empty TabLayout selects it, which runs the position-0 branch of that listener.
        initListener()
        etSearchFocusChangeListener()
        setOnEditorActionListener()
        addTextChangedListener()
        setViewPagerAdapter()

        // The observers are attached after these requests, but LiveData hands its latest value to
        // a new observer, so a response that arrives earlier is still shown.
        getHotAllergiesList()
        getCustomAllergiesList()
        observeHotAllergiesList()
        observeAllergiesCustomList()
        observeAddPatientAllergiesResult()
        observeSearchAllergiesResult()
        observeServicesError()
        observeLoaderState()
        btnSaveAllergiesReactions()
        loadDefaultViews()
        // Attached after loadDefaultViews, so setting isChecked for the initial NKDA state neither
        // sends a status update nor logs the toggle.
        setSwitchNKDA()

        // Tapping the count label lists the current selection in a bottom sheet.
        tvSelectedAllergiesCount?.setOnClickListener {
            displaySelectedAllergies()
        }
    }

    /**
     * Also shows the bottom bar; both callers hide it again right after.
     */
    private fun setTopBar() {
        showToolBar(R.string.title_allergy)
        displayBottomNavBar()
        getToolBar().hideBackButton()
        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()
        getToolBar().hideLeftText()
        getToolBar().hideRightText()
    }

    private fun setSwitchNKDA() {
        swKnownDrugAllergy?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                // NKDA can only be switched on when the patient's allergy list is known and empty.
                // A null list also lands in the else branch, so with the no-argument newInstance
                // the switch is always refused. The switch is reset there with this listener
                // detached, so no status update is sent and the toggle is logged once.
                if (mPatientAllergyList?.allergyList != null && mPatientAllergyList?.allergyList!!.isEmpty()) {
                    enableNKDA()
                    updateNKDAStatus()
                } else {
                    swKnownDrugAllergy?.setOnCheckedChangeListener(null)
                    swKnownDrugAllergy?.isChecked = false
                    setSwitchNKDA()
                    showActiveAllergyAlert()
                }
            } else {
                disableNKDA()
                updateNKDAStatus()
            }
            logEvent("CO_Allergies_NKDAToggleButton_A", "Patient_Allergies_Screen")
        }
    }

    /**
     * Sends "1" when the switch is on and "0" when it is off. It is called after enableNKDA or
     * disableNKDA has already set the switch.
     */
    private fun updateNKDAStatus() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        val status = if (swKnownDrugAllergy?.isChecked == true) "1" else "0"
        mAllergyViewModel.updateNKDAStatusService(
            baseUrl.toString(),
            accessToken.toString(),
            getPatientDiagnosesBody(status)
        )
    }

    /**
     * Passes the current selection, which may be null, and this fragment for removal callbacks.
     */
    private fun displaySelectedAllergies() {
        val bottomSheet = SelectedAllergiesBottomSheet(
            this,
            mAllergyViewModel.mSelectedAllergiesList?.value
        )
        bottomSheet.show(parentFragmentManager, "SELECTED_ALLERGIES_SHEET_TAG")
    }

    /**
     * Shows the Recent list first and then applies the patient's NKDA state. A null nkdaStatus
     * counts as off.
     */
    private fun loadDefaultViews() {
        rlNoDataFoundMessage?.visibility = View.GONE
        rvCustomAllergiesView?.visibility = View.GONE
        rlCustomAllergiesView?.visibility = View.GONE
        rvHotAllergiesView?.visibility = View.VISIBLE
        cvAllergiesView?.visibility = View.VISIBLE

        if (mPatientAllergyList?.nkdaStatus == true) {
            enableNKDA()
        } else {
            disableNKDA()
        }
    }

    /**
     * Sets the switch, the flag and the views together. When called from inside the switch
     * listener, the switch already has that value, so setting it again does not fire the listener.
     */
    private fun enableNKDA() {
        swKnownDrugAllergy?.isChecked = true
        etSearch?.isEnabled = false
        mNKDAEnable = true
        rlTabViews?.visibility = View.GONE
        rvHotAllergiesView?.visibility = View.GONE
        rvCustomAllergiesView?.visibility = View.GONE
        tvNKDA?.visibility = View.VISIBLE
    }

    /**
     * Reverses enableNKDA: the search box is enabled and the tabs and both lists are shown again.
     */
    private fun disableNKDA() {
        swKnownDrugAllergy?.isChecked = false
        etSearch?.isEnabled = true
        mNKDAEnable = false
        rlTabViews?.visibility = View.VISIBLE
        rvHotAllergiesView?.visibility = View.VISIBLE
        rvCustomAllergiesView?.visibility = View.VISIBLE
        tvNKDA?.visibility = View.GONE
    }

    private fun showActiveAllergyAlert() {
        DialogInterface.showMessage(
            requireContext(),
            "Active Allergies Exist", " Please mark current allergies as resolved or inactive to enable NKDA"
        )
    }

    /**
     * Shows the shimmer placeholder while a request is loading. States other than these three
     * leave it unchanged.
     */
    private fun observeLoaderState() {
        mAllergyViewModel.stateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                State.DONE, State.ERROR -> shimmerViewAllergy?.visibility = View.GONE
                State.LOADING -> shimmerViewAllergy?.visibility = View.VISIBLE
                else -> {}
            }
        }
    }

    /**
     * With NKDA on there is nothing to add, so save just leaves the screen.
     */
    private fun btnSaveAllergiesReactions() {
        btnSaveAllergy?.showButton()
        btnSaveAllergy?.title = resources.getString(R.string.title_save)
        btnSaveAllergy?.setOnButtonClickListener {
            if (!mNKDAEnable) {
                addPatientAllergiesService(addPatientAllergiesBody())
            } else {
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun observeServicesError() {
        // The view is the lifecycle owner here, so this observer stays active only while this
        // view exists. A null or empty message shows the generic error notice.
        mAllergyViewModel.errorService.observe(viewLifecycleOwner, {
            try {
                val errorMessage = it.toString()
                val error = it.message
                if (!error.isNullOrEmpty()) {
                    notify(error)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
                mAllergyViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * A response that arrives after the search box has been emptied, for example by the clear
     * button, is ignored. Hits are drawn in the Recent list's RecyclerView with a new hot adapter.
     * No hits hides the tabs and both lists and shows the no-data message.
     */
    private fun observeSearchAllergiesResult() {
        mAllergyViewModel.mSearchAllergiesList?.observe(viewLifecycleOwner) {
            val searchText = etSearch?.text.toString().length
            if (searchText > 0) {
                mSearchAllergiesResult = it
                if (it.getAllergiesHotListResult != null && it.getAllergiesHotListResult!!.isNotEmpty()) {
                    rvCustomAllergiesView?.visibility = View.GONE
                    rvHotAllergiesView?.visibility = View.VISIBLE
                    rlNoDataFoundMessage?.visibility = View.GONE
                    setAllergiesHotAdapter(it.getAllergiesHotListResult)
                } else {
                    rlNoDataFoundMessage?.visibility = View.VISIBLE
                    appBarLayout?.visibility = View.GONE
                    mTabLayout?.visibility = View.GONE
                    rvHotAllergiesView!!.visibility = View.GONE
                    rvCustomAllergiesView!!.visibility = View.GONE
                }
            }
        }
    }

    /**
     * On a true result it refreshes the shared patient list, empties the activity's selection and
     * leaves. A false or null result leaves the screen open with the selection kept.
     */
    private fun observeAddPatientAllergiesResult() {
        mAllergyViewModel.mAddPatientAllergiesResult?.observe(viewLifecycleOwner) {
            mAddPatientAllergiesResponse = it
            if (mAddPatientAllergiesResponse?.addPatientAllergiesResult == true) {
                getPatientAllergyList()
                getClinicalOverviewActivity().selectedAllergies = ArrayList()
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Posts to the activity-scoped view model with status "2".
     */
    private fun getPatientAllergyList() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mClinicalOverviewViewModel.getPatientAllergyListService(
            baseUrl.toString(),
            accessToken.toString(),
            getPatientDiagnosesBody("2")
        )
    }

    /**
     * patientId is parsed from the activity's patient with toInt and falls back to 0 when no
     * patient is set.
     */
    private fun getPatientDiagnosesBody(status: String): PatientDiagnosesBody {
        val diagnosesBody = PatientDiagnosesBody()
        diagnosesBody.loggedInUser = androidApplication.loggedInUser
        diagnosesBody.patientId = getClinicalOverviewActivity().searchPatient?.patientId?.toInt() ?: 0
        diagnosesBody.status = status
        return diagnosesBody
    }

    private fun getCustomAllergiesList() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAllergyViewModel.getCustomAllergyListService(
            baseUrl.toString(),
            accessToken.toString(),
            hotAllergiesBody()
        )
    }

    private fun getHotAllergiesList() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAllergyViewModel.getHotAllergyListService(
            baseUrl.toString(),
            accessToken.toString(),
            hotAllergiesBody()
        )
    }

    /**
     * Reads the activity's patient again on every call, so each request body uses the patient
     * current at that moment.
     */
    private fun getSearchPatientProfile(): SearchPatientResult_? {
        mSearchPatientResult = getClinicalOverviewActivity().searchPatient
        return mSearchPatientResult
    }

    /**
     * The root view has to be focusable and focused to receive key events. Only ACTION_DOWN is
     * handled, so each press sends one result and pops once; the matching ACTION_UP returns false.
     */
    private fun onBackPressed() {
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        mView?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {

                val bundle = bundleOf("bundleKey" to "AllergiesTabFragment")
                setFragmentResult("requestKey", bundle)

                parentFragmentManager.popBackStack()
                true
            } else {
                false
            }
        }
    }

    /**
     * model must be an Allergy; any other type throws ClassCastException at the cast. The allergy
     * is added to the view model's selection, the chips and the count are redrawn, and the allergy
     * is removed from the list named by allergyViewType. A view type other than the two shown
     * skips that removal. The search is then reset and the tabs come back.
     */
    override fun onBackToAllergies(allergy: Any?) {
        val hotAllergy = allergy as Allergy
        mAllergyViewModel.updateSelectedAllergiesList(hotAllergy)

        val allergies = mAllergyViewModel.mSelectedAllergiesList?.value
        setSelectedAllergiesAdapter(allergies)
        setSelectedAllergiesTextView(allergies)

        when (hotAllergy.allergyViewType) {
            "HotAllergy" -> {
                removedSelectedItemFromHotListAdapter()
            }

            "CustomAllergy" -> {
                removedSelectedItemFromCustomListAdapter()
            }
        }

        etSearch!!.setText("")
        etSearch!!.clearFocus()
        iBtnCross!!.visibility = View.GONE
        appBarLayout!!.visibility = View.VISIBLE
        mTabLayout!!.visibility = View.VISIBLE
    }

    /**
     * Removes every Favorites entry whose name matches a selected allergy. Example: category A
     * holds [x, y] and the selection is [y]; y is found at index 1, and A's list is replaced with
     * a copy holding [x].
     */
    private fun removedSelectedItemFromCustomListAdapter() {
        if (mAllergyViewModel.mSelectedAllergiesList?.value != null &&
            mAllergyViewModel.mSelectedAllergiesList?.value!!.isNotEmpty()) {
            val mSelectedItems = mAllergyViewModel.mSelectedAllergiesList?.value
            mSelectedItems?.forEach { allergy ->
                this.mPracticeAllergiesCustomList?.getPracticeAllergiesCustomListResult?.forEachIndexed { categoryIndex, item ->
                    item.allergyList?.forEachIndexed { index, allergy1 ->
                        if (allergy.allergyName == allergy1.allergyName) {
                            // replace with a copy so the list being iterated is not modified
                            val allergyList = ArrayList(item.allergyList)
                            allergyList.removeAt(index)
                            this.mPracticeAllergiesCustomList?.getPracticeAllergiesCustomListResult!![categoryIndex].allergyList = allergyList
                        }
                    }
                }
            }
            // Nothing is redrawn when the selection is null or empty.
            mCustomAllergiesAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Same name matching as the Favorites removal, applied to the single Recent list. The result
     * is then handed to the hot adapter.
     */
    private fun removedSelectedItemFromHotListAdapter() {
        if (mAllergyViewModel.mSelectedAllergiesList?.value != null &&
            mAllergyViewModel.mSelectedAllergiesList?.value!!.isNotEmpty()) {
            val mSelectedItems = mAllergyViewModel.mSelectedAllergiesList?.value
            mSelectedItems?.forEach { allergy ->
                this.mGetAllergiesHotList?.getAllergiesHotListResult?.forEachIndexed { index, allergy1 ->
                    if (allergy.allergyName == allergy1.allergyName) {
                        this.mGetAllergiesHotList?.let { hotList ->
                            // replace with a copy so the list being iterated is not modified
                            val allergies = ArrayList(this.mGetAllergiesHotList?.getAllergiesHotListResult)
                            allergies.removeAt(index)
                            hotList.getAllergiesHotListResult = allergies
                        }
                    }
                }
            }
            mHotAllergiesAdapter?.setDataResults(mGetAllergiesHotList?.getAllergiesHotListResult)
        }
    }

    /**
     * Gaining focus switches to the Recent tab, hides the tabs and lists, and attaches the search
     * watcher. Losing focus detaches the watcher and shows the list of the selected tab again.
     * Searches therefore run while typing only when the box has focus.
     */
    private fun etSearchFocusChangeListener() {
        etSearch?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // view got focus
                    mTabLayout?.getTabAt(0)?.select()
                    rvHotAllergiesView?.visibility = View.GONE
                    llNoKnownAllergy?.visibility = View.GONE
                    rvCustomAllergiesView?.visibility = View.GONE
                    appBarLayout!!.visibility = View.GONE
                    mTabLayout!!.visibility = View.GONE
                    etSearch?.addTextChangedListener(etSearchTextWatcherListener)
                } else {
                    // view lost focus
                    etSearch?.removeTextChangedListener(etSearchTextWatcherListener)
                    appBarLayout!!.visibility = View.VISIBLE
                    mTabLayout!!.visibility = View.VISIBLE
                    llNoKnownAllergy?.visibility = View.VISIBLE
                    when (mTabLayout?.selectedTabPosition) {
                        0 -> {
                            selectedHotAllergiesTab()
                        }
                        1 -> {
                            selectedCustomAllergiesTab()
                        }
                    }
                }
            }
    }

    /**
     * Every edit that leaves two or more characters sends a request; typing "pen" sends one for
     * "pe" and one for "pen".
     */
    private val etSearchTextWatcherListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // searches while typing once at least two characters are entered
            if (s != null && s.length >= 2) {
                getSearchAllergiesService(s.toString())
            }
        }
    }

    /**
     * Builds a new adapter on every call, whether for the Recent list or for search hits, and
     * registers this fragment for its item clicks.
     */
    private fun setAllergiesHotAdapter(mHotList: ArrayList<Allergy>?) {
        mHotAllergiesAdapter = HotAllergiesAdapter(requireContext())

        rvHotAllergiesView?.let { view ->
            view.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            view.isNestedScrollingEnabled = false
            view.adapter = mHotAllergiesAdapter
            mHotAllergiesAdapter?.setDataResults(mHotList)
            mHotAllergiesAdapter?.registerCallback(this)
        }
        mHotAllergiesAdapter?.notifyDataSetChanged()
    }

    /**
     * Also builds a new adapter on every call and registers this fragment for item clicks.
     */
    private fun setAllergiesCustomAdapter(mCustomList: ArrayList<GetPracticeAllergiesCustomListResult>?) {
        mCustomAllergiesAdapter = CustomAllergiesAdapter(
            requireContext(),
            R.layout.layout_custom_allergies_item
        )

        rvCustomAllergiesView?.let { view ->
            view.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            view.isNestedScrollingEnabled = false
            view.adapter = mCustomAllergiesAdapter
            mCustomAllergiesAdapter?.setDataResults(mCustomList)
            mCustomAllergiesAdapter?.registerCallback(this)
        }
    }

    /**
     * Chips are laid out left to right in a flexbox and wrap onto new rows. A null or empty
     * selection hides the save button, the chips and their label.
     */
    private fun setSelectedAllergiesAdapter(selectedAllergiesList: ArrayList<Allergy>?) {
        if (selectedAllergiesList != null && selectedAllergiesList.isNotEmpty()) {
            val mAdapter = SelectedAllergiesAdapter(requireContext())
            btnSaveAllergy?.visibility = View.VISIBLE
            tvSelectedAllergies?.visibility = View.VISIBLE
            rlSelectedAllergiesList?.visibility = View.VISIBLE

            rlSelectedAllergiesList?.let { view ->
                val flexboxLayoutManager = FlexboxLayoutManager(view.context)
                flexboxLayoutManager.flexDirection = FlexDirection.ROW
                flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
                view.layoutManager = flexboxLayoutManager
                view.isNestedScrollingEnabled = false
                view.adapter = mAdapter
                mAdapter.setDataResults(selectedAllergiesList)
                mAdapter.registerCallback(this)
            }
            mAdapter.notifyDataSetChanged()
        } else {
            btnSaveAllergy?.visibility = View.GONE
            rlSelectedAllergiesList?.visibility = View.GONE
            tvSelectedAllergies?.visibility = View.GONE
        }
    }

    /**
     * One item reads "Selected Allergy - 1" and three read "Selected Allergies - 3". An empty or
     * null selection hides the label and the save bar.
     */
    private fun setSelectedAllergiesTextView(selectedAllergiesList: ArrayList<Allergy>?) {
        if (selectedAllergiesList != null && selectedAllergiesList.isNotEmpty()) {
            tvSelectedAllergiesCount?.visibility = View.VISIBLE
            clSaveAllergy?.visibility = View.VISIBLE
            if (selectedAllergiesList.size == 1) {
                tvSelectedAllergiesCount?.text = "Selected Allergy - ${selectedAllergiesList.size}"
            } else {
                tvSelectedAllergiesCount?.text = "Selected Allergies - ${selectedAllergiesList.size}"
            }

            clSaveAllergy?.visibility = View.VISIBLE
        } else {
            tvSelectedAllergiesCount?.visibility = View.GONE
            clSaveAllergy?.visibility = View.GONE
        }
    }

    /**
     * The search key runs a search only for two or more characters. The action is consumed either
     * way, so shorter text does nothing.
     */
    private fun setOnEditorActionListener() {
        etSearch!!.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    if (etSearch!!.text.length >= 2) {
                        hideKeyboard()
                        getSearchAllergiesService(etSearch!!.text.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Logs an analytics event for every request, including each one sent while typing.
     */
    internal fun getSearchAllergiesService(search: String) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

        logEvent("CO_Allergies_AllergySearch_A", "Patient_Allergies_Screen")
        mAllergyViewModel.searchAllergiesService(
            baseUrl.toString(),
            accessToken.toString(),
            searchAllergiesBody(search)
        )
    }

    /**
     * This watcher stays attached for the fragment's whole view, unlike the focus-bound search
     * watcher.
     */
    private fun addTextChangedListener() {
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // the clear button is only shown while there is text
                iBtnCross?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

        // Clearing resets the search, returns to the Recent tab and draws the stored Recent list
        // in the hot adapter again.
        iBtnCross!!.setOnClickListener {
            etSearch!!.setText("")
            etSearch!!.clearFocus()
            rlNoDataFoundMessage?.visibility = View.GONE
            mTabLayout?.getTabAt(0)!!.select()
            iBtnCross?.visibility = View.GONE
            llNoKnownAllergy?.visibility = View.VISIBLE
            if (mGetAllergiesHotList?.getAllergiesHotListResult != null && mGetAllergiesHotList?.getAllergiesHotListResult!!.isNotEmpty()) {
                rvHotAllergiesView?.visibility = View.VISIBLE
                mHotAllergiesAdapter?.setDataResults(mGetAllergiesHotList?.getAllergiesHotListResult)
            }
        }
    }

    /**
     * The add order fixes the tab positions: Recent is 0 and Favorites is 1.
     */
    private fun setViewPagerAdapter() {
        try {
            mTabLayout?.let {
                var tab = it.newTab()
                tab.setText(PAGE_TITLE_HOT_ALLERGIES)
                it.addTab(tab)
            }
            mTabLayout?.let {
                var tab = it.newTab()
                tab.setText(PAGE_TITLE_CUSTOM_ALLERGIES)
                it.addTab(tab)
            }
            mTabLayout?.let {
                wrapTabIndicatorToTitle(it, 50, 50)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the TabLayout's first child as the strip of tab views, removes each tab's minimum
     * width, and sets start and end margins in pixels. The first tab gets external then internal,
     * the last gets internal then external, and any middle tab gets internal on both sides. With
     * two tabs and 50/50, tab 0 and tab 1 both get 50 and 50. If the first child is not a
     * ViewGroup, nothing changes.
     */
    private fun wrapTabIndicatorToTitle(tabLayout: TabLayout, externalMargin: Int, internalMargin: Int) {
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val tabStripChildCount = tabStrip.childCount
            for (i in 0 until tabStripChildCount) {
                val tabView = tabStrip.getChildAt(i)
                tabView.minimumWidth = 0
                tabView.setPadding(tabView.paddingLeft, tabView.paddingTop, tabView.paddingRight, tabView.paddingBottom)
                val layoutParams = tabView.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val tabViewLayoutParams: ViewGroup.MarginLayoutParams = layoutParams
                    if (i == 0) {
                        settingMargin(tabViewLayoutParams, externalMargin, internalMargin)
                    } else if (i == tabStripChildCount - 1) {
                        settingMargin(tabViewLayoutParams, internalMargin, externalMargin)
                    } else {
                        settingMargin(tabViewLayoutParams, internalMargin, internalMargin)
                    }
                }
            }
            tabLayout.requestLayout()
        }
    }

    private fun settingMargin(layoutParams: ViewGroup.MarginLayoutParams, start: Int, end: Int) {
        layoutParams.setMarginStart(start)
        layoutParams.setMarginEnd(end)
    }

    /**
     * Each tab uses data already loaded where there is any and requests it otherwise. The
     * Favorites data is kept on the activity, so it lasts longer than this fragment's view.
     */
    private fun initListener() {
        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (mTabLayout?.selectedTabPosition) {
                    0 -> {
                        etSearch?.clearFocus()
                        selectedHotAllergiesTab()
                        if (mGetAllergiesHotList != null && mGetAllergiesHotList?.getAllergiesHotListResult != null && mGetAllergiesHotList?.getAllergiesHotListResult!!.isNotEmpty()) {
                            rvHotAllergiesView?.visibility = View.VISIBLE
                            setAllergiesHotAdapter(mGetAllergiesHotList?.getAllergiesHotListResult)
                        } else {
                            getHotAllergiesList()
                        }
                    }
                    1 -> {
                        logEvent("CO_Allergies_FavoritesTab_A", "Patient_Allergies_Screen")
                        etSearch?.clearFocus()
                        selectedCustomAllergiesTab()
                        if (getClinicalOverviewActivity().customAllergies != null && getClinicalOverviewActivity().customAllergies!!.isNotEmpty()) {
                            rvCustomAllergiesView?.visibility = View.VISIBLE

                            setAllergiesCustomAdapter(getClinicalOverviewActivity().customAllergies)
                        } else {
                            getCustomAllergiesList()
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Does nothing until the Recent list has loaded; the hot observer calls it again once data
     * arrives.
     */
    private fun selectedHotAllergiesTab() {
        if (mGetAllergiesHotList != null) {
            rvCustomAllergiesView?.visibility = View.GONE
            rlCustomAllergiesView?.visibility = View.GONE
            rvHotAllergiesView?.visibility = View.VISIBLE
            cvAllergiesView?.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing until the Favorites list has loaded.
     */
    private fun selectedCustomAllergiesTab() {
        if (mPracticeAllergiesCustomList != null) {
            rvCustomAllergiesView?.visibility = View.VISIBLE
            rlCustomAllergiesView?.visibility = View.VISIBLE
            rvHotAllergiesView?.visibility = View.GONE
            cvAllergiesView?.visibility = View.GONE
        }
    }

    /**
     * The full response is kept here, while the activity gets only the categories with at least
     * one allergy. For example, [A:[x], B:[]] becomes [A]. The filter keeps the same category
     * objects, so later changes to a category's allergyList show in both. The list is drawn only
     * if Favorites is the selected tab.
     */
    private fun observeAllergiesCustomList() {
        mAllergyViewModel.mAllergiesCustomList?.observe(viewLifecycleOwner) {
            mPracticeAllergiesCustomList = it
            val customAllergies =
                it.getPracticeAllergiesCustomListResult?.filter { !it.allergyList.isNullOrEmpty() } as ArrayList<GetPracticeAllergiesCustomListResult>?
            getClinicalOverviewActivity().customAllergies = customAllergies
            if (mTabLayout != null && mTabLayout?.selectedTabPosition == 1) {
                selectedCustomAllergiesTab()
                setAllergiesCustomAdapter(customAllergies)
            }
        }
    }

    /**
     * Removes in place each Recent entry whose name equals, ignoring case, the allergyInfo name of
     * one of the patient's existing allergies. For example, an existing "Penicillin" drops
     * "penicillin" from the list. The list is drawn only if Recent is the selected tab.
     */
    private fun observeHotAllergiesList() {
        mAllergyViewModel.mAllergiesHotList?.observe(viewLifecycleOwner) {
            mGetAllergiesHotList = it
            try {
                if (mPatientAllergyList?.allergyList != null) {
                    mPatientAllergyList?.allergyList?.forEachIndexed { index, allergiesListResult ->
                        mGetAllergiesHotList?.getAllergiesHotListResult?.iterator()?.let { iterator ->
                            while (iterator.hasNext()) {
                                val allergy = iterator.next()
                                if (allergiesListResult?.allergyInfo?.name.equals(allergy.allergyName, ignoreCase = true)) {
                                    iterator.remove() // Use the iterator to safely remove the element
                                }
                            }
                        }
                    }
                }
                if (mTabLayout != null && mTabLayout?.selectedTabPosition == 0) {
                    selectedHotAllergiesTab()
                    setAllergiesHotAdapter(mGetAllergiesHotList?.getAllergiesHotListResult)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The same body is used for both the Recent and the Favorites requests, with status 2.
     */
    private fun hotAllergiesBody(): HotAllergiesBody {
        val hotAllergiesBody = HotAllergiesBody()
        hotAllergiesBody.loggedInUser = androidApplication.loggedInUser
        hotAllergiesBody.patientData = patientData()
        hotAllergiesBody.status = 2
        return hotAllergiesBody
    }

    private fun searchAllergiesBody(search: String): SearchAllergiesBody {
        val searchAllergiesBody = SearchAllergiesBody()
        searchAllergiesBody.loggedInUser = androidApplication.loggedInUser
        searchAllergiesBody.patientId = getSearchPatientProfile()?.patientId?.toInt() ?: 0
        searchAllergiesBody.allergyName = search
        return searchAllergiesBody
    }

    /**
     * The allergies to save are taken from the activity's selectedAllergies, not from the view
     * model's selection.
     */
    private fun addPatientAllergiesBody(): AddPatientAllergyBody {
        val addPatientAllergyBody = AddPatientAllergyBody()
        addPatientAllergyBody.loggedInUser = androidApplication.loggedInUser
        addPatientAllergyBody.patientId = getSearchPatientProfile()?.patientId?.toInt() ?: 0
        addPatientAllergyBody.allergies = getClinicalOverviewActivity().selectedAllergies
        return addPatientAllergyBody
    }

    private fun addPatientAllergiesService(addPatientAllergyBody: AddPatientAllergyBody) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

        mAllergyViewModel.addPatientAllergiesService(
            baseUrl.toString(),
            accessToken.toString(),
            addPatientAllergyBody
        )
    }

    /**
     * patientId is passed as the activity's value, without the toInt conversion the other bodies
     * use.
     */
    private fun patientData(): PatientData {
        val patientData = PatientData()
        patientData.patientId = getSearchPatientProfile()?.patientId
        return patientData
    }

    /**
     * An item click in the Recent or Favorites list opens the severity sheet for that allergy, and
     * the logged event depends on the tab. Payloads that are not an Allergy are ignored.
     */
    override fun onItemClick(`object`: Int, view: View, diagnoseObject: Any) {
        if (diagnoseObject is Allergy) {
            if (mTabLayout?.selectedTabPosition == 1) {
                logEvent("CO_Allergies_FavTab_SelectAllergy_A", "Patient_Allergies_Screen")
            } else {
                logEvent("CO_Allergies_AllergySelection_A", "Patient_Allergies_Screen")
            }
            val bottomSheet = SeverityBottomSheet(
                this,
                diagnoseObject,
                "REACTIONS"
            )
            bottomSheet.show(parentFragmentManager, "ALLERGY_SEVERITY_SHEET_TAG")
        }
    }

    override fun onSelectedItemClick(`object`: Int?, view: View?, model: Any?) {
    }

    /**
     * The sheet reports its action as a string compared with resource titles. Skip clears the
     * severity and the three severity titles pass the allergy on as it is; both open
     * ReactionsAndSeverityFragment in the child manager. The selected-allergies title removes the
     * allergy instead. Any other string does nothing.
     */
    override fun onItemClick(view: Any?, model: Any) {
        val clickAction = view as String

        if (clickAction == getString(R.string.title_skip)) {
            logEvent(
                "CO_Allergies_SkipSeverity_A",
                "Patient_Allergies_Screen"
            )
            val allergy = model as Allergy
            allergy.severity = null
            addFragmentToChildManager(
                ReactionsAndSeverityFragment.newInstance(
                    allergy,
                    this
                )
            )
        } else if (clickAction == getString(R.string.title_reaction_mild)
            || clickAction == getString(R.string.title_reaction_moderate)
            || clickAction == getString(R.string.title_reaction_severe)
        ) {
            logEvent(
                "CO_Allergies_SeveritySelection_A",
                "Patient_Allergies_Screen"
            )
            val allergy = model as Allergy
            addFragmentToChildManager(
                ReactionsAndSeverityFragment.newInstance(
                    allergy,
                    this
                )
            )
        } else if (clickAction == getString(R.string.title_selected_allergies)) {
            val allergy = model as Allergy
            when (allergy.allergyViewType) {
                "HotAllergy" -> {
                    removeHotAllergies(allergy)
                }

                "CustomAllergy" -> {
                    removeCustomAllergies(allergy)
                }
            }
        }
    }

    /**
     * Removing a chip sends the allergy back to its source list according to allergyViewType.
     */
    override fun onItemRemoveClick(`object`: Int?, view: View?, model: Any?) {
        val allergy = model as Allergy
        when (allergy.allergyViewType) {
            "HotAllergy" -> {
                removeHotAllergies(allergy)
            }

            "CustomAllergy" -> {
                removeCustomAllergies(allergy)
            }
        }
    }

    /**
     * Keeps the view model's selection, the chips, the count and the activity's selectedAllergies
     * in step, then returns the allergy to the Recent list.
     */
    private fun removeHotAllergies(allergy: Allergy) {
        mAllergyViewModel.removedItemFromSelectedAllergiesList(allergy)
        val allergies = mAllergyViewModel.mSelectedAllergiesList?.value
        setSelectedAllergiesTextView(allergies)
        setSelectedAllergiesAdapter(allergies)
        getClinicalOverviewActivity().selectedAllergies = allergies
        addSelectedItemToHotAllergyList(allergy)
    }

    /**
     * Same steps as removeHotAllergies, but the allergy goes back to its Favorites category.
     */
    private fun removeCustomAllergies(allergy: Allergy) {
        mAllergyViewModel.removedItemFromSelectedAllergiesList(allergy)
        val allergies = mAllergyViewModel.mSelectedAllergiesList?.value
        setSelectedAllergiesTextView(allergies)
        setSelectedAllergiesAdapter(allergies)
        getClinicalOverviewActivity().selectedAllergies = allergies
        addSelectedItemToCustomAllergyList(allergy)
    }

    /**
     * Returns the allergy to the category whose listId matches, unless that category already
     * contains an equal entry. The adapter is refreshed only if it has been created.
     */
    private fun addSelectedItemToCustomAllergyList(allergy: Allergy) {
        this.mPracticeAllergiesCustomList?.getPracticeAllergiesCustomListResult?.forEachIndexed { _, allergyCustom ->
            if (allergyCustom.listId == allergy.listId) {
                if (allergyCustom.allergyList?.contains(allergy) == false) {
                    allergyCustom.allergyList?.add(allergy)
                }
            }
        }
        if (mCustomAllergiesAdapter != null) {
            mCustomAllergiesAdapter?.setDataResults(this.mPracticeAllergiesCustomList?.getPracticeAllergiesCustomListResult!!)
        }
    }

    /**
     * An equal entry already in the list is not added twice. Otherwise the allergy is appended at
     * the end of the Recent list.
     */
    private fun addSelectedItemToHotAllergyList(allergy: Allergy) {
        if (mGetAllergiesHotList?.getAllergiesHotListResult?.contains(allergy) == true) {
            return
        }
        mGetAllergiesHotList?.getAllergiesHotListResult?.add(allergy)
        mHotAllergiesAdapter?.notifyDataSetChanged()
    }

    /**
     * Empties the activity's selection so the next visit to this screen starts with nothing
     * selected.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        getClinicalOverviewActivity().selectedAllergies = ArrayList()
    }
}
