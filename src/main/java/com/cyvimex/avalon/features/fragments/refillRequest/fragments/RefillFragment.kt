/*
 * Loads the signed-in user's refill requests into a paged list sorted by date, and sends each row
 * action to drug details, the patient chart, patient assignment, approve or deny screens, or
 * medication replacement. Loading starts in onViewCreated. User rights come from
 * DashboardSingleton or are fetched first, and page 1 is requested through RefillViewModel only
 * when eRX is enabled. LiveData observers take each response: page 1 replaces the list and later
 * pages are appended. The offset, isLoading and isLastPage fields are public, and this fragment is
 * handed to the scroll listener. Activities started with request code 111 reload page 1 when they
 * return, and patient assignment writes the chosen patient back into the row at assignPosition.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.BuildConfig
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.GetPatientAllergyListv1Result
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.PharmacyInfo
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest
import com.cyvimex.avalon.core.models.medication.DispenseInfo
import com.cyvimex.avalon.core.models.medication.DrugInfoResponse
import com.cyvimex.avalon.core.models.medication.GetRecommendedSigResult
import com.cyvimex.avalon.core.models.medication.request.MedicationInteractionRequest
import com.cyvimex.avalon.core.models.medication.request.PCurrentDDID
import com.cyvimex.avalon.core.models.medication.request.PatientData
import com.cyvimex.avalon.core.models.medication.request.interaction.ContentDetail
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.UserRecentPatientSearch
import com.cyvimex.avalon.core.models.refillRequests.request.AssociatedRefillPatientBody
import com.cyvimex.avalon.core.models.refillRequests.request.GetRefillRequestByType
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResultModel
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResultModel
import com.cyvimex.avalon.core.models.refillRequests.response.PatientDiagnosesResultModel
import com.cyvimex.avalon.core.models.refillRequests.response.ReceivedPatientInfo
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton.INSTANCE as ClinicaloverviewSingleton
import com.cyvimex.avalon.core.singleton.DashboardSingleton.INSTANCE as DashboardSingleton
import com.cyvimex.avalon.core.singleton.MedicationSingleton.INSTANCE as MedicationSingleton
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.OnRefillDetailsClickListener
import com.cyvimex.avalon.features.fragments.appointments.fragments.SearchPatientFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationWebviewFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.PrescriptionDetailFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.SearchMedicationsFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity
import com.cyvimex.avalon.features.fragments.refillRequest.adapters.RefillRequestAdapter
import com.cyvimex.avalon.features.fragments.refillRequest.callbacks.OnSelectItemListener
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel
import java.util.Locale

/**
 * Gets row actions from RefillRequestAdapter through OnRefillDetailsClickListener, and the patient
 * picked in SearchPatientFragment through OnSelectItemListener.
 */
class RefillFragment : BaseFragment(), OnRefillDetailsClickListener, OnSelectItemListener {

    /**
     * 1-based page number sent as pageNumber. While it is 1, a response replaces the list instead
     * of being appended to it.
     */
    private var offset = 1
    /**
     * Page size sent as pageSize with every request, so each page asks for at most 50 rows.
     */
    private var perPage = 50
    /**
     * Public accessor for offset. Code outside this class, such as the scroll listener that is
     * given this fragment, can move to the next page through it. Setting it back to 1 makes the
     * next response replace the list.
     */
    var offsetOfList: Int
        get() = offset
        set(offset) {
            this.offset = offset
        }

    val perPageValue: Int
        get() = perPage

    /**
     * isLoading goes back to false whenever a refill response arrives. isLastPage becomes true
     * when a page comes back null or empty.
     */
    var isLoading = false
    var isLastPage = false

    private var mView: View? = null
    private var llRefillDisabled: LinearLayout? = null
    private var llNoRefillFound: LinearLayout? = null
    /**
     * checkUser() loads the current rights into this object. iseRXEnable() then decides between
     * showing the list and showing the disabled layout.
     */
    private var userSettingsUtils = UserSettingsUtils()
    private var rvRefillRequests: RecyclerView? = null

    private var mSwipeRefresh: SwipeRefreshLayout? = null
    private var shimmerViewRefillsRow: ShimmerRecyclerView? = null
    var mProgressBarRefills: ProgressBar? = null

    /**
     * The patient chosen in the search screen. preparePatientData stores it, and setPatientInfo
     * and setReceivedPatientInfo copy it into the row once association succeeds.
     */
    private var mSelectedPatientResult: SearchPatientResult_? = null

    /**
     * Public holders for a row's diagnosis, interaction, medication and allergy results, read and
     * written outside this class.
     */
    var mPatientDiagnosesResult: PatientDiagnosesResultModel? = null
    var mInteractionObjectResultModel: ContentDetail? = null
    var mCurrentMedicationResultModel: GetCurrentMedicationResultModel? = null
    var mPatientAllergyListResultModel: GetPatientAllergyListv1Result? = null

    /**
     * Index of the row whose patient is being assigned. It is set before the search opens and read
     * both when the association body is built and when its result is applied.
     */
    private var assignPosition = 0
    /**
     * Set only on the cached-rights path of checkUserSettings. Together with offset 1 it makes
     * observeProgress show the shimmer instead of the progress bar.
     */
    var isApiCalled: Boolean = false

    lateinit var mRefillViewModel: RefillViewModel
    lateinit var mInsuranceViewModel: InsuranceViewModel
    lateinit var mMedicationViewModel: MedicationViewModel
    lateinit var mClinicalViewModel: ClinicalOverviewViewModel

    lateinit var mRefillRequestAdapter: RefillRequestAdapter
    /**
     * The list the adapter is given. It is null after an empty first page and is grown in place by
     * appendToList.
     */
    var mRefillRequestByTypeResult: ArrayList<GetRefillRequestByTypeResult>? = null
    lateinit var mSharedPreference: SharedPreferencesHelper

    /**
     * Last association result. Only true updates the row.
     */
    private var mAssociateRefillPatientResult: Boolean? = null
    /**
     * Built in onViewCreated with this fragment. Row clicks use it to start requests for the row
     * held in mRefillRequestByTypeResultObject and position.
     */
    private var apiObjects: ApiObjects? = null
    private var parentLayout: ConstraintLayout? = null

    /**
     * Index and row of the last accepted item click, kept here for ApiObjects to read.
     */
    var position: Int? = null
    var mRefillRequestByTypeResultObject: GetRefillRequestByTypeResult? = null

    /**
     * Gives ViewModelProvider empty creation extras, so view models come from viewModelFactory
     * with no extra arguments.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    companion object {}

    /**
     * Injection runs before onViewCreated builds the view models. registerVariables looks up every
     * view on mView here, so the later setup steps find the views ready.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.fragment_refill, container, false)
        appComponent.inject(this)
        registerVariables()
        return mView
    }

    override fun layoutId() = R.layout.fragment_refill

    override fun fragment(): BaseFragment = this

    /**
     * The order matters. initViewModel must run before setObservers and checkUserSettings touch
     * the lateinit view models and mSharedPreference, and setRefillAdapter must create the adapter
     * before setPaginateData can use it. apiObjects is built after the first request starts, but
     * it is read only on row clicks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        setObservers()
        setRefillAdapter()
        checkUserSettings()
        hideBottomNavBar()
        setTopBar()
        setFragmentResults()
        onSwipeRefresh()
        apiObjects = ApiObjects(this)
        paginateRefillAdapter()

    }

    /**
     * Installs a fresh LinearLayoutManager, replacing the one from setRefillAdapter, and gives the
     * same instance to the scroll listener. The listener therefore reads positions from the
     * manager actually attached to the list.
     */
    private fun paginateRefillAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        rvRefillRequests?.layoutManager = linearLayoutManager //set layout manager
        rvRefillRequests?.addOnScrollListener(RefillFragmentPaginateScrollListener(linearLayoutManager, this))
    }

    /**
     * With cached rights, resets paging to page 1, clears isLastPage and reloads. Without them,
     * rights are fetched first and allowRefillRequest runs from that observer with the current
     * offset unchanged.
     */
    private fun checkUserSettings() {
        if (DashboardSingleton.getUserRights() != null) {
            userSettingsUtils.checkUser()
            isApiCalled = true
            isLastPage = false
            offsetOfList = 1
            allowRefillRequest()
        } else {
            getUserRightsRequest()
        }
    }

    /**
     * The fetched rights are stored in DashboardSingleton, so later calls to checkUserSettings,
     * such as a swipe refresh, take the cached path. An observer is registered on each call.
     */
    private fun getUserRightsRequest() {
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mRefillViewModel.getUserRightsRequests(
                mBaseUrl.toString(),
                token.toString(),
                userSettingsUtils.getUserContract(androidApplication)
        )
        mRefillViewModel.mGetUserRightsRequests.observe(viewLifecycleOwner) {
            DashboardSingleton.setUserRights(it.getUserRightsResult)
            userSettingsUtils.checkUser()
            allowRefillRequest()
        }
    }

    /**
     * When eRX is off, the disabled layout is shown, the list is hidden, no request is sent, and
     * the state is set to DONE so observeProgress clears any shimmer or progress bar.
     */
    private fun allowRefillRequest() {
        if (userSettingsUtils.iseRXEnable()) {
            setVisibilityForRefillSettings(View.GONE, View.VISIBLE)
            getRefillRequestByType(offsetOfList.toString(), perPageValue.toString())
        } else {
            setVisibilityForRefillSettings(View.VISIBLE, View.GONE)
            mRefillViewModel.updateState(State.DONE)
        }
    }

    /**
     * When the listed child screens report back under either key, this screen's toolbar is
     * restored. Any other bundleKey value is ignored.
     */
    private fun setFragmentResults() {
        setFragmentResultListener("requestKey") { _: String, bundle: Bundle ->
            when (bundle.getString("bundleKey")) {
                "SearchPatientFragment", "MedicationsDetailFragment" -> setTopBar()
            }
        }
        setFragmentResultListener("sigDetail") { _: String, bundle: Bundle ->
            when (bundle.getString("bundleKey")) {
                "WebDetailFragment" -> setTopBar()
            }
        }
    }

    /**
     * The tag picks the handler, and the type of any depends on the tag. It is a refill row for
     * most actions and a phone number String for contact_click. Each handler casts it and throws
     * ClassCastException on a mismatch. Unknown tags do nothing.
     */
    override fun onRefillDetailButtonClick(position: Int, any: Any, tag: String) {
        when (tag) {
            "arrow_click", "item_click" -> {
                onItemClicked(any, position)
            }
            "view_chart_click" -> {
                onViewChartClick(any)
            }
            "assign_patient_click" -> {
                onPatientAssignClick(position)
            }
            "prescribed_medicine_click", "medicine_name_click_m" -> {
                onPrescribedMedicineClick(any)
            }
            "requested_medicine_click", "medicine_name_click_r" -> {
                onRequestedMedicineClick(any)
            }
            "replace_medication_click" -> {
                onReplaceMedicationClick(any)
            }
            "deny_btn_click" -> {
                onDenyButtonClick(any)
            }
            "accept_btn_click" -> {
                onAcceptButtonClick(any, position)
            }
            "message_details_click" -> {
                onMessageDetailsClick(any)
            }
            "contact_click" -> {
                onContactClick(any)
            }
            "interaction_click" -> {
                onInteractionsClick(any)
            }
        }
    }

    /**
     * Continues only when the requested medication and its name are present. It then saves the row
     * and its index and lets ApiObjects run its requests and observers.
     */
    private fun onItemClicked(item: Any, position: Int) {
        mRefillRequestByTypeResultObject = item as GetRefillRequestByTypeResult
        if (mRefillRequestByTypeResultObject?.receivedMedicationInfo != null) {
            if (mRefillRequestByTypeResultObject?.receivedMedicationInfo?.name != null) {
                this.position = position
                apiObjects?.callApisAndObservers()
            }
        }
    }

    /**
     * Opens the patient's chart on the clinical tab with a minimal patient record. Because
     * toString is called after a safe call, a missing patientInfo gives the id text "null".
     */
    private fun onViewChartClick(item: Any) {
        val mRefillRequestByTypeResult = item as GetRefillRequestByTypeResult
        val mSearchPatientResult = SearchPatientResult_()
        mSearchPatientResult.patientId = mRefillRequestByTypeResult.patientInfo?.patientId.toString()
        mSearchPatientResult.firstName = mRefillRequestByTypeResult.patientInfo?.firstName
        mSearchPatientResult.lastName = mRefillRequestByTypeResult.patientInfo?.lastName
        mSearchPatientResult.accountNo = mRefillRequestByTypeResult.patientInfo?.accountNo
        mSearchPatientResult.patientAge = mRefillRequestByTypeResult.patientInfo?.patientAge
        val mIntent = Intent(requireActivity(), ClinicalOverviewActivity::class.java)
        mIntent.putExtra("Patient", mSearchPatientResult)
                .putExtra("tab_position", R.id.nav_clinical)
        startActivity(mIntent)
    }

    /**
     * The search screen gets this fragment's companion class name together with this listener.
     * onItemSelect compares against that name before acting on the chosen patient.
     */
    private fun onPatientAssignClick(position: Int) {
        assignPosition = position
        replaceFragmentUtil(SearchPatientFragment.newInstance(RefillFragment.Companion::class.java.name, this))
    }

    /**
     * Shows details for the prescribed drug (medicationInfo). The result arrives in
     * observeMedicationInfo.
     */
    private fun onPrescribedMedicineClick(item: Any) {
        val mRefillRequestByTypeResult = item as GetRefillRequestByTypeResult
        getDrugInfo(mRefillRequestByTypeResult.medicationInfo?.ddid)
    }

    /**
     * Shows details for the drug the pharmacy requested (receivedMedicationInfo). The result
     * arrives in observeMedicationInfo.
     */
    private fun onRequestedMedicineClick(item: Any) {
        val mRefillRequestByTypeResult = item as GetRefillRequestByTypeResult
        getDrugInfo(mRefillRequestByTypeResult.receivedMedicationInfo?.ddid)
    }

    /**
     * Replacement first runs prepareMedicationData, which fills the clinical singleton and then
     * opens the medication search.
     */
    private fun onReplaceMedicationClick(item: Any) {
        prepareMedicationData(item as GetRefillRequestByTypeResult)
    }

    /**
     * Opens RefillReasonsFragment in GeneralFragmentActivity with "Deny" as data4. Its return
     * triggers a reload through request code 111.
     */
    private fun onDenyButtonClick(item: Any) {
        val mRefillRequestByTypeResult = item as GetRefillRequestByTypeResult
        runGeneralFragmentActivityFromRefills(RefillReasonsFragment.Companion::class.java.name, mRefillRequestByTypeResult, "Deny")
    }

    private fun onAcceptButtonClick(item: Any, position: Int) {
        val mRefillRequestByTypeResult = item as GetRefillRequestByTypeResult

        if (position > 0) {
            runGeneralFragmentActivityFromRefills(PrescriptionDetailFragment.Companion::class.java.name, mRefillRequestByTypeResult, "Approve")
        } else {
            DialogInterface.showMessage(requireContext(), getString(R.string.message_refill_request_data_missing), getString(R.string.message_approved_count))
        }

    }

    /**
     * Shows the network message behind sureScriptMessageID in a web view.
     */
    private fun onMessageDetailsClick(item: Any) {
        val mRefillRequestByTypeResult = item as GetRefillRequestByTypeResult
        setWebViewData(mRefillRequestByTypeResult.sureScriptMessageID)
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
     * permission is needed.
     */
    private fun onContactClick(item: Any) {
        val mPhone = item as String
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:".plus(mPhone))
        startActivity(intent)
    }

    /**
     * The interaction data is passed as page content, not as a URL.
     */
    private fun onInteractionsClick(item: Any) {
        val mRefillRequestByTypeResult = item as GetRefillRequestByTypeResult
        val mInteractionObjectResult = mRefillRequestByTypeResult.getInteractionObjectResult
        addFragmentUtil(MedicationWebviewFragment.newInstance(null, mInteractionObjectResult?.interactionData.toString(), R.string.title_interaction_details))
    }

    /**
     * Acts only on results tagged with the name passed in onPatientAssignClick. The patient is
     * converted and sent for association with the row at assignPosition.
     */
    override fun onItemSelect(any: Any, name: String) {
        if (name == SearchPatientFragment.Companion::class.java.name) {
            callAssociatePatientApi(preparePatientData(any))
        }
    }

    /**
     * The swipe spinner is stopped at once. Progress during the reload is shown by the shimmer or
     * progress bar driven by observeProgress.
     */
    private fun onSwipeRefresh() {
        mSwipeRefresh?.setOnRefreshListener {
            checkUserSettings()
            mSwipeRefresh?.isRefreshing = false
        }
    }

    /**
     * All four view models are scoped to this fragment and built by viewModelFactory.
     */
    private fun initViewModel() {
        mRefillViewModel = ViewModelProvider(this, viewModelFactory)[RefillViewModel::class.java]
        mInsuranceViewModel = ViewModelProvider(this, viewModelFactory)[InsuranceViewModel::class.java]
        mMedicationViewModel = ViewModelProvider(this, viewModelFactory)[MedicationViewModel::class.java]
        mClinicalViewModel = ViewModelProvider(this, viewModelFactory)[ClinicalOverviewViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    /**
     * Observers must be registered before checkUserSettings starts the first request. All of them
     * use viewLifecycleOwner, so they stop with the view.
     */
    private fun setObservers() {
        observeProgress()
        observeServicesError()
        observerRefillResponse()
        observeMedicationInfo()
    }

    /**
     * The adapter is created only when rvRefillRequests was found, and later lateinit access
     * relies on that. Row callbacks come back to onRefillDetailButtonClick.
     */
    private fun setRefillAdapter() {
        rvRefillRequests?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            mRefillRequestAdapter = RefillRequestAdapter(requireContext(), false, androidApplication, mSharedPreference)
            mRefillRequestAdapter.registerCallback(this)
            it.adapter = mRefillRequestAdapter
        }
    }

    /**
     * On page 1, a non-empty page is sorted newest first and becomes the shown list. A null or
     * empty page clears the field to null, which makes showNoRecordFound show the empty layout.
     * Later pages go to appendToList.
     */
    private fun setPaginateData(mRefillRequestByTypeResults: ArrayList<GetRefillRequestByTypeResult>?) {
        if (offsetOfList == 1) {
            if (mRefillRequestByTypeResults != null && mRefillRequestByTypeResults.size > 0) {
                sortByDate(mRefillRequestByTypeResults)
                mRefillRequestByTypeResult = mRefillRequestByTypeResults
                mRefillRequestAdapter.setDataResults(mRefillRequestByTypeResult)
            } else {
                mRefillRequestByTypeResult = null
                mRefillRequestAdapter.setDataResults(ArrayList())
            }
        } else {
            appendToList(mRefillRequestByTypeResults)
        }
    }

    /**
     * Lists of zero or one item are left as they are. Larger ones are sorted in place, so the
     * caller's list is reordered.
     */
    private fun sortByDate(mRefillRequestByTypeResults: ArrayList<GetRefillRequestByTypeResult>?) {
        if (mRefillRequestByTypeResults != null) {
            if (mRefillRequestByTypeResults.size > 1) {
                mRefillRequestByTypeResults.sortWith(SortByDateDescendingComparator())
            }
        }
    }

    /**
     * Appends only when a list is already shown and the new page is not wholly contained in it, as
     * judged by the items' equals. For example, 50 shown rows plus a new page of 50 become 100
     * rows, re-sorted with the append comparator. An empty page is contained in any list, so
     * nothing changes.
     */
    private fun appendToList(mRefillRequestByTypeResults: ArrayList<GetRefillRequestByTypeResult>?) {
        if (mRefillRequestByTypeResult != null && mRefillRequestByTypeResult!!.size > 0 && mRefillRequestByTypeResults != null) {
            if (mRefillRequestByTypeResult?.containsAll(mRefillRequestByTypeResults) == false) {
                mRefillRequestByTypeResult?.addAll(mRefillRequestByTypeResults)
                if (mRefillRequestByTypeResult!!.size > 1) {
                    mRefillRequestByTypeResult?.sortWith(AppendToListDescendingComparator())
                }
                mRefillRequestAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Each view is looked up on mView. A missing id leaves its field null, and every later use
     * goes through a safe call.
     */
    private fun registerVariables() {
        rvRefillRequests = mView?.findViewById(R.id.rvRefillRequests)
        llRefillDisabled = mView?.findViewById(R.id.llRefillDisabled)
        llNoRefillFound = mView?.findViewById(R.id.llNoRefillFound)
        shimmerViewRefillsRow = mView?.findViewById(R.id.shimmer_view_refills_rows)
        mSwipeRefresh = mView?.findViewById(R.id.refillsSwipeRefresh)
        mProgressBarRefills = mView?.findViewById(R.id.progressBarRefills)
        parentLayout = mView?.findViewById(R.id.parentLayout)
    }


    /**
     * Titles the toolbar and hides all its side controls. It also runs again when child screens
     * hand results back.
     */
    private fun setTopBar() {
        showToolBar("Refill Requests")
        toolBar.hideBackButton()
        toolBar.hideLeftText()
        toolBar.hideRightText()
        toolBar.hideRightButton()
    }

    /**
     * The first argument sets the visibility of the disabled layout and the second sets the
     * visibility of the list.
     */
    private fun setVisibilityForRefillSettings(llDisable: Int, llVisibility: Int) {
        llRefillDisabled?.visibility = llDisable
        rvRefillRequests?.visibility = llVisibility
    }

    /**
     * Starts a delayed transition on parentLayout. The next layout change then animates bound
     * changes and fades children in and out together.
     */
    private fun animateLayout() {
        parentLayout?.let {
            TransitionManager.beginDelayedTransition(it, TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(ChangeBounds())
                addTransition(Fade(Fade.OUT))
                addTransition(Fade(Fade.IN))
            })
        }
    }

    /**
     * With eRX enabled, the empty layout shows only while the list field is null. With it
     * disabled, the disabled layout shows and the empty layout is hidden.
     */
    private fun showNoRecordFound() {
        if (userSettingsUtils.iseRXEnable()) {
            llRefillDisabled?.visibility = View.GONE
            if (mRefillRequestByTypeResult == null) {
                llNoRefillFound?.visibility = View.VISIBLE
            } else {
                llNoRefillFound?.visibility = View.GONE
            }
        } else {
            llRefillDisabled?.visibility = View.VISIBLE
            llNoRefillFound?.visibility = View.GONE

        }
    }

    /**
     * The database name and message ID are percent-encoded with Uri.encode so they are safe as
     * query values.
     */
    private fun setWebViewData(messageId: String?) {
        val authenticateUser = Uri.encode(androidApplication.getSelectedPracticesDetail().dataBaseName)
        val encodedMessageId = Uri.encode(messageId)
        var finalUrl: String? = null
        if (BuildConfig.BUILD_TYPE == "release") {
            finalUrl = "https://erx.example/SSMD/SSMessageDetail.aspx?username=$authenticateUser&password=$authenticateUser&MessageID=$encodedMessageId"
        } else if (BuildConfig.BUILD_TYPE == "debug") {
            finalUrl = "https://erx.example/SSMD/SSMessageDetail.aspx?username=$authenticateUser&password=$authenticateUser&MessageID=$encodedMessageId"
        }
        addFragmentUtil(MedicationWebviewFragment.newInstance(finalUrl.toString(), null, R.string.message_details))
    }

    /**
     * Shimmer appears only for page-1 loads after a cached-rights check. Other loads, including
     * drug details and later pages, show the progress bar. ERROR and DONE clear both.
     */
    private fun observeProgress() {
        mRefillViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                State.LOADING -> {
                    if (isApiCalled && offsetOfList == 1) {
                        shimmerViewRefillsRow?.let { showShimmer(it) }
                    } else {
                        mProgressBarRefills?.visibility = View.VISIBLE
                    }
                }
                State.ERROR, State.DONE -> {
                    shimmerViewRefillsRow?.let { pauseShimmer(it) }
                    mProgressBarRefills?.visibility = View.GONE
                }
                else -> {

                }
            }
        }
    }

    /**
     * Each service error moves the state to ERROR so loading indicators are cleared, then shows
     * the error's message or a general fallback. Exceptions raised while doing this are printed
     * and not shown.
     */
    private fun observeServicesError() {
        mRefillViewModel.errorService.observe(viewLifecycleOwner) { t ->
            try {
                t.toString()
                mRefillViewModel.updateState(State.ERROR)
                if (!t.message.isNullOrEmpty()) {
                    notify(t.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A handled, replayed event gives a null itemResponse, so isLastPage still becomes true and
     * paging stops. Every event, whether handled or not, clears isLoading, refreshes the empty
     * view and pauses the shimmer.
     */
    private fun observerRefillResponse() {

        mRefillViewModel.mRefillRequestByTypeResult.observe(viewLifecycleOwner) { response ->
            val itemResponse = response.getContentIfNotHandled()
            // A replayed, already handled event (the view is recreated) is no page.
            if (itemResponse != null) setPaginateData(itemResponse.getRefillRequestByTypeResult)
            isLastPage = itemResponse?.getRefillRequestByTypeResult == null || itemResponse.getRefillRequestByTypeResult!!.isEmpty()
            isLoading = false
            showNoRecordFound()
            shimmerViewRefillsRow?.let { pauseShimmer(it) }
        }
    }

    /**
     * mDrugInfo may be null, in which case no observer is attached. Only the message "Success"
     * with content opens the HTML in a web view. Any other message shows a dialog. The state is
     * set to DONE for every event, handled or not, which hides the progress bar started in
     * getDrugInfo.
     */
    private fun observeMedicationInfo() {
        mMedicationViewModel.mDrugInfo?.observe(viewLifecycleOwner) { value ->
            value.getContentIfNotHandled()?.let {
                if (it.message == "Success") {
                    it.content?.let { html ->
                        val url: String? = null
                        val fragment: BaseFragment? = MedicationWebviewFragment.newInstance(html, url, R.string.title_drug_details)
                        fragment?.let { addFragmentUtil(it) }
                    }
                } else {
                    DialogInterface.showMessage(this.requireContext(), "Missing Info", "Drug Info not found")
                }
            }
            mRefillViewModel.updateState(State.DONE)
        }
    }

    /**
     * Public so that paging code outside this class can request later pages. LOADING is set before
     * the call so observeProgress shows an indicator while the request runs.
     */
    fun getRefillRequestByType(offsetOfList: String, perPageValue: String) {
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mRefillViewModel.updateState(State.LOADING)
        mRefillViewModel.getRefillRequest(
                mBaseUrl.toString(),
                token.toString(),
                getRefillRequestByTypeBody(offsetOfList, perPageValue)
        )
    }

    /**
     * Page number and size travel as strings, and the request type is always "0".
     */
    private fun getRefillRequestByTypeBody(offsetOfList: String, perPageValue: String): GetRefillRequestByType {
        val mGetRefillRequestByType = GetRefillRequestByType()
        val mPagerData = PagerData()
        mPagerData.pageSize = perPageValue
        mPagerData.pageNumber = offsetOfList
        mGetRefillRequestByType.loggedInUser = androidApplication.loggedInUser
        mGetRefillRequestByType.pagerData = mPagerData
        mGetRefillRequestByType.refillRequestType = "0"
        return mGetRefillRequestByType
    }


    private fun getDrugInfo(ddid: Int?) {
        var mBaseUrl: String?
        mBaseUrl = null
        val internalUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        if (internalUrl != null) {
            // drug info is served from the base host, without the "/charge" path
            mBaseUrl = internalUrl.lowercase(Locale.getDefault()).split("/charge").toTypedArray()[0]
        }
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        val mViewModel = mMedicationViewModel
        mRefillViewModel.updateState(State.LOADING)
        mViewModel.getDrugInfo(mBaseUrl.toString(), token.toString(), ddid.toString())
    }


    /**
     * Observers from earlier assignments are removed, and the current value is recorded before the
     * request. LiveData replays its latest value to a new observer, and the identity check skips
     * that stale result so only the new response updates a row. The observer is tied to the
     * fragment's lifecycle, not to the view's.
     */
    private fun callAssociatePatientApi(preparePatientData: UserRecentPatientSearch) {
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mRefillViewModel.mAssociateRefillPatientResultModel.removeObservers(this)
        val previousResult = mRefillViewModel.mAssociateRefillPatientResultModel.value
        mRefillViewModel.associateRefillPatient(
                mBaseUrl.toString(),
                token.toString(),
                getAssociatedRefillPatientBody(preparePatientData)
        )
        mRefillViewModel.mAssociateRefillPatientResultModel.observe(this) {
            if (it === previousResult) return@observe
            mAssociateRefillPatientResult = it.associateRefillPatientResult
            setPatientInfoData(mAssociateRefillPatientResult)
        }
    }

    /**
     * The refill id comes from the row at assignPosition. A null list gives a null id, and an
     * index outside the list throws.
     */
    private fun getAssociatedRefillPatientBody(preparePatientData: UserRecentPatientSearch): AssociatedRefillPatientBody {
        val mAssociatedRefillPatientBody = AssociatedRefillPatientBody()
        mAssociatedRefillPatientBody.loggedInUser = androidApplication.loggedInUser
        mAssociatedRefillPatientBody.refillRequestId = mRefillRequestByTypeResult?.get(assignPosition)?.refillId
        mAssociatedRefillPatientBody.patientId = preparePatientData.patientId
        return mAssociatedRefillPatientBody
    }

    /**
     * Only a true result changes anything. The selected patient is then written into both patient
     * fields of that row and the adapter is handed the list again to redraw.
     */
    private fun setPatientInfoData(mAssociateRefillPatientResult: Boolean?) {
        if (mAssociateRefillPatientResult == true) {
            mRefillRequestByTypeResult?.get(assignPosition)?.patientInfo = setPatientInfo()
            mRefillRequestByTypeResult?.get(assignPosition)?.receivedPatientInfo = setReceivedPatientInfo()
            mRefillRequestAdapter.setDataResults(mRefillRequestByTypeResult)
        }
    }

    /**
     * Copies the selected patient field by field. patientId is parsed with toInt: null gives 0 and
     * non-numeric text throws NumberFormatException.
     */
    private fun setPatientInfo(): GetPatientDetailsByIdResult {
        val mGetPatientDetailsByIdResult = GetPatientDetailsByIdResult()
        mGetPatientDetailsByIdResult.accountNo = mSelectedPatientResult?.accountNo
        mGetPatientDetailsByIdResult.address = mSelectedPatientResult?.address
        mGetPatientDetailsByIdResult.autoGenerate = mSelectedPatientResult?.autoGenerate
        mGetPatientDetailsByIdResult.chartNumber = mSelectedPatientResult?.chartNumber
        mGetPatientDetailsByIdResult.comments = mSelectedPatientResult?.comments
        mGetPatientDetailsByIdResult.contact = mSelectedPatientResult?.contact
        mGetPatientDetailsByIdResult.dob = mSelectedPatientResult?.DOB
        mGetPatientDetailsByIdResult.error = mSelectedPatientResult?.error
        mGetPatientDetailsByIdResult.errorString = mSelectedPatientResult?.errorString
        mGetPatientDetailsByIdResult.firstName = mSelectedPatientResult?.firstName
        mGetPatientDetailsByIdResult.genderDesc = mSelectedPatientResult?.genderDesc
        mGetPatientDetailsByIdResult.genderId = mSelectedPatientResult?.genderId
        mGetPatientDetailsByIdResult.genderIdentiyId = mSelectedPatientResult?.genderIdentiyId
        mGetPatientDetailsByIdResult.imageData = mSelectedPatientResult?.imageData
        mGetPatientDetailsByIdResult.isActive = mSelectedPatientResult?.isActive
        mGetPatientDetailsByIdResult.isForcefullRegistration = mSelectedPatientResult?.isForcefullRegistration
        mGetPatientDetailsByIdResult.lastName = mSelectedPatientResult?.lastName
        mGetPatientDetailsByIdResult.locationInfo = mSelectedPatientResult?.locationInfo
        mGetPatientDetailsByIdResult.middleName = mSelectedPatientResult?.middleName
        mGetPatientDetailsByIdResult.mobilePhone = mSelectedPatientResult?.mobilePhone
        mGetPatientDetailsByIdResult.officePhone = mSelectedPatientResult?.officePhone
        mGetPatientDetailsByIdResult.patientAge = mSelectedPatientResult?.patientAge
        mGetPatientDetailsByIdResult.patientId = mSelectedPatientResult?.patientId?.toInt() ?: 0
        mGetPatientDetailsByIdResult.preferedContactType = mSelectedPatientResult?.preferedContactType
        mGetPatientDetailsByIdResult.preferedNumber = mSelectedPatientResult?.preferedNumber
        mGetPatientDetailsByIdResult.renderingProviderInfo = mSelectedPatientResult?.renderingProviderInfo
        mGetPatientDetailsByIdResult.ssn = mSelectedPatientResult?.SSN
        mGetPatientDetailsByIdResult.sexualId = mSelectedPatientResult?.sexualId
        mGetPatientDetailsByIdResult.timeStamp = mSelectedPatientResult?.timeStamp
        return mGetPatientDetailsByIdResult
    }

    /**
     * Same copy as setPatientInfo, plus ethnicity, language, race and the provider fields that
     * ReceivedPatientInfo carries.
     */
    private fun setReceivedPatientInfo(): ReceivedPatientInfo {
        val mReceivedPatientInfo = ReceivedPatientInfo()
        mReceivedPatientInfo.accountNo = mSelectedPatientResult?.accountNo
        mReceivedPatientInfo.address = mSelectedPatientResult?.address
        mReceivedPatientInfo.autoGenerate = mSelectedPatientResult?.autoGenerate
        mReceivedPatientInfo.chartNumber = mSelectedPatientResult?.chartNumber
        mReceivedPatientInfo.comments = mSelectedPatientResult?.comments
        mReceivedPatientInfo.contact = mSelectedPatientResult?.contact
        mReceivedPatientInfo.dob = mSelectedPatientResult?.DOB
        mReceivedPatientInfo.error = mSelectedPatientResult?.error
        mReceivedPatientInfo.errorString = mSelectedPatientResult?.errorString
        mReceivedPatientInfo.ethnicityInfo = mSelectedPatientResult?.ethnicityInfo
        mReceivedPatientInfo.firstName = mSelectedPatientResult?.firstName
        mReceivedPatientInfo.genderDesc = mSelectedPatientResult?.genderDesc
        mReceivedPatientInfo.genderId = mSelectedPatientResult?.genderId
        mReceivedPatientInfo.genderIdentiyId = mSelectedPatientResult?.genderIdentiyId
        mReceivedPatientInfo.imageData = mSelectedPatientResult?.imageData
        mReceivedPatientInfo.isActive = mSelectedPatientResult?.isActive
        mReceivedPatientInfo.isForcefullRegistration = mSelectedPatientResult?.isForcefullRegistration
        mReceivedPatientInfo.languageInfo = mSelectedPatientResult?.languageInfo
        mReceivedPatientInfo.lastName = mSelectedPatientResult?.lastName
        mReceivedPatientInfo.locationInfo = mSelectedPatientResult?.locationInfo
        mReceivedPatientInfo.middleName = mSelectedPatientResult?.middleName
        mReceivedPatientInfo.mobilePhone = mSelectedPatientResult?.mobilePhone
        mReceivedPatientInfo.officePhone = mSelectedPatientResult?.officePhone
        mReceivedPatientInfo.patientAge = mSelectedPatientResult?.patientAge
        mReceivedPatientInfo.patientId = mSelectedPatientResult?.patientId?.toInt() ?: 0
        mReceivedPatientInfo.preferedContactType = mSelectedPatientResult?.preferedContactType
        mReceivedPatientInfo.preferedNumber = mSelectedPatientResult?.preferedNumber
        mReceivedPatientInfo.providerInfo = mSelectedPatientResult?.providerInfo
        mReceivedPatientInfo.raceInfo = mSelectedPatientResult?.raceInfo
        mReceivedPatientInfo.refProviderInfo = mSelectedPatientResult?.refProviderInfo
        mReceivedPatientInfo.renderingProviderInfo = mSelectedPatientResult?.renderingProviderInfo
        mReceivedPatientInfo.ssn = mSelectedPatientResult?.SSN
        mReceivedPatientInfo.secRefProviderInfo = mSelectedPatientResult?.secRefProviderInfo
        mReceivedPatientInfo.sexualId = mSelectedPatientResult?.sexualId
        mReceivedPatientInfo.timeStamp = mSelectedPatientResult?.timeStamp
        return mReceivedPatientInfo
    }

    /**
     * Stores the item as mSelectedPatientResult for the copies made after association. It builds
     * the recent-search record from it and the logged-in user, and the !! on practiceId throws
     * when that id is null.
     */
    private fun preparePatientData(item: Any): UserRecentPatientSearch {
        mSelectedPatientResult = item as SearchPatientResult_
        val mUserRecentPatientSearch = UserRecentPatientSearch()
        mUserRecentPatientSearch.accountNo = mSelectedPatientResult?.accountNo
        mUserRecentPatientSearch.patientId = mSelectedPatientResult?.patientId?.toInt() ?: 0
        mUserRecentPatientSearch.firstName = mSelectedPatientResult?.firstName
        mUserRecentPatientSearch.lastName = mSelectedPatientResult?.lastName
        mUserRecentPatientSearch.genderDesc = mSelectedPatientResult?.genderDesc
        mUserRecentPatientSearch.DOB = mSelectedPatientResult?.DOB
        mUserRecentPatientSearch.userId = androidApplication.loggedInUser.userId?.toInt()
        mUserRecentPatientSearch.serverName = androidApplication.loggedInUser.serverName
        mUserRecentPatientSearch.practiceId = androidApplication.loggedInUser.practiceId!!.toInt()
        mUserRecentPatientSearch.dbName = androidApplication.loggedInUser.dbName
        return mUserRecentPatientSearch
    }

    /**
     * Code 111 is used by both GeneralFragmentActivity launches. Any return, whatever the result
     * code, reloads the list through checkUserSettings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111) {
            checkUserSettings()
        }
    }

    /**
     * Null allergy, diagnosis and medication lists are replaced with empty ones so the singleton
     * receives lists. If the wrapping model itself is null, the safe call leaves it null. The
     * interaction request is then built from the singleton's derived lists, the prescribed drug's
     * ddid and the patient id.
     */
    private fun prepareMedicationData(result: GetRefillRequestByTypeResult) {
        val mMedicationInteractionRequest = MedicationInteractionRequest()


        if (result.getPatientAllergyListResultModel?.allergyList == null) {
            result.getPatientAllergyListResultModel?.allergyList = ArrayList()
        }

        if (result.getPatientDiagnosesResult?.getPatientDiagnosesResult == null) {
            result.getPatientDiagnosesResult?.getPatientDiagnosesResult = ArrayList()
        }

        if (result.getCurrentMedicationResultModel?.getCurrentMedicationResult == null) {
            result.getCurrentMedicationResultModel?.getCurrentMedicationResult = ArrayList()
        }

        ClinicaloverviewSingleton.setPatientAllergyList(result.getPatientAllergyListResultModel?.allergyList)
        ClinicaloverviewSingleton.setPatientDxList(result.getPatientDiagnosesResult?.getPatientDiagnosesResult)
        ClinicaloverviewSingleton.setPatientMedicationList(result.getCurrentMedicationResultModel?.getCurrentMedicationResult)

        mMedicationInteractionRequest.allergiesList = ClinicaloverviewSingleton.getAllergyListForMedication()
        mMedicationInteractionRequest.diagnosisList = ClinicaloverviewSingleton.getDxListForMedication()
        mMedicationInteractionRequest.currentDrugData = ClinicaloverviewSingleton.getPatientMedicationList()
        mMedicationInteractionRequest.pCurrentDDID = PCurrentDDID(result.medicationInfo?.ddid)
        mMedicationInteractionRequest.loggedInUser = androidApplication.loggedInUser
        mMedicationInteractionRequest.patientData = PatientData(result.patientInfo?.patientId)
        runGeneralFragmentActivityForMedication(result, mMedicationInteractionRequest)

    }

    /**
     * Turns the row's requested medication, counts, provider and pharmacy into one
     * current-medication entry inside an AddEditMedicationRequest marked "Current" for the
     * patient.
     */
    private fun getMedicationBody(result: GetRefillRequestByTypeResult): AddEditMedicationRequest {
        val addEditMedicationResult = GetCurrentMedicationResult()
        addEditMedicationResult.interactions = result.interactions
        addEditMedicationResult.patientMedicationId = result.patientID
        addEditMedicationResult.approvedCount = result.approvedCount
        addEditMedicationResult.requestCount = result.requestCount
        addEditMedicationResult.originalCount = result.originalCount
        addEditMedicationResult.id = result.receivedMedicationInfo?.id
        addEditMedicationResult.name = result.receivedMedicationInfo?.name
        addEditMedicationResult.ddid = result.receivedMedicationInfo?.ddid
        addEditMedicationResult.providerInfo = ProviderInfo()
        addEditMedicationResult.providerInfo = result.providerInfo
        addEditMedicationResult.days = result.receivedMedicationInfo?.days
        addEditMedicationResult.isDAW = result.receivedMedicationInfo?.isDAW
        addEditMedicationResult.sigInfo = GetRecommendedSigResult()
        addEditMedicationResult.sigInfo = result.receivedMedicationInfo?.sigInfo
        // sigInfo refers to the requested medication's own sig object, so a new DispenseInfo built
        // from nDispense and vDispense is set on the row's data as well. When sigInfo is null,
        // these steps are skipped.
        addEditMedicationResult.sigInfo?.dispenseInfo = DispenseInfo()
        addEditMedicationResult.sigInfo?.dispenseInfo?.id = result.receivedMedicationInfo?.sigInfo?.nDispense
        addEditMedicationResult.sigInfo?.dispenseInfo?.description = result.receivedMedicationInfo?.sigInfo?.vDispense
        addEditMedicationResult.refill = result.receivedMedicationInfo?.refill
        addEditMedicationResult.pharmacyInfo = PharmacyInfo()
        addEditMedicationResult.pharmacyInfo = result.pharmacyInfo


        val addEditMedicationRequest = AddEditMedicationRequest()
        addEditMedicationRequest.medicationInfo?.clear()
        addEditMedicationRequest.interaction = result.getInteractionObjectResult

        addEditMedicationRequest.loggedInUser = androidApplication.loggedInUser
        addEditMedicationRequest.patientId = result.patientID
        addEditMedicationRequest.prescriptionType = "Current"
        addEditMedicationRequest.medicationInfo?.add(addEditMedicationResult)
        return addEditMedicationRequest
    }


    /**
     * Passes the patient, the medication body, the row and the action label ("Deny" or "Approve")
     * as extras. Exceptions while building or launching are only printed, so on failure the screen
     * simply stays open.
     */
    private fun runGeneralFragmentActivityFromRefills(fragName: String, data2: GetRefillRequestByTypeResult, data5: String) {
        try {
            val mMedicationInteractionRequest = MedicationInteractionRequest()
            mMedicationInteractionRequest.allergiesList = ClinicaloverviewSingleton.getAllergyListForMedication()
            mMedicationInteractionRequest.diagnosisList = ClinicaloverviewSingleton.getDxListForMedication()
            mMedicationInteractionRequest.currentDrugData = ClinicaloverviewSingleton.getPatientMedicationList()
            mMedicationInteractionRequest.loggedInUser = androidApplication.loggedInUser
            mMedicationInteractionRequest.patientData = PatientData(data2.patientInfo?.patientId)
            val mIntent = Intent(requireActivity(), GeneralFragmentActivity::class.java)
            mIntent.putExtra("frag_name", fragName)
                    .putExtra("data", data2.patientInfo)
                    .putExtra("data1", getMedicationBody(data2))
                    .putExtra("data2", false)
                    .putExtra("data3", (data2))
                    .putExtra("data4", data5)
            // Request code 111 makes onActivityResult reload the list on return.
            startActivityForResult(mIntent, 111)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the medication search with the interaction request as data1 and the refill row as
     * data4. Here data3 is false, which differs from the deny and approve launches. Returning
     * reloads the list through request code 111.
     */
    private fun runGeneralFragmentActivityForMedication(data2: GetRefillRequestByTypeResult, data: MedicationInteractionRequest) {
        MedicationSingleton.medRequest = AddEditMedicationRequest() // the replacement's prescription body, as the chart's Prescribe starts it
        val mIntent = Intent(requireActivity(), GeneralFragmentActivity::class.java)
        mIntent.putExtra("data", data2.patientInfo)
                .putExtra("frag_name", SearchMedicationsFragment.Companion::class.java.name)
                .putExtra("data1", data)
                .putExtra("data2", false)
                .putExtra("data3", false)
                .putExtra("data4", data2)
        startActivityForResult(mIntent, 111)
    }


}
