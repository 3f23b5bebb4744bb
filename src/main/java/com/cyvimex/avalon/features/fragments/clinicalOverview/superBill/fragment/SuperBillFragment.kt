/*
 * Shows a patient's superbills as a paged list, with the patient's default insurance plans in a
 * header that can be expanded, and opens the superbill detail screen for new or existing entries.
 * Each load runs through getSuperBillResponse, which asks SuperbillViewModel for one page of
 * charges and also reloads the default plans. The LiveData observers set up in onCreateView merge
 * each page into superbillList and fill both adapters. offsetOfList, isLoading and isLastPage are
 * shared by the scroll listener, the response and error observers, onResume and swipe refresh, so
 * each of these must set them consistently. onResume always reloads from page 1, so the list is
 * rebuilt whenever the screen is shown again.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.appointments.requestmodels.AllInsuranceRequest
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientBalanceModel
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientChargeModel
import com.cyvimex.avalon.core.models.appointments.requestmodels.Pager
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.superbill.DefaultPlasnListResponse
import com.cyvimex.avalon.core.models.superbill.GetPatientChargeResult
import com.cyvimex.avalon.core.models.superbill.SuperBillListResponse
import com.cyvimex.avalon.core.models.superbill.SuperbillObject
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.HyperLinkClickListener
import com.cyvimex.avalon.core.utils.PaginationScrollListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.InsuranceDetailFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter.InsuranceAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter.SuperBillAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel.SuperbillViewModel

/**
 * Acts as the click listener for both adapters: the one-argument onItemClick comes from
 * InsuranceAdapter rows and the two-argument one from SuperBillAdapter rows. onHyperLinkClick is
 * fired by the link built in the empty-list message.
 */
class SuperBillFragment : BaseFragment(), OnClickListener, HyperLinkClickListener {
    private lateinit var mSearchPatientViewModel: SearchPatientViewModel
    private lateinit var mSuperbillViewModel: SuperbillViewModel
    private lateinit var mInsuranceViewModel: InsuranceViewModel
    private var mInsuranceListAdapter: InsuranceAdapter? = null
    private var mListAdapter: SuperBillAdapter? = null
    private var patientDetails: GetPatientDetailsByIdResult? = null
    private var tvType: TextView? = null
    private var tvInsurance: TextView? = null
    private var ivArrow: ImageView? = null
    private var rlInsuranceHeader: RelativeLayout? = null
    private var mView: View? = null
    private var rvInsurance: RecyclerView? = null
    private var rvSuperBill: RecyclerView? = null
    private var btnAdd: ImageView? = null
    /**
     * Patient insurance id of the first default plan, copied into every SuperbillObject sent to
     * the detail screen. "0" means the default-plan response was empty, which disables the header
     * toggle. It stays "" until the first default-plan response arrives.
     */
    private var planId: String = ""
    private var tv_no_desc: TextView? = null
    private var shimmerViewSuperBills: ShimmerRecyclerView? = null
    private var shimmerViewSuperBillsRcv: ShimmerRecyclerView? = null
    /**
     * Chooses the first-page loading indicator: true shows the shimmers, false shows mProgressBar.
     * onResume sets it to false, and swipe refresh sets it to true.
     */
    private var isApiCalled: Boolean = true
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Accumulated rows from every page loaded so far. It is also passed to the detail screen as
     * the "data6" extra.
     */
    var superbillList: SuperBillListResponse? = null
    private var rlNoDataFoundMessage: LinearLayout? = null

    private var mProgressBar: ProgressBar? = null
    private var mSwipeRefresh: SwipeRefreshLayout? = null
    /**
     * One-based number of the page last requested. It is sent as Pager.pageNumber, and page 1
     * means the response replaces the list instead of being appended to it.
     */
    var offsetOfList: Int = 1
    /**
     * Page size sent with every request. A response with fewer rows than this marks the last page.
     */
    private val perPage: Int = 25
    /**
     * True while a page request is in flight. PaginationScrollListener reads it so that it does
     * not request a second page at the same time.
     */
    var isLoading: Boolean = false
    var isLastPage: Boolean = false

    private var insuranceList: LinearLayout? = null

    companion object {
        fun newInstance(): SuperBillFragment {
            return SuperBillFragment()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_superbills

    override fun fragment(): BaseFragment = this

    /**
     * Insurance rows are always GetInsurancesDetailedResult, so the cast holds for items coming
     * from InsuranceAdapter.
     */
    override fun onItemClick(item: Any?) {
        logEvent("Superbills_InsuranceTap_A", "SuperBill_Screen")
        runGeneralFragmentActivity(
            item as GetInsurancesDetailedResult,
            InsuranceDetailFragment.javaClass.name
        )
    }

    /**
     * Builds an edit request from the tapped charge: chargeCaptureId and noteID become string ids,
     * isNew is false, and the row's status is carried along to SuperBillDetailFragment.
     */
    override fun onItemClick(item: Any?, position: Int) {

        val selectedItem = item as GetPatientChargeResult
        runGeneralFragmentActivityForCharge(
            getSuperbillObject(
                selectedItem.chargeCaptureId.toString(),
                selectedItem.noteID.toString(),
                false,
                selectedItem.eSuperbillStatus
            ),
            SuperBillDetailFragment.javaClass.name, superbillList
        )
    }

    /**
     * Gives the view model factory no creation extras, so ViewModelProvider passes it an empty
     * CreationExtras instead of the fragment's default ones.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }


    /**
     * Injection runs here, before onCreateView, where initViewModels builds providers from
     * viewModelFactory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_superbills, container, false)
        tvType = mView?.findViewById(R.id.tvType)
        tvInsurance = mView?.findViewById(R.id.tvInsurance)
        ivArrow = mView?.findViewById(R.id.ivArrow)
        rlInsuranceHeader = mView?.findViewById(R.id.rlInsuranceHeader)
        rvInsurance = mView?.findViewById(R.id.rvInsurance)
        insuranceList = mView?.findViewById(R.id.insuranceList)
        rvSuperBill = mView?.findViewById(R.id.rvSuperbill)
        btnAdd = mView?.findViewById(R.id.btnAdd)
        mProgressBar = mView?.findViewById(R.id.progressBar)
        shimmerViewSuperBillsRcv = mView?.findViewById(R.id.shimmer_view_bills_rcv)
        shimmerViewSuperBills = mView?.findViewById(R.id.shimmer_view_super_bill)
        mSwipeRefresh = mView?.findViewById(R.id.labSwipeRefresh)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        tv_no_desc = mView?.findViewById(R.id.tv_no_desc)
        // Null when the activity has no current patient. The requests then send the patientId as
        // "null" in the balance model and as 0 in the charge model.
        patientDetails = getClinicalOverviewActivity().getCurrentPatient()?.getPatientDetailsByIdResult

        // Order matters: the view models must exist before the observers subscribe to their
        // LiveData.
        initViewModels()
        observeSuperbillResponse()
        observeInsuranceList()
        setFragmentResultListener()
        return mView
    }

    /**
     * Initializes the view models and the shared preferences helper.
     */
    private fun initViewModels() {
        // All three view models are scoped to this fragment, so they are recreated along with it
        // and are not shared with the activity.
        mSearchPatientViewModel =
            ViewModelProvider(this, viewModelFactory).get(SearchPatientViewModel::class.java)
        mSuperbillViewModel =
            ViewModelProvider(this, viewModelFactory).get(SuperbillViewModel::class.java)
        mInsuranceViewModel =
            ViewModelProvider(this, viewModelFactory).get(InsuranceViewModel::class.java)
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    /**
     * Any service error puts the state into ERROR, which hides the shimmer and the progress bar.
     * It then releases the pagination lock and shows the error message, or a generic one when the
     * message is empty.
     */
    private fun observeServicesError() {
        // Observed with the view lifecycle as owner.
        mSuperbillViewModel.getErrorService()
            .observe(viewLifecycleOwner) { error: Throwable ->
                try {
                    error.toString()
                    mSuperbillViewModel.updateState(State.ERROR)
                    // Undoes the page increment from loadMoreItems, so the next scroll asks for
                    // the same page again. For example, a failed request for page 3 resets
                    // offsetOfList to 2, and the retry increments it back to 3. A failed page-1
                    // load leaves the offset at 1.
                    if (isLoading && offsetOfList > 1) offsetOfList -= 1
                    isLoading = false
                    if (!error.message.isNullOrEmpty()) {
                        notify(error.message!!)
                    } else {
                        notify(getString(R.string.something_went_wrong_message))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    // scroll to and highlight the superbill position returned from the detail screen
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        activity.let {
            // Request code 1 is the code runGeneralFragmentActivityForCharge starts the detail
            // screen with. A missing intent or a missing "position" extra gives null or -1, and
            // both are ignored.
            if (requestCode == 1 && resultCode == RESULT_OK) {
                val position = data?.getIntExtra("position", -1)
                if (position != -1 && position != null) {
                    rvSuperBill?.scrollToPosition(position)
                    mListAdapter?.updateHighlightPosition(position)
                }
            }
        }
    }

    // observe the superbill list and default plan responses
    private fun observeSuperbillResponse() {
        // Handles one page of charges: merges it into superbillList, decides whether more pages
        // exist, switches between the list and the empty message, and then releases isLoading and
        // hides the loading indicators.
        mSuperbillViewModel.getMSuperbillListResponse()
            ?.observe(viewLifecycleOwner) { superbillUnit: SuperBillListResponse ->
                if (superbillList == null) {
                    superbillList = SuperBillListResponse()
                    superbillList?.getPatientChargeListResult = ArrayList<GetPatientChargeResult>()
                }
                // On page 1 the new page replaces the whole list, and on later pages it is
                // appended to it. See setPaginationData.
                superbillList?.getPatientChargeListResult = setPaginationData(superbillUnit.getPatientChargeListResult, superbillList?.getPatientChargeListResult)

                // A null row list counts as 0 rows. Example: 25 rows keeps paging open, while 10
                // rows or none set isLastPage and stop the scroll listener.
                if (superbillUnit?.getPatientChargeListResult?.size ?: 0 < perPage) {
                    isLastPage = true
                }
                // Tests the accumulated list rather than this page, so an empty later page keeps
                // the rows already shown.
                if (!superbillList?.getPatientChargeListResult.isNullOrEmpty()) {
                    superbillList?.getPatientChargeListResult?.let { mListAdapter?.setResults(it) }
                    rvSuperBill?.visibility = View.VISIBLE
                    rlNoDataFoundMessage?.visibility = View.GONE
                } else {
                    rvSuperBill?.visibility = View.GONE
                    rlNoDataFoundMessage?.visibility = View.VISIBLE
                    val text = getString(R.string.create_new_superbill)
                    // The link covers the last 21 characters of the create_new_superbill text.
                    // Tapping it calls onHyperLinkClick on this fragment.
                    val startIndex = text.length - 21
                    val endIndex = text.length
                    makeErrorLayout(tv_no_desc, text, startIndex, endIndex, this)
                }
                // Reset only after the list is updated, so the scroll listener cannot start the
                // next page before this one is shown.
                isLoading = false
                mProgressBar?.visibility = View.GONE
                shimmerViewSuperBillsRcv?.pauseShimmer()
            }
        // Fills the insurance header from the default-plan response that getSuperbillInsurance
        // requests. It then asks for the full insurance list every time, whether or not default
        // plans were found.
        mSuperbillViewModel.getMDefaultPlanResponse()
            ?.observe(viewLifecycleOwner) { moreInfoResponse: DefaultPlasnListResponse ->

                val item =
                    moreInfoResponse.getPatientDefaultPlanListResult
                if (!item.isNullOrEmpty()) {
                    ivArrow?.visibility = View.VISIBLE

                    // Only the first default plan supplies planId and the collapsed header's type
                    // and payer text. The adapter receives every plan.
                    planId = item[0]?.patientInsuranceId.toString()
                    mInsuranceListAdapter?.setResults(item)

                    tvType?.text = item[0]?.priorityInfo?.name

                    tvInsurance?.text = item[0]?.payer?.payerName
                } else {
                    // Marks "no insurance", which toggleInsuranceList checks. The header is forced
                    // back to its collapsed "down" state and the arrow is hidden.
                    planId = "0"
                    tvInsurance?.visibility = View.VISIBLE
                    tvInsurance?.text = "No Insurance on file."
                    ivArrow?.visibility = View.GONE
                    ivArrow?.tag = "down"
                    ivArrow?.setImageResource(R.drawable.ic_down)
                    insuranceList?.visibility = View.GONE
                }
                getInsuranceList()
                shimmerViewSuperBills?.pauseShimmer()
            }
    }

    /**
     * Passes every all-insurance response to the hosting activity. The list is requested by
     * getInsuranceList after each default-plan response.
     */
    private fun observeInsuranceList(){
        mInsuranceViewModel.getMGetAllInsuranceResponseList()?.observe(viewLifecycleOwner) {response ->
            getClinicalOverviewActivity().setInsuranceData(response)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTopBar()
        registerListener()
        getClinicalOverviewActivity().showHeader()
        getClinicalOverviewActivity().hideCamera()
        // Creates the adapters before any data can arrive, because the response observers call
        // setResults on them through nullable references.
        setResultsAdapter()
        observeServicesError()
        isApiCalled = true
        // On LOADING, the shimmer is shown only for a page-1 request made with isApiCalled true,
        // which means a swipe refresh. Resume loads and later pages show mProgressBar instead.
        // ERROR and every other state hide both indicators.
        mSuperbillViewModel.getState().observe(viewLifecycleOwner) { state ->
            when (state) {
                State.LOADING -> {
                    if (isApiCalled && offsetOfList == 1) {
                        shimmerViewSuperBillsRcv?.showShimmer()
                    } else {
                        mProgressBar?.visibility = View.VISIBLE
                    }
                }

                State.ERROR -> {
                    shimmerViewSuperBillsRcv?.pauseShimmer()
                    mProgressBar?.visibility = View.GONE
                }

                else -> {
                    shimmerViewSuperBillsRcv?.pauseShimmer()
                    mProgressBar?.visibility = View.GONE
                }
            }
        }
        // Restarts paging from page 1 and re-enables paging. The spinner is dismissed at once,
        // because loading is then shown by the shimmers.
        mSwipeRefresh?.setOnRefreshListener {
            isApiCalled = true
            offsetOfList = 1
            isLastPage = false
            getSuperBillResponse(offsetOfList.toString(), perPage.toString())

            mSwipeRefresh?.isRefreshing = false
        }
        // Must run after setResultsAdapter: it replaces the list's layout manager with the
        // instance the scroll listener measures, so both work from the same LinearLayoutManager.
        paginateSuperBillAdapter()

    }

    override fun onResume() {
        super.onResume()
        // calls api
        isApiCalled = false
        // Resuming, for example on return from the detail screen, reloads from page 1, and that
        // result replaces the accumulated list. isLoading holds the scroll listener off until it
        // arrives, so it is not taken for a later page.
        offsetOfList = 1
        isLastPage = false
        isLoading = true
        getSuperBillResponse(offsetOfList.toString(), perPage.toString())
    }

    private fun setFragmentResultListener() {
        // Reacts only to results posted under "requestKey". Its "bundleKey" value decides whether
        // the activity reloads the preferred pharmacies or labs for this patient. Any other value
        // is ignored.
        setFragmentResultListener("requestKey") { _, bundle ->
            when (bundle.getString("bundleKey")) {
                "PreferredPharmacies" -> getClinicalOverviewActivity().getPharmacy(patientDetails?.patientId.toString()) //get Pharmacy From Patient Preferred.
                "PreferredLabsAndRadiology" -> getClinicalOverviewActivity().getPreferredLabs(patientDetails?.patientId.toString()) //get Labs From Patient Preferred.
            }
        }
    }

    private fun registerListener() {
        btnAdd?.setOnClickListener(::openNewSuperbill)
        rlInsuranceHeader?.setOnClickListener(::toggleInsuranceList)
        // A tap anywhere on the root view collapses an expanded insurance list.
        mView?.setOnClickListener(::collapseInsuranceList)
    }

    /**
     * Opens the detail screen for a new superbill: empty charge and note ids, isNew true, and the
     * current planId.
     */
    private fun openNewSuperbill(view: View) {
        runGeneralFragmentActivityForCharge(
            getSuperbillObject("", "", true, ""),
            SuperBillDetailFragment.javaClass.name, superbillList
        )
    }

    private fun setTopBar() {
        showToolBar(R.string.clinical_title_superbill)
        displayBottomNavBar()
        setClinicalSelectedBottomNavTab(R.id.nav_superbill)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    /**
     * Each adapter gets this fragment as its click listener, which routes row taps to the matching
     * onItemClick overload.
     */
    private fun setResultsAdapter() {
        // Insurance and superbill list adapters
        rvInsurance?.apply {
            layoutManager = LinearLayoutManager(context)
            mInsuranceListAdapter = InsuranceAdapter(requireContext(), this@SuperBillFragment)
            adapter = mInsuranceListAdapter
        }
        rvSuperBill?.apply {
            layoutManager = LinearLayoutManager(context)
            mListAdapter = SuperBillAdapter(requireContext(), this@SuperBillFragment)
            adapter = mListAdapter
        }
    }

    private fun toggleInsuranceList(view: View) {

        // With no default insurance ("0") the header does nothing. Otherwise the arrow's tag holds
        // the state: "down" expands the list and hides the summary text, and any other tag
        // collapses the list.
        if (planId != "0") {
            if (ivArrow?.tag == "down") {
                ivArrow?.tag = "up"
                ivArrow?.setImageResource(R.drawable.ic_up)
                insuranceList?.visibility = View.VISIBLE
                tvType?.visibility = View.GONE
                tvInsurance?.visibility = View.GONE
                rvInsurance?.scheduleLayoutAnimation()
                logEvent("Superbills_InsuranceExpand_A", "SuperBill_Screen")

            } else {
                ivArrow?.tag = "down"
                ivArrow?.setImageResource(R.drawable.ic_down)
                insuranceList?.visibility = View.GONE
                tvType?.visibility = View.VISIBLE
                tvInsurance?.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Acts only when the list is expanded, so a tap on an already collapsed screen changes
     * nothing.
     */
    private fun collapseInsuranceList(view: View) {
        if (ivArrow?.tag == "up") {
            ivArrow?.tag = "down"
            ivArrow?.setImageResource(R.drawable.ic_down)
            insuranceList?.visibility = View.GONE
            tvType?.visibility = View.VISIBLE
            tvInsurance?.visibility = View.VISIBLE
        }
    }


    /**
     * Superbill Response
     */
    fun getSuperBillResponse(pageNumber: String,pageSize : String) {
        // Default plans are requested with every page, before LOADING is posted. The insurance
        // shimmer appears only on a first-page request with isApiCalled true.
        getSuperbillInsurance()
        mSuperbillViewModel.updateState(State.LOADING)
        val getPatientBalanceModel = GetPatientBalanceModel()
        val getPatientChargeModel = GetPatientChargeModel()
        // Page number and size are sent as strings, for example "2" and "25" for the second page.
        val pager = Pager(pageNumber,pageSize)
        getPatientBalanceModel.setLoggedInUser(androidApplication.getLoggedInUser())
        getPatientBalanceModel.setPatientId(patientDetails?.patientId.toString())

        getPatientChargeModel.setLoggedInUser(androidApplication.getLoggedInUser())
        getPatientChargeModel.setPatientId(patientDetails?.patientId ?: 0)
        getPatientChargeModel.setPager(pager)
        // Base URL and access token come from shared preferences on each call. toString() turns a
        // missing value into text instead of passing null.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mSuperbillViewModel.getPatientChargeList(
            baseUrl.toString(),
            token.toString(),
            getPatientChargeModel
        )
    }

    /**
     * Requests the patient's default insurance plans.
     */
    private fun getSuperbillInsurance() {
        // Default plans are always fetched as page 1, up to 50 entries, whatever page of charges
        // is being loaded.
        val pager = PagerData()
        pager.pageNumber = "1"
        pager.pageSize = "50"
        val getPatientBalanceModel = GetPatientBalanceModel()
        getPatientBalanceModel.setLoggedInUser(androidApplication.getLoggedInUser())
        getPatientBalanceModel.setPatientId(patientDetails?.patientId.toString())
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        if(isApiCalled && offsetOfList == 1){
            shimmerViewSuperBills?.showShimmer()
        }
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

        mSuperbillViewModel.getDefaultPlanList(
            baseUrl.toString(),
            token.toString(),
            getPatientBalanceModel
        )
    }

    /**
     * On the first page the response replaces the accumulated rows. On later pages the
     * rows are appended into the existing list in place, and that same list is returned.
     */
    private fun setPaginationData(newList: ArrayList<GetPatientChargeResult>?, existingList: ArrayList<GetPatientChargeResult>?) : ArrayList<GetPatientChargeResult>? {
        // Page 1 returns the new list, or an empty one, and discards the older rows. For later
        // pages the existing list object is changed in place and returned.
        if (offsetOfList == 1) {
            return newList ?: ArrayList()
        } else {
            appendToList(newList, existingList)
        }
        return existingList
    }
    /**
     * Appends the new page to the existing list only when the existing list is non-empty and the
     * page is non-null, and skips the page when every row is already present. Example: 25 rows
     * plus a new page of 10 gives 35, while receiving the same 10 rows again leaves 35.
     */
    private fun appendToList(list: ArrayList<GetPatientChargeResult>?, listToAppend: ArrayList<GetPatientChargeResult>?) {
        if (listToAppend != null && listToAppend.isNotEmpty() && list != null) {
            if (!listToAppend.containsAll(list))
                listToAppend.addAll(list)
        }
    }
    private fun paginateSuperBillAdapter() {
        // A fresh layout manager replaces the one set in setResultsAdapter, because
        // PaginationScrollListener must measure the manager that is actually attached.
        val layoutManager = LinearLayoutManager(context)
        rvSuperBill?.layoutManager = layoutManager
        rvSuperBill?.addOnScrollListener(object :
            PaginationScrollListener(layoutManager) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            // Locks further loads first. A new page is requested only when rows already exist: it
            // advances offsetOfList, for example from 1 to 2, and asks for the next 25.
            override fun loadMoreItems() {
                isLoading = true
                if (superbillList != null && superbillList?.getPatientChargeListResult?.size!! > 0) {
                    offsetOfList += 1
                    getSuperBillResponse(offsetOfList.toString(), perPage.toString())
                }
            }
        })
    }

    /**
     * Fetches the patient's full insurance list, up to 50 entries, with isDefault false. It uses
     * the activity's search patient id rather than patientDetails, and the response goes to
     * observeInsuranceList.
     */
    private fun getInsuranceList() {
        val pagerData = PagerData()
        pagerData.pageNumber = "1"
        pagerData.pageSize = "50"
        val inputModel = AllInsuranceRequest()
        inputModel.loggedInUser = androidApplication.getLoggedInUser()
        inputModel.pagerData = pagerData
        inputModel.patientId = getClinicalOverviewActivity().getSearchPatient()?.patientId.toString()
        inputModel.isDefault = false

        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

        mInsuranceViewModel.getAllInsuranceService(baseUrl.toString(), token.toString(), inputModel)
    }


    /**
     * Common request object for the detail screen. New superbills pass empty ids with isNew true,
     * while existing ones pass the charge and note ids.
     */
    private fun getSuperbillObject(
        superbillId: String,
        noteId: String,
        isNew: Boolean,
        superbillStatus: String?
    ): SuperbillObject {
        return SuperbillObject().apply {
            appointmentId = "0"
            this.chargeId = superbillId
            encounterDateString = ""
            isFromAppt = false
            this.isNew = isNew
            this.noteId = noteId
            // Takes the planId current at the time of the tap, so it depends on the default-plan
            // response having arrived.
            this.planId = this@SuperBillFragment.planId
            this.superbillStatus = superbillStatus
        }
    }

    /**
     * Starts GeneralFragmentActivity with the superbill request ("data"), the current patient
     * ("data1"), the loaded list ("data6") and the fragment to show ("frag_name"). Request code 1
     * routes the result to onActivityResult. Any exception while building the intent or starting
     * the activity is only printed.
     */
    private fun runGeneralFragmentActivityForCharge(
        addSuperbillObject: SuperbillObject,
        frag_name: String,
        getPatientChargeModel: SuperBillListResponse?
    ) {
        try {
            val startAdd = Intent(requireActivity(), GeneralFragmentActivity::class.java)
                .putExtra("data", addSuperbillObject)
                .putExtra("data1", getClinicalOverviewActivity().getCurrentPatient())
                .putExtra("data6", getPatientChargeModel) // Super Bill List
                .putExtra("frag_name", frag_name)
            startActivityForResult(startAdd, 1)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Behaves exactly like the add button: opens the detail screen for a new superbill.
     */
    override fun onHyperLinkClick() {
        runGeneralFragmentActivityForCharge(
            getSuperbillObject("", "", true, ""),
            SuperBillDetailFragment.javaClass.name, superbillList
        )
    }
}
