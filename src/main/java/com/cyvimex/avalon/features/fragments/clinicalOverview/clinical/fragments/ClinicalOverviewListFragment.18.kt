package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.basic.MessageEvent
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalNotesResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalVitalListResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalVitalListResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientVitalRangesModel
import com.cyvimex.avalon.core.models.labResults.responseModels.LabRadiologyCommonModel
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem
import com.cyvimex.avalon.core.moduleUtil.OrderUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.databinding.FragmentClinicalOverviewListBinding
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.AllergiesBottomSheet
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.ClinicalSubCategoriesAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.fragments.DiagnosesBottomSheet
import com.cyvimex.avalon.features.fragments.clinicalOverview.history.fragments.ClinicalHistoryDetailFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.CreateOrderFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNoteDetailFragment
import com.cyvimex.avalon.features.fragments.labResults.fragment.ResultDetailsFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClinicalOverviewListFragment : BaseFragment(), ClinicalItemClickListener,
    OnSimpleItemClick, ChooseOrderClickListener, OnOrderClickListener, BottomSheetClickListener,
    DialogActionListener {


    private var mCurrentMed: GetCurrentMedicationResult? = null
    private var mPatientClinicalVital = PatientClinicalVitalListResult()
    private var mSearchPatientResult: SearchPatientResult_? = null
    private var mPatientVitalRanges: PatientVitalRangesModel? = null

    private var clinicalOverviewListBinding: FragmentClinicalOverviewListBinding? =
        null
    private var mClinicalSwipeRefresh: SwipeRefreshLayout? = null
    private var ivArrowLeft: LinearLayout? = null
    private var ivArrowRight: LinearLayout? = null
    private var ivAddIconOrder: ImageView? = null

    private var clinicalSubCategoriesAdapter: ClinicalSubCategoriesAdapter? = null
    private var mView: View? = null

    /**
     * Tags used when showing the bottom sheets in parentFragmentManager.
     */
    private var ALLERGY_SHEET_TAG: String = "ALLERGY_SHEET_TAG"
    private var DIAGNOSES_SHEET_TAG: String = "DIAGNOSES_SHEET_TAG"

    private var patientDetails: GetPatientDetailsByIdResult? = null
    private lateinit var mInsuranceViewModel: InsuranceViewModel
    private lateinit var mPatientProfileViewModel: PatientProfileViewModel

    /**
     * These codes must match the itemType values the adapters pass to onItemClick. Any code
     * without a branch, including 2 and 3, falls to the "Show all" toast.
     */
    private val itemViewPatientClinicalNotes = 0
    private val itemViewPatientClinicalVital = 1
    private val itemViewLabResultDetails = 4
    private val itemViewHistoriesCount = 5
    private val itemViewCurrentMedication = 6
    private val itemViewPatientAllergyList = 7
    private val itemViewPatientDiagnosesResult = 8
    private val itemViewOrder = 9

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        clinicalOverviewListBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_clinical_overview_list, container, false
        )

        mView = clinicalOverviewListBinding?.root
        // Injection must run before anything below uses the injected members.
        appComponent.inject(this)

        setClinicalSelectedBottomNavTab(R.id.nav_clinical)
        showTopBar()
        displayBottomNavBar()

        // The binding was just inflated, so mView is set here.
        initClinicalViews(mView!!)
        // The main lists start hidden.
        setMainRecyclerViewsVisibility(View.GONE)
        setClinicalAdapterListingOrder()
        clinicalSubCategoriesAdapter = ClinicalSubCategoriesAdapter(requireContext(), 0)

        // Screens opened from here report their own name under "bundleKey". Every result first
        // restores the top bar, bottom bar and header, then only the matching section is reloaded.
        // Unknown names only restore the chrome.
        setFragmentResultListener("requestKey") { key, bundle ->
            displayBottomNavBar()
            showTopBar()
            clinicalOverviewActivity.showHeader()
            clinicalOverviewActivity.hideCamera()
            bundle.getString("bundleKey")?.let {
                when (it) {
                    "PreferredLabsAndRadiology" -> {
                        // If patientDetails is still null, the id passed is the text "null".
                        clinicalOverviewActivity.getPreferredLabs(
                            patientDetails?.patientId.toString()
                        )
                    }
                    "PreferredPharmacies" -> {
                        clinicalOverviewActivity.getPharmacy(
                            patientDetails?.patientId.toString()
                        )
                    }
                    "LabRadiologyOrdersFragment" -> {
                        showTopBar()
                    }
                    "AllergiesTabFragment" -> {
                        showTopBar()
                    }
                    "VitalsDetailFragment" -> {
                        resetPaginationData()
                        getPatientClinicalVitalList()
                    }
                    "ShowAllDiagnosesFragment" -> {
                        showTopBar()
                    }
                    "ShowAllProviderNotesFragment" -> {
                        showTopBar()
                    }
                    "ProviderNoteDetailFragment" -> {
                        getProviderNoteApis()
                    }
                    "ClinicalHistoryDetailFragment" -> {
                        showTopBar()
                    }
                    "ResultTabFragment" -> {
                        getLabResultDetails()
                        getRadiologyResultDetails()
                    }
                    "ResultDetailsFragment" -> {
                        getLabResultDetails()
                        getRadiologyResultDetails()
                    }
                    "SelectCaseFragment" -> {
                        showTopBar()
                    }
                }
            }
        }
        return mView
    }

    /**
     * Events
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        // Runs on the main thread, so UI calls are allowed. Null events and other keys are
        // ignored.
        if (event?.key == "ProviderNoteDetailFragment") {
            displayBottomNavBar()
            showTopBar()
            clinicalOverviewActivity.showHeader()
            clinicalOverviewActivity.hideCamera()
            getProviderNoteApis()
        }
    }
    /**
     * Resume
     */
    override fun onResume() {
        // Medications reload on every resume, including when returning from a screen opened here.
        super.onResume()
        displayBottomNavBar()
        getCurrentMedication()
        getCurrentMedicationPrescription()
        clinicalOverviewActivity.showHeader()
        clinicalOverviewActivity.hideCamera()
    }
    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so events arriving while the fragment is
        // stopped are not delivered.
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The block is skipped when the fragment has no activity; inside it, this is the activity.
        activity?.run {
            //Initializing ViewModels and Api Calls
            initViewModels(this)
            showAllProviderNotesAdapter()
            setVitalsMainAdapter()
            getSearchPatientProfile()
            clinicalOverviewActivity.showHeader()
            clinicalOverviewActivity.hideCamera()
            initRequiredApiCalls()
            //Observations
            observeServicesError()
            observePatientProfile()
            observeProviderNoteAppointmentsResult()
            observePatientClinicalNotesResult()
            observePatientClinicalVitalList()
            observePatientVitalRangesModel()
            observeGetPatientAllergyListResult()
            observePatientDiagnosesResultModel()
            observeCurrentMedicationResult()
            observeLabResultDetailsResult()
            observeRadiologyDetailsResult()
            observeHistoriesCountResult()
            observePatientDiagnosesStatus()
            observeUpdateAllergyStatus()
            updateMedicationListingObserver()
            //Click Listeners
            mClinicalSwipeRefresh?.setOnRefreshListener {
                resetPaginationData()
                initRequiredApiCalls()
                mClinicalSwipeRefresh?.isRefreshing = false
            }
            ivArrowLeft?.setOnClickListener {
                // Each arrow tap scrolls the order list by the arrow view's own width, not by one
                // item.
                clinicalOverviewListBinding?.rvClinicalOrderListing?.smoothScrollBy(-it.width, 0)
            }
            ivArrowRight?.setOnClickListener {
                clinicalOverviewListBinding?.rvClinicalOrderListing?.smoothScrollBy(it.width, 0)
            }
            ivAddIconOrder?.setOnClickListener {
                createOrderFlow("Lab")
            }
        }
        // Orders are observed even when the block above is skipped.
        observeOrdersList()
    }

    /**
     * Recycler View Click Listeners
     */
    override fun onItemClick(position: Int, view: View, any: Any, itemType: Int) {
        when (itemType) {
            itemViewPatientClinicalNotes -> {
                (any as GetPatientClinicalNotesResult).run {
                    // When the search result holds neither dob nor firstName, it is filled from
                    // the loaded patient profile so the note screen has a header. The !! below
                    // throws if mSearchPatientResult itself is null.
                    if (mSearchPatientResult?.dob == null && mSearchPatientResult?.firstName == null) {
                        // Fill the patient header from the loaded profile before opening the note
                        val result = mPatientProfileViewModel.mPatientProfileResults?.value?.getPatientDetailsByIdResult
                        OtherInfoResponse().apply {
                            name = result?.providerInfo?.name
                            // A missing provider id becomes the text "null".
                            id = result?.providerInfo?.id.toString()
                            isActive = result?.providerInfo?.isActive
                            formattedName = result?.providerInfo?.formattedName
                            mSearchPatientResult?.providerInfo = this
                        }
                        mSearchPatientResult?.firstName = result?.firstName
                        mSearchPatientResult?.lastName = result?.lastName
                        mSearchPatientResult?.middleName = result?.middleName
                        mSearchPatientResult?.dob = result?.dob
                        mSearchPatientResult?.accountNo = result?.accountNo
                        mSearchPatientResult?.genderDesc = result?.genderDesc
                        mSearchPatientResult?.patientBitmap = result?.patientBitmap
                        addFragmentUtil(
                            ProviderNoteDetailFragment.newInstance(
                                mSearchPatientResult!!, this
                            )
                        )
                    } else {
                        addFragmentUtil(ProviderNoteDetailFragment.newInstance(mSearchPatientResult!!, this))
                    }
                }
            }
            itemViewPatientClinicalVital -> {
                (any as GetPatientClinicalVitalListResult).run {
                    clinicalOverviewActivity.setSelectedVitals(this)
                    addFragmentUtil(
                        VitalsDetailFragment.newInstance(
                            mPatientClinicalVital, mPatientVitalRanges!!, mSearchPatientResult!!
                        )
                    )
                }
            }
            itemViewLabResultDetails -> {
                (any as LabRadiologyCommonModel).run {
                    val resultBody = getResultBody(this)
                    addFragmentUtil(ResultDetailsFragment.newInstance(resultBody, true, false))
                }
            }
            itemViewHistoriesCount -> {
                addFragmentToChildManager(ClinicalHistoryDetailFragment.newInstance())
            }
            itemViewCurrentMedication -> {
                // The medication is kept so the option picked in the sheet (Prescribe, Discontinue
                // or Delete) applies to this row.
                mCurrentMed = any as GetCurrentMedicationResult
                showOptionsSheet(this, listOf("Prescribe", "Discontinue", "Delete"), "", "")
            }
            itemViewPatientAllergyList -> {
                val sheet = AllergiesBottomSheet(
                    this@ClinicalOverviewListFragment, any as GetPatientAllergyListResult
                )
                sheet.show(parentFragmentManager, ALLERGY_SHEET_TAG)
            }
            itemViewPatientDiagnosesResult -> {
                logEvent("CO_Diagnosis_Select_A", "Clinical_Overview_Screen")
                DiagnosesBottomSheet(
                    this@ClinicalOverviewListFragment, any as GetPatientDiagnosesResult, "Current"
                ).show(parentFragmentManager, DIAGNOSES_SHEET_TAG)
            }
            else -> {
                notify("Show all")
            }
        }
    }

    /**
     * Order Click Listeners
     */
    override fun onLabOrderClickListener(view: View, any: Any) {
        // The payload is the order type text, such as "Lab".
        createOrderFlow(any as String)
    }
    override fun onRadiologyOrderClickListener(view: View, any: Any) {
        createOrderFlow(any as String)
    }

    /**
     * Order Recycler View Listing
     * * GET Order APIs response
     */
    private fun observeOrdersList() {
        dataBindingUtil()?.run {
            // Each emission is read by its itemId: a blank itemId replaces the whole model, "0"
            // with status 200 starts the list over from the returned page, any other itemId with
            // status 200 appends the page, and any other status only takes the new
            // viewPagerOptions.
            getOrdersListAdapter().observe(requireActivity(), {
                it.data.let { result ->
                    resetPaginationData()
                    hideProgress()
                    if (it.itemId.isNullOrBlank()) {
                        orderModel = it
                    } else if (it.statusCode == 200) {
                        if (it.itemId == "0") {
                            // The first page keeps the current viewPagerOptions, so orderModel
                            // must already be set by an earlier emission with a blank itemId; the
                            // !! throws otherwise.
                            orderModel =
                                OrderModel(
                                    true, orderModel!!?.viewPagerOptions, result
                                )
                        } else {
                            // Later pages are added to the existing list, then wrapped in a new
                            // OrderModel that reuses that same list.
                            result.forEach { model -> orderModel?.data?.add(model) }
                            val orderModelAppended = OrderModel(true, orderModel?.viewPagerOptions, orderModel!!.data)
                            orderModel = orderModelAppended
                        }
                    } else {
                        orderModel?.viewPagerOptions = it.viewPagerOptions
                    }
                    // A null or empty data list shows the no-orders label.
                    if (!orderModel?.data.isNullOrEmpty()) {
                        tvClinicalOrderNoOrders?.visibility = View.GONE
                    } else {
                        tvClinicalOrderNoOrders?.visibility = View.VISIBLE
                    }
                    // With no data the adapter stays null, and setting it below clears the list.
                    val mOrderAdapter = orderModel?.data?.let {
                        OrdersAdapter(
                            requireContext(), this@ClinicalOverviewListFragment,
                            orderModel, nestedScrollOrders, it
                        )
                    }
                    mOrderAdapter?.run {
                        rvClinicalOrderListing.addOnScrollListener(
                            recyclerViewScrollListener(
                                OrdersAdapter.mFetchingStatusFlag, this
                            )
                        )
                        // The analytics event depends on which order list the adapter shows, Lab
                        // or Radiology.
                        if (recyclerViewType != null) {
                            if (recyclerViewType == "Lab") {
                                logEvent("CO_LabOrders_lst", "Clinical_Overview_Screen")
                            } else {
                                logEvent("CO_RadOrders_lst", "Clinical_Overview_Screen")
                            }
                        }
                    }
                    rvClinicalOrderListing.adapter = mOrderAdapter
                }
            })
        }
    }

    /**
     * Order Click Listener
     */
    override fun onOrderClickListener(index: Int, any: Any) {
        // Only the order row type is handled; other indexes do nothing.
        when (index) {
            itemViewOrder -> {
                (any as OrdersListResponseItem).run {
                    // If the insurance list has not loaded yet, a null list is passed.
                    OrderUtil().mapOrderData(this, mInsuranceViewModel.mGetAllInsuranceResponseList?.value?.getInsurancesDetailedListResult)
                    val item = this
                    // Orders with no vOrderType do not open.
                    vOrderType?.run {
                        if (this == "Lab") {
                            logEvent("CO_LabOrders_Dt_A", "Clinical_Overview_Screen")
                        } else {
                            logEvent("CO_RadOrders_Dt_A", "Clinical_Overview_Screen")
                        }
                        // The item is flagged for editing before the order screen receives it.
                        item.isEdit = true
                        replaceFragmentUtil(CreateOrderFragment.newInstance(this, item))
                    }
                }
            }
        }
    }

    /**
     * Confirming the dialog switches the bottom bar to the More tab.
     */
    override fun onOkClick(title: String) {
        setClinicalSelectedBottomNavTab(R.id.nav_more)
    }
}
