/*
 * Runs the screen that creates, views, edits, signs or drafts a lab or radiology order for the
 * patient open in the clinical overview. Most of the order's state lives in OrdersSingleton: the
 * lab or radiology, provider, location, bill type, insurances, tests and diagnoses. Child pickers
 * write to it, and this fragment reads it back through setResults, initializeSingletons and the
 * result callbacks. Tapping the sign button runs the permission and ABN checks, then
 * checkIfOrderValid, then the sign-or-draft sheet. A sign choice fetches missing information
 * first, while a draft choice saves at once. Every service reply comes back through LiveData
 * observers on the activity-scoped OrderViewModel, which either switch the screen into its signed
 * state or pop it off the back stack. Each change to tests, diagnoses, bill type or insurance runs
 * getABNFormResults again, and its reply shows or hides the ABN notice and the print option that
 * gate signing.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.isVisible
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult
import com.cyvimex.avalon.core.models.orders.abn.ABNResponse
import com.cyvimex.avalon.core.models.orders.request.LabOrderRequest
import com.cyvimex.avalon.core.models.orders.request.RadiologyOrderRequest
import com.cyvimex.avalon.core.models.tests.GetLabOrderLocationsResult
import com.cyvimex.avalon.core.models.tests.GetLabOrderLookupResult
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult
import com.cyvimex.avalon.core.models.tests.LabOrderLocationsList
import com.cyvimex.avalon.core.models.tests.LabTestDc
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton.INSTANCE as OrdersSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.core.utils.PatientUtil.INSTANCE as PatientUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnLabSelectionListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.viewModels.DiagnosesViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.SelectedDxAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.SelectedTestAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.SignOrDraftBottomSheet
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnCollectFromClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnCreateOrderListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnDxRemoveListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSelectLabLocationListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnTestItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel
import com.vicmikhailau.maskededittext.MaskedEditText
import java.util.ArrayList
import timber.log.Timber
import com.cyvimex.avalon.core.models.orders.abn.ABNRequest
import com.cyvimex.avalon.core.models.orders.request.Diagnosi
import com.cyvimex.avalon.core.models.tests.LabOrderLocationBody
import com.cyvimex.avalon.core.utils.ApiEndPoints.INSTANCE as ApiEndPoints
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.models.orders.MissingInfoRequestBody
import com.cyvimex.avalon.core.models.tests.OrdersLabDc
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel
import com.cyvimex.avalon.core.models.menu.patientModel.request.PatientProfileRequest
import com.cyvimex.avalon.core.models.orders.RadTestDC
import com.cyvimex.avalon.core.models.orders.request.TestCode
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel
import java.util.Calendar
import com.cyvimex.avalon.core.models.basic.DownloadFileModel
import com.cyvimex.avalon.core.models.orders.respnse.aoe.AOEQuestion
import com.cyvimex.avalon.core.utils.FIleUtil
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.MissingInfoBottomSheet
import java.io.File
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import androidx.core.content.FileProvider
import com.cyvimex.avalon.core.models.orders.MissingInfoResponse
import com.cyvimex.avalon.core.platform.Event
import com.cyvimex.avalon.core.models.orders.AddMissingInfoRequest
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.InsurancesBottomSheet
import androidx.fragment.app.setFragmentResultListener
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.BillToBottomSheet
import com.cyvimex.avalon.core.models.basic.MessageEvent
import com.cyvimex.avalon.core.moduleUtil.OrderUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.cyvimex.avalon.core.models.orders.GetLabTestHotResult
import org.greenrobot.eventbus.EventBus

/**
 * The fragment implements many callback interfaces because it passes itself as the listener to the
 * pickers, bottom sheets and dialogs it opens. Each of them reports the user's choice back through
 * one of the override methods near the end of the class.
 */
class CreateOrderFragment : BaseFragment(), View.OnClickListener, OnItemClickListener, OnCollectFromClickListener,
    OnSelectLabLocationListener, OnLabSelectionListener, ChooseOrderClickListener,
    OnDxRemoveListener,OnTestItemClickListener,OnBackListener, OnAppointmentCancelClick, DialogActionListener, BottomSheetClickListener {
    /**
     * Argument keys. The companion's newInstance methods reach these through a fragment instance,
     * so the key strings are the same on the writing side and in onCreate.
     */
    private val ORDER_TYPE = "ORDER_TYPE"
    private val LABORATORY_RESULT = "LABORATORY_RESULT"
    /**
     * PROVIDER_RESULT and LABORATORY_RESULT are written only by the three-argument newInstance.
     * onCreate takes the lab and the provider from OrdersSingleton instead.
     */
    private val PROVIDER_RESULT = "ERXProviderResult"
    private val ORDER_ITEM = "ORDER_ITEM"

    /**
     * Told on the back key whether a lab was picked on this screen. The safe calls skip it while
     * it is null.
     */
    private var mOnCreateOrderListener: OnCreateOrderListener? = null

    /**
     * Set in initViewModels. Every service call reads the base URL and access tokens from it, so
     * none of them may run before onViewCreated reaches initViewModels.
     */
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var mInsuranceViewModel: InsuranceViewModel
    private var btnSignOrder: AvalonPrimaryButton? = null
    private var etCCDoctor: EditText? = null
    private var etCCNumber: EditText? = null
    private var etCCFaxNumber: MaskedEditText? = null
    private var ivArrowRightBill: ImageView? = null
    private var ivArrowDownPrimary: ImageView? = null
    private var ivArrowDownSecondary: ImageView? = null
    private var ivArrowDownTertiary: ImageView? = null
    private var ivTestPlus: ImageView? = null
    private var ivDxPlus: ImageView? = null


    private var ivArrowRightLocation: ImageView? = null
    private var ivArrowRightProvider: ImageView? = null
    private var ivArrowRightLab: ImageView? = null

    private var ivCCArrow: ImageView? = null
    private var clAddOrder: ConstraintLayout? = null
    private var mProgressBar: ProgressBar? = null
    private var swPsc: Switch? = null
    // For PSC Switch
    private var rlPsc: RelativeLayout? = null
    /**
     * Chosen insurance for each rank. Every choice is copied to OrdersSingleton as well. A null
     * rank is sent as "0" in the request bodies.
     */
    private var mInsurancesPrimaryResult: GetInsurancesDetailedResult? = null
    private var mInsurancesSecondaryResult: GetInsurancesDetailedResult? = null
    private var mInsurancesTertiaryResult: GetInsurancesDetailedResult? = null

    /**
     * Insurances whose status is true, taken from the latest insurance list reply. The rank rows
     * filter this list by priority name.
     */
    private var mActiveInsuranceList: ArrayList<GetInsurancesDetailedResult>? = null
    /**
     * Lookup rows whose description is "LabOrder-BillType", stored by getBillingOptionList when
     * the bill-to sheet opens.
     */
    private var mBillingOptionList: ArrayList<GetLabOrderLookupResult>? = null
    /**
     * Bill type code: "Insurance", "Client" or "Patient" from the bill-to choice. Only "Insurance"
     * shows the insurance section and lets the ABN check reach the service. setResults replaces
     * the "" start value with OrdersSingleton.billTo.
     */
    private var mBillTo: String?  = ""
    /**
     * "Lab" or "Radiology", from the arguments. Several branches test only for "Lab" and treat any
     * other value as radiology, while others match both names and do nothing for a third value.
     */
    private var mOrderType: String? = ""
    /**
     * The full location reply for the current lab, handed to LabLocationListFragment so the picker
     * does not fetch it again.
     */
    private var locationList: LabOrderLocationsList? = null
    private var llAddTest: LinearLayout? = null
    private var llPrimaryView: LinearLayout? = null
    private var llSecondaryView: LinearLayout? = null
    private var llTertiaryView: LinearLayout? = null
    private var llCourtesyCopy: LinearLayout? = null
    private var llAddDiagnoses: LinearLayout? = null
    private var llInsuranceParentView: LinearLayout? = null
    private var llLabLocation: LinearLayout? = null

    private var llTest: LinearLayout? = null
    private var llDiagnoses: LinearLayout? = null
    private var viewSeparator: View? = null
    private var viewSeparatorTest: View? = null

    private var rvTests: RecyclerView? = null
    private var rvDiagnoses: RecyclerView? = null
    private var llCourtesySpinner: LinearLayout? = null
    private var llCCDetail: LinearLayout? = null
    private var tvAddTest: TextView? = null
    private var tvAddDx: TextView? = null
    private var tvAccTitle: TextView? = null
    private var tvDoctorTitle: TextView? = null
    private var tvFaxTitle: TextView? = null
    private var tvNameLab: TextView? = null
    private var tvLabLocation: TextView? = null


    private var tvLabLocationLabel: TextView? = null
    private var tvCourtesyCopy: TextView? = null


    private var tvBillTo: TextView? = null
    private var tvPrimary: TextView? = null
    private var tvPrimaryLabel: TextView? = null
    private var tvSecondary: TextView? = null
    private var tvSecondaryLabel: TextView? = null
    private var tvTertiary: TextView? = null

    private var tvTertiaryLabel: TextView? = null
    private var tvInsuranceTitle: TextView? = null
    private var tvError: TextView? = null
    private var tvAddProvider: TextView? = null
    private var llAddBillTo: LinearLayout? = null

    private var llNameLab: LinearLayout? = null
    private var tvLabAndRadioLabel: TextView? = null
    private var llAddProvider: LinearLayout? = null
    //Print ABN
    private var printAbn: TextView? = null
    /**
     * Set true when a lab or radiology is picked here. On the back key it decides which tag
     * mOnCreateOrderListener receives.
     */
    private var isLabUpdated = false
    /**
     * The tests that were selected when the screen opened (filled in setResults). For an existing
     * order, updateFinalTestList compares it with the current selection to send removed tests as
     * deletions.
     */
    private var tempTestList = ArrayList<LabTestDc>()
    /**
     * Root view. It also takes the back-key listener, which works only while this view holds
     * focus.
     */
    private var mView: View? = null
    /**
     * The existing order, or null for a new one. After a successful signed save it is created or
     * updated with the returned ids, so the View Requisition button can find the order.
     */
    private var mOrdersItem: OrdersListResponseItem? = null
    /**
     * True for orders opened for editing and after a signed save. While it is true, onClick
     * ignores taps on the lab, location, provider, bill-to and insurance rows.
     */
    private var isEditCase = false

    /**
     * addLabOrders decides whether the user may save or sign at all. localizedDateTimeFormat is
     * the pattern used to parse an existing order's formatted date.
     */
    private var userSettingsUtils = UserSettingsUtils()



    /**
     * Both adapters are rebuilt whenever the signed state changes, because the removable flag is
     * fixed when an adapter is constructed.
     */
    private var mSelectedTestAdapter: SelectedTestAdapter? = null
    private var mDiagnosisAdapter: SelectedDxAdapter? = null
    /**
     * The chosen laboratory. It comes from OrdersSingleton, from the labs picker, or from
     * setLabRadName for an existing order.
     */
    private var mLaboratoryResult: GetLaboratoryResult? = null
    private var mERXProviderResult: GetERXProviderResult? = null
    /**
     * The chosen radiology facility. initializeSingletons does not refresh it, so it keeps the
     * last value set by setResults, setLabRadName or the picker.
     */
    private var mRadiologyLabResult: GetRadiologyLabResult? = null
    /**
     * False while the order can still be changed. It is passed negated to both adapters to allow
     * or forbid removing rows.
     */
    private var isOrderSigned: Boolean = false
    private lateinit var mDiagnosesViewModel : DiagnosesViewModel

    private lateinit var mProviderNotesViewModel : ProviderNotesViewModel


    private lateinit var mOrderViewModel: OrderViewModel
    /**
     * Set just before each save call. The save observers read it to decide between switching to
     * the signed view (true) and leaving the screen (false).
     */
    private var isSignedOrder: Boolean = false
    private var mLabOrderLocationsResult: GetLabOrderLocationsResult? = null
    /**
     * Last ABN reply. Its contents field is what the print option saves and opens.
     */
    var abnResponse:ABNResponse?=null;

    /**
     * Estimated ABN cost shown to the user. handleABNResponse sets it to estCostField / 100, so
     * 12550.0 becomes 125.5.
     */
    private var estAmount=0.0;

    /**
     * Set when the ABN check fails. While it is true, showAbnErrorDialog offers a draft save
     * instead of signing. Only a reply with a positive estimate sets it false again.
     */
    private var abnFetchedError=false

    /**
     * Before showing the abn amount, we need its confirmation of same, and after abn view successfully we will start create the order.
     */
    private var abnViewed=false


    /**
     * Reads the order type and any existing order from the arguments. The lab and provider come
     * from OrdersSingleton, so whatever the previous screen stored there is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mOrderType = it.getString(ORDER_TYPE)
            mLaboratoryResult = OrdersSingleton.laboratoryResult
            mERXProviderResult = OrdersSingleton.providerByUSerIDResult
            mOrdersItem = it.getParcelable(ORDER_ITEM)
        }
    }

    /**
     * Inflates the layout, binds every view field, then sets up the result listeners, the back key
     * and the sign button. These three calls use the bound fields, so they must come after the
     * lookups.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to run first: initViewModels, called later from onViewCreated, builds its
        // view models with the injected viewModelFactory.
        appComponent.inject(this)
        mView = inflater.inflate(R.layout.fragment_create_order, container, false)

        llNameLab = mView?.findViewById(R.id.llNameLab)
        llAddProvider = mView?.findViewById(R.id.llAddProvider)
        llPrimaryView = mView?.findViewById(R.id.llPrimaryView)
        llSecondaryView = mView?.findViewById(R.id.llSecondaryView)
        llTertiaryView = mView?.findViewById(R.id.llTertiaryView)
        tvNameLab = mView?.findViewById(R.id.tvNameLab)
        tvAddProvider = mView?.findViewById(R.id.tvAddProvider)
        tvBillTo = mView?.findViewById(R.id.tvBillTo)
        llAddBillTo = mView?.findViewById(R.id.llAddBillTo)
        tvInsuranceTitle = mView?.findViewById(R.id.tvInsuranceTitle)
        llInsuranceParentView = mView?.findViewById(R.id.llInsuranceParentView)
        tvPrimary = mView?.findViewById(R.id.tvPrimary)
        tvSecondary = mView?.findViewById(R.id.tvSecondary)
        tvTertiary = mView?.findViewById(R.id.tvTertiary)
        tvPrimaryLabel = mView?.findViewById(R.id.tvPrimaryLabel)
        tvSecondaryLabel = mView?.findViewById(R.id.tvSecondaryLabel)
        tvTertiaryLabel = mView?.findViewById(R.id.tvTertiaryLabel)
        tvLabLocationLabel = mView?.findViewById(R.id.tvLabLocationLabel)
        llLabLocation = mView?.findViewById(R.id.llLabLocation)
        tvLabLocation = mView?.findViewById(R.id.tvLabLocation)
        tvLabAndRadioLabel = mView?.findViewById(R.id.tvLabAndRadioLabel)
        // The layout id is btnAddOrder, but the field is named for its sign role. btnAddOrder()
        // sets its title and click handler.
        btnSignOrder = mView?.findViewById(R.id.btnAddOrder)
        rvDiagnoses = mView?.findViewById(R.id.rvDiagnoses)
        viewSeparator = mView?.findViewById(R.id.viewSeparator)
        llDiagnoses = mView?.findViewById(R.id.llDiagnoses)
        llAddDiagnoses = mView?.findViewById(R.id.llAddDiagnoses)
        llTest = mView?.findViewById(R.id.llTest)
        llAddTest = mView?.findViewById(R.id.llAddTest)
        llCourtesyCopy = mView?.findViewById(R.id.llCourtesyCopy)
        rlPsc = mView?.findViewById(R.id.rlPsc)
        swPsc = mView?.findViewById(R.id.swPsc)
        llCCDetail = mView?.findViewById(R.id.llCCDetail)
        llCourtesySpinner = mView?.findViewById(R.id.llCourtesySpinner)
        tvCourtesyCopy = mView?.findViewById(R.id.tvCourtesyCopy)
        tvAccTitle = mView?.findViewById(R.id.tvAccTitle)
        tvFaxTitle = mView?.findViewById(R.id.tvFaxTitle)
        tvDoctorTitle = mView?.findViewById(R.id.tvDoctorTitle)
        etCCDoctor = mView?.findViewById(R.id.etCCDoctor)
        etCCFaxNumber = mView?.findViewById(R.id.etCCFaxNumber)
        etCCNumber = mView?.findViewById(R.id.etCCNumber)
        tvAddTest = mView?.findViewById(R.id.tvAddTest)
        clAddOrder = mView?.findViewById(R.id.clAddOrder)
        tvAddDx = mView?.findViewById(R.id.tvAddDx)
        tvError = mView?.findViewById(R.id.tvError)
        printAbn = mView?.findViewById(R.id.printAbn)
        ivDxPlus = mView?.findViewById(R.id.ivDxPlus)
        ivArrowRightLab = mView?.findViewById(R.id.ivArrowRightLab)
        ivArrowRightLocation = mView?.findViewById(R.id.ivArrowRightLocation)
        ivArrowRightProvider = mView?.findViewById(R.id.ivArrowRightProvider)
        ivArrowRightBill = mView?.findViewById(R.id.ivArrowRightBill)
        ivArrowDownPrimary = mView?.findViewById(R.id.ivArrowDownPrimary)
        ivArrowDownSecondary = mView?.findViewById(R.id.ivArrowDownSecondary)
        ivArrowDownTertiary = mView?.findViewById(R.id.ivArrowDownTertiary)
        ivCCArrow = mView?.findViewById(R.id.ivCCArrow)
        ivTestPlus = mView?.findViewById(R.id.ivTestPlus)
        mProgressBar = mView?.findViewById(R.id.mProgressBar)
        viewSeparatorTest = mView?.findViewById(R.id.viewSeparatorTest)
        rvTests = mView?.findViewById(R.id.rvTests)

        // Registered in onCreateView, so the result listeners exist before any child picker can
        // post a result.
        setFragmentResultListener()
        // Puts the back-key listener on the root view. Child screens take focus away, so the same
        // call is repeated in onResume and labSelectionListener.
        onBackPressed()
        // Starts the button disabled with the sign title. setInitialFlow can change the title
        // later to View Requisition for signed orders.
        btnAddOrder()

        return mView
    }

    /**
     * The order of these calls matters. initViewModels must come before every observe call and
     * before setResults, because they use the lateinit view models and preferences. setInitialFlow
     * fixes isOrderSigned, which the two adapter setups read. The adapters must exist before
     * setDiagnosesResults and setTestsResults fill them, because with a null adapter those calls
     * would show nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title depends on mOrderType, which onCreate has already read.
        setTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }
        registerClickListeners()
        registerTextChangeListener()
        // After this line the view models and preferences are ready, so the network requests below
        // can run.
        initViewModels()
        observeInsuranceList()
        setLabRadName()
        // Sends the location request for the chosen lab. The location observer is registered on
        // the next line; the view model's LiveData keeps its latest value and hands it to an
        // observer when it is registered, so a reply is not lost.
        setResults()
        observeLabOrderLocationList()
        setTitleText()
        observeInsuranceServicesError()
        observeLoaderState()
        observeServicesError()
        observeAddEditLabOrder()
        observeRequisitionResult()
        observeAddEditRadiologyOrder()
        // Sets isOrderSigned and isEditCase from the existing order before the adapters below are
        // built.
        setInitialFlow()
        setSearchDiagnosesAdapter()
        setSelectedTestAdapterAdapter()
        setDiagnosesResults()
        setTestsResults()
        // Asks for the AOE answers of each detail of an existing order. The replies land in
        // observeAOEsResultList, registered just after.
        getAoeResultForTest()
        observeAOEsResultList()
    }

    /**
     * Does nothing beyond the base call. All setup happens in onCreateView and onViewCreated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)



    }

    // Kept as text only: nothing calls findViews(); onCreateView finds the views. It needs a
    // loadingViewModel this app does not have.
    /*
    private fun findViews() {
        clAddOrder = mView?.findViewById(R.id.cl_add_order)
        mProgressBar = mView?.findViewById(R.id.progress_bar_orders)
        btnSignOrder = mView?.findViewById(R.id.btn_add_order)
        llAddTest = mView?.findViewById(R.id.ll_add_test)
        llPrimaryView = mView?.findViewById(R.id.ll_primary_view)
        llSecondaryView = mView?.findViewById(R.id.ll_secondary_view)
        llTertiaryView = mView?.findViewById(R.id.ll_tertiary_view)
        llCourtesyCopy = mView?.findViewById(R.id.ll_courtesy_copy)
        llLabLocation = mView?.findViewById(R.id.ll_labs_locations)
        llAddDiagnoses = mView?.findViewById(R.id.ll_add_diagnoses)
        llInsuranceParentView = mView?.findViewById(R.id.ll_insurance_parent_view)
        llTest = mView?.findViewById(R.id.ll_test)
        llDiagnoses = mView?.findViewById(R.id.ll_diagnoses)
        viewSeparator = mView?.findViewById(R.id.view_separator)
        viewSeparatorTest = mView?.findViewById(R.id.view_separator_test)
        ivTestPlus = mView?.findViewById(R.id.iv_test_plus)
        ivDxPlus = mView?.findViewById(R.id.iv_diagnosis_plus)
        rvTests = mView?.findViewById(R.id.rv_tests)
        rvDiagnoses = mView?.findViewById(R.id.rv_diagnoses)
        llCourtesySpinner = mView?.findViewById(R.id.ll_courtesy_spinner)
        llCCDetail = mView?.findViewById(R.id.ll_cc_detail)
        tvAddTest = mView?.findViewById(R.id.tv_add_test)
        tvAccTitle = mView?.findViewById(R.id.tv_acc_title)
        tvDoctorTitle = mView?.findViewById(R.id.tv_doctor_title)
        tvFaxTitle = mView?.findViewById(R.id.tv_fax_title)
        tvLabAndRadioLabel = mView?.findViewById(R.id.tv_lab_and_radiology)
        tvNameLab = mView?.findViewById(R.id.tv_name_lab)
        tvBillTo = mView?.findViewById(R.id.tv_bill_to)
        llAddBillTo = mView?.findViewById(R.id.ll_add_bill_to)
        llNameLab = mView?.findViewById(R.id.ll_name_lab)
        llAddProvider = mView?.findViewById(R.id.ll_add_provider)
        tvAddProvider = mView?.findViewById(R.id.tv_add_provider)
        tvInsuranceTitle = mView?.findViewById(R.id.tv_insurance_title)
        tvPrimaryLabel = mView?.findViewById(R.id.primary_label)
        tvSecondaryLabel = mView?.findViewById(R.id.secondary_label)
        tvTertiaryLabel = mView?.findViewById(R.id.tertiary_label)
        tvLabLocation = mView?.findViewById(R.id.tv_lab_location)
        tvError = mView?.findViewById(R.id.tv_error)
        tvLabLocationLabel = mView?.findViewById(R.id.tv_lab_loca_label)



        ivArrowDownPrimary = mView?.findViewById(R.id.indicator_primary)
        ivArrowDownSecondary = mView?.findViewById(R.id.indicator_secondary)
        ivArrowDownTertiary = mView?.findViewById(R.id.indicator_tertiary)



        mProgressBar?.let { loadingViewModel.setupProgressBar(it) }
        printAbn = mView?.findViewById(R.id.printABN)




    }
    */

    // Kept as text only: nothing calls init(); initViewModels() and onViewCreated do this work.
    // It needs getViewModel factories and setup helpers this app does not have.
    /*
    private fun init() {

        // Initializing variables
        mProviderNotesViewModel = ProviderNotesViewModel.getViewModel(mSharedPreference, requireActivity())
        mDiagnosesViewModel = DiagnosesViewModel.getViewModel(requireActivity())
        mOrderViewModel = OrderViewModel.getViewModel(mSharedPreference, requireActivity())
        mInsuranceViewModel = InsuranceViewModel.getViewModel(mSharedPreference, requireActivity())
        ivArrowRightLocation = mView?.findViewById(R.id.labs_location_forward_icon)
        ivArrowRightProvider = mView?.findViewById(R.id.right_icon)
        ivArrowRightLab = mView?.findViewById(R.id.labs_forward_icon)
        etCCDoctor = mView?.findViewById(R.id.et_cc_doctor)
        etCCNumber = mView?.findViewById(R.id.et_cc_number)
        etCCFaxNumber = mView?.findViewById(R.id.etPhoneNumber)
        ivArrowRightBill = mView?.findViewById(R.id.tv_bill_to_icon)
        swPsc = mView?.findViewById(R.id.switch_psc)
        rlPsc = mView?.findViewById(R.id.rl_psc)
        ivCCArrow = mView?.findViewById(R.id.cc_iv)
        tvCourtesyCopy = mView?.findViewById(R.id.tv_courtesy_copy)


        // These !! calls throw if the layout lacks a courtesy copy field, so the fields must be
        // looked up above first.
        addTextChangeListener(etCCDoctor!!)
        addTextChangeListener(etCCNumber!!)
        addTextChangeListener(etCCFaxNumber!!)
        // Observing views  and activating

        registerClickListeners()
        registerLabPSCObservers()
        observeAddEditLabRadiologyLoader()
        if (!isEditCase) { //setting local diagnosis to null
            setUpData()
        }
        setUpDiagnosesList()

        // Entering the screen empties the shared test list, so tests from an earlier order never
        // carry over. It also disables the button, which the next lines then set again.
        clearTestsAndData()
        // Without the sign-all-orders setting the button starts disabled; text edits still call
        // enableDisableButton later.
        if (userSettingsUtils.signAllOrders)
        enableDisableButton()
        else
        disableButton()

        // The print option opens the ABN dialog directly, without the test and diagnosis checks
        // that precede it in checkIfOrderValid.
        printAbn?.setOnClickListener{
        showAbnErrorDialog()

        }

    }
    */


    private fun disableButton() {
        // Greys the button and blocks its clicks. enableDisableButton always calls this first and
        // enables again only if every condition holds.
        btnSignOrder?.showAsDisableButton()
        btnSignOrder?.disableClick()
    }


    /**
     * Last check before the sign-or-draft sheet. It logs the tap, requires at least one shared
     * test, and, when the chosen lab or radiology has attachedDiagnosisType "ANY", at least one
     * locally selected diagnosis. Only then does showAbnErrorDialog run, which opens the sheet or,
     * after an ABN failure, offers a draft.
     */
    private fun checkIfOrderValid() {

        if (mOrderType == "Lab") {
            logEvent(
                "CO_LabOrders_SaveOrder_A",
                "Create_Order_Screen"
            )
        } else {
            logEvent(
                "CO_RadOrders_SaveOrder_A",
                "Create_Order_Screen"
            )
        }

        // This local shadows the tempTestList field, so the snapshot from setResults is left
        // alone.
        val tempTestList = OrdersSingleton.getTestDetailList()
        val tempLocalDiagnosesList = OrdersSingleton.getSelectedLocalDiagnoses()

        if (tempTestList.isNullOrEmpty()) {
            notify("Please attach test to create an order")
        } else {
            var isLabAndDx = false
            // Lab orders read the laboratory's diagnosis rule and any other type reads the
            // radiology's. For example, a lab with type "ANY" and an empty diagnosis list stops
            // with the DX message, while a lab with any other type skips the diagnosis check.
            if ((mOrderType == "Lab" && mLaboratoryResult.toString().isNotEmpty() && mLaboratoryResult?.attachedDiagnosisType == "ANY") || (mOrderType != "Lab" && mRadiologyLabResult?.attachedDiagnosisType == "ANY")
            ) {
                isLabAndDx =
                    (tempLocalDiagnosesList != null && tempLocalDiagnosesList.size > 0)
                if (!isLabAndDx) {
                    notify("At least one DX is required for the selected lab.")
                } else {
                    showAbnErrorDialog()

                }
            } else {
                showAbnErrorDialog()

            }

        }

    }



    // Kept as text only: this copy asks the view model for report calls (AvalonResult,
    // getGetLabOrderFullReport) this app does not have. The requisition is fetched by the
    // getRequisitionForm below, through getRequisitionService and observeRequisitionResult.
    /*
    private fun getRequisitionForm(labOrderId: String, orderId: Int) {

        // Soft-path laboratories use their own report call with the VIEW status; every other lab,
        // and all radiology orders, go through the report call matching the order type.
        if (labOrderId == (LABORATORY_SOFT_PATH)) {
            getSoftPathReqForm(requireActivity(), orderId, VIEW)

        } else {
            when (mOrderType) {
                RADIOLOGY -> {
                    mOrderViewModel?.getRadiologyOrderFullReport(orderId)?.observe(this,
                        { it ->
                            when (val response =
                                it.getContentIfNotHandled()) {
                                is AvalonResult.Success -> {
                                    passReasultsToHtmlViewerWithTokenIncluded(response.data)
                                }
                                is AvalonResult.Error -> {
                                    notify("There is an error generating report")
                                }

                            }
                        })
                }
                else -> {
                    mOrderViewModel?.getGetLabOrderFullReport(orderId)?.observe(this,
                        {
                            when (val response = it.getContentIfNotHandled()) {
                                is AvalonResult.Success -> {
                                    passReasultsToHtmlViewerWithTokenIncluded(response.data)
                                }
                                is AvalonResult.Error -> {
                                    notify("There is an error generating report")
                                }
                            }

                        })
                }
            }
        }
    }
    */

    private fun getRequisitionForm(status:String,resultId:Int) {
        // The requisition request takes the base URL, the kiosk token, the status string and the
        // result id. btnAddOrder passes the order's laboratory id as the status and its order id
        // as the result id. The reply reaches observeRequisitionResult.
        val requisitionReportModel = LoggedInUserModel()
        requisitionReportModel.loggedInUser = androidApplication.loggedInUser
        // The requisition service is called on the base URL without its "/charge" part
        mSharedPreference.getValueString("KEY_BASE_URL")?.let { Url ->
            Url.split("/charge")[0]?.let { dd ->
                mOrderViewModel.getRequisitionService(
                   dd,
                    mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK").toString(),
                    status, resultId
                )
            }
        }
    }

    // Kept as text only: called only from the copy above.
    /*
    private fun getSoftPathReqForm(activity: FragmentActivity, iOrderId: Int, status: String) {
        activity.let {
            mOrderViewModel?.getSoftpathOrderFullReport(iOrderId,status)?.observe(this
            ) {
                // A null content matches neither branch, so an event that yields nothing is
                // ignored silently.
                when (val result = it.getContentIfNotHandled()) {

                    is AvalonResult.Success -> {

                        passReasultsToHtmlViewerWithTokenIncluded(result.data)
                    }

                    is AvalonResult.Error -> {
                        notify(getString(R.string.error_test))
                        Timber.e(result.exception.msg)

                    }
                }


            }
        }

    }
    */

 private fun enableButton() {
        // The counterpart of disableButton. Both the look and the click blocking change together,
        // so the button never looks enabled while it ignores taps.
        btnSignOrder?.showAsEnableButton()
        btnSignOrder?.enableClick()
    }




    //region getting updated model

    // Kept as text only: LabOrderRequest has none of these constructor parameters. The lab
    // order body is built by getLabOrderUpdatedBody(currentState) further down.
    /*
    private fun getLabOrderUpdatedBody(status: String): LabOrderRequest {

        //note tests has been added again in report adapter
        val mTestCodesList = ArrayList<String>()


        //Adding diagnoses codes to bend with our request
        val mDiagnosesCodesList: ArrayList<String> = ArrayList()
        val tempLocalDiagnosesList = OrdersSingleton.getSelectedLocalDiagnoses()
        if (tempLocalDiagnosesList != null && tempLocalDiagnosesList.size > 0) {
            for (item in tempLocalDiagnosesList) {
                item.dcode?.let { mDiagnosesCodesList.add(it) }
            }
        } else {
            Timber.e("Selected diagnosis is null or empty")
        }


        /*if diagnosis added from provider notes*/
        val tempProviderNotesDiagnosesList = mProviderNotesViewModel?.selectedProviderNotesData?.value?.listSelectedDiagnosis

        // Provider-note diagnoses are appended after the local ones without removing duplicates;
        // null codes are skipped in both lists.
        if (tempProviderNotesDiagnosesList?.isNotEmpty() == true) {

            for (item in tempProviderNotesDiagnosesList) {
                item.sDCode?.let { mDiagnosesCodesList.add(it) }
            }

        } else {

        }




        when {
            // A when stops at its first match, so only the first empty field, in the order number,
            // doctor, fax, is reset per call. Clearing the number also clears the courtesy copy
            // mode label.
            etCCNumber?.text.toString().isEmpty() -> {
                etCCNumber?.text = null
                tvCourtesyCopy?.text = null


            }
            etCCDoctor?.text.toString().isEmpty() -> {
                etCCDoctor?.text = null
            }
            etCCFaxNumber?.text.toString().isEmpty() -> {
                etCCFaxNumber?.text = null
            }
        }

        val tempTestList = OrdersSingleton.getTestDetailList()

        // "MSG2344" is sent as the no-charge reason whenever the PSC switch is on; the !! throws
        // if the switch was not found in the layout. An insurance id of 0 is sent as null, the
        // same as when no insurance of that rank is chosen. Tests travel as full details from the
        // shared singleton, while testCodes stays null for lab orders.
        return LabOrderRequest(
            attachedDiagnosisType = mLaboratoryResult?.attachedDiagnosisType,
            billingOption = findWhichOptionSelected(),
            iLaboratoryID = mLaboratoryResult?.iLaboratoryID,
            orderNotes = null,
            orderDetails = null,
            laboratoryErxOrderId = null,
            attachForms = null,
            diagnosisCodes = mDiagnosesCodesList,
            noGFChargeReason = if (swPsc?.isChecked!!) "MSG2344" else null,
            primaryInsuranceID = if (mInsurancesPrimaryResult?.iInsuranceID == 0) null else mInsurancesPrimaryResult?.iInsuranceID,
            secondaryInsuranceID = if (mInsurancesSecondaryResult?.iInsuranceID == 0) null else mInsurancesSecondaryResult?.iInsuranceID,
            tertiaryInsuranceID = if (mInsurancesTertiaryResult?.iInsuranceID == 0) null else mInsurancesTertiaryResult?.iInsuranceID,
            courtesyCopy = etCCNumber?.text.toString(),
            status = status,
            testCodes = null,
            doctor = etCCDoctor?.text.toString(),
            faxNumber = etCCFaxNumber?.text.toString(),
            performingDoctor = null,
            performingDoctorId = mLaboratoryResult?.selectedDocId,
            performingInstitute = mLaboratoryResult?.selectedInstituteId,
            selectedPerformingInstitutePanelNpi = null,
            testsDetails = tempTestList

        )

    }
    */



    private fun getRadOrderUpdatedBody(tittle: String): RadiologyOrderRequest {
        // Reads OrdersSingleton again first, so picks made in child screens since the screen
        // opened are included. It then fills the radiology request. The status is "9" when the
        // title is "Signed" and "4" otherwise. Any missing location, insurance or plan id is sent
        // as "0".
        initializeSingletons()
        val loginUser = androidApplication.loggedInUser

        val body = RadiologyOrderRequest()
        body.signedByUserId = loginUser.userId
        body.createdByUserId = loginUser.userId
        body.userId = loginUser.userId
        // A null radiology id leaves radiologyId null rather than "0", unlike the location and
        // insurance fields below.
        body.radiologyId = mRadiologyLabResult?.id?.toString()
        body.patientId = clinicalOverviewActivity.searchPatient?.patientId
        body.billType = mBillTo
        // The match ignores case: "cptcodes" and "CPTCODES" both give "CPTCodes". Anything else,
        // including null, gives "LabCodes".
        body.codingSystem =
            if (mRadiologyLabResult?.codingSystem.equals("cptcodes", true)) "CPTCodes" else "LabCodes"
        // A new order sends order id "0", and an existing one sends its vOrderNo.
        body.orderId = if (mOrdersItem != null) mOrdersItem?.vOrderNo else "0"

        // An existing order keeps its own date; a new one is stamped with the current time
        body.orderDateTime = if (mOrdersItem != null) {
            // Converts the stored date from the user's localized pattern to "yyyy/MM/dd HH:mm:ss",
            // so an edit keeps the order's own date.
            CalenderUtil.convertStringToDateString(
                mOrdersItem?.formattedOrderDate,
                userSettingsUtils.localizedDateTimeFormat,
                "yyyy/MM/dd HH:mm:ss",
                false
            )
        } else {
            CalenderUtil.convertLocalDateToZoned(
                Calendar.getInstance().time.time,
                "yyyy/MM/dd HH:mm:ss", false
            )
        }

        // The result type is fixed at "4" for every radiology request built here.
        body.orderResultType = "4"
        body.status =
            if (tittle == "Signed") "9" else "4"
        // Built from updateFinalTestList, so for an existing order the tests removed since opening
        // are included with method "Delete".
        body.testCodes = getRadOrderTestDetails()
        body.isSigned = tittle == "Signed"
        body.providerId = mERXProviderResult?.providerIdE?.toString()
        // Both location fields carry the same value. A location counts only when both its id and
        // its text are set; otherwise "0" is sent.
        body.radiologyLocationId =
            OrdersSingleton.labOrderLocationsResult?.let { if (it.id != null && it.text != null) "${it.id}" else "0" } ?: "0"
        body.locationID =
            OrdersSingleton.labOrderLocationsResult?.let { if (it.id != null && it.text != null) "${it.id}" else "0" } ?: "0"

        // A chosen insurance whose patientInsuranceId is null still sends "0", the same as no
        // insurance of that rank.
        body.primaryInsuranceId = mInsurancesPrimaryResult?.let {
            if (it.patientInsuranceId != null) "${it.patientInsuranceId}" else "0"
        } ?: "0"

        body.primaryPlanID = mInsurancesPrimaryResult?.let {
            if (it.payer?.payerId != null) "${it.payer?.payerId}" else "0"
        } ?: "0"

        body.secondaryInsuranceId = mInsurancesSecondaryResult?.let {
            if (it.patientInsuranceId != null) "${it.patientInsuranceId}" else "0"
        } ?: "0"

        body.secondaryPlanId = mInsurancesSecondaryResult?.let {
            if (it.payer?.payerId != null) "${it.payer?.payerId}" else "0"
        } ?: "0"

        body.tertiaryInsuranceId = mInsurancesTertiaryResult?.let {
            if (it.patientInsuranceId != null) "${it.patientInsuranceId}" else "0"
        } ?: "0"

        body.tertiaryPlanId = mInsurancesTertiaryResult?.let {
            if (it.payer?.payerId != null) "${mInsurancesTertiaryResult?.payer?.payerId}" else "0"
        } ?: "0"

        return body
    }

    // Kept as text only: called only from the getLabOrderUpdatedBody copy above.
    /*
    private fun findWhichOptionSelected(): String? {


        return when (mOrderType) {
            LAB_ORDER -> {
                // Order matters: an advanced fixed location wins over global-to-location, which
                // wins over the visibility of the lab name row. The !! throws if no laboratory
                // result was set for a lab order.
                when {
                    mLaboratoryResult!!.isInAdvancedFixedLocation -> {
                        "InsuranceBill"
                    }
                    mLaboratoryResult!!.isGlobalToLocation -> {
                        "GlobalLocationBill"
                    }
                    // A hidden lab name row bills the organization; a visible row falls back to
                    // the global location bill.
                    llNameLab?.isVisible == false -> {
                        "OrganizationBill"
                    }
                    else -> {
                        "GlobalLocationBill"
                    }
                }
            }
            else -> {
                // Radiology has no visibility fallback: anything not fixed or global is billed to
                // the organization. The !! throws when no radiology result is set.
                when {
                    mRadiologyLabResult!!.isInAdvancedFixedLocation -> {
                        "InsuranceBill"
                    }
                    mRadiologyLabResult!!.isGlobalToLocation -> {
                        "GlobalLocationBill"
                    }
                    else -> {
                        "OrganizationBill"
                    }
                }
            }

        }
    }
    */

    // Kept as text only: nothing calls it (observeLoaderState() below follows the view model's
    // state), and State has no loaderState here.
    /*
    private fun observeLoaderState(state: State?){
        when(state?.loaderState){
            LoaderState.SHOW->{
                // A missing "abnFetched" key reads as false, so the loader shows unless the flag
                // was set true. requireArguments throws if the fragment has no arguments bundle.
                if (!requireArguments().getBoolean("abnFetched")) {
                    val di = DialogInterface
                    val context: Context = requireContext()

                    di.showLoader(context, this)

                }
            }
            LoaderState.HIDE->{
                    DialogInterface.hideLoader()


            }
            else->{
                    // Any state other than SHOW or HIDE, including a null state, is treated as an
                    // ABN failure: the flag is raised and the user is told to print the form. With
                    // estAmount 125.5 the text reads "total cost $125.5,".
                    if (!requireArguments().getBoolean("abnFetched")) {


                    abnFetchedError=true
                    val di = DialogInterface
                    val context: Context = requireContext()

                    di.showDialog(this, context, "ABN Required","Please Print the ABN Form as the total cost $"+estAmount+", is more than the insurance. Tap on 'Print ABN' to download the Form.", "Okay", "Cancel")
                }
            }

        }
    }
    */

    private fun getErrorObserver(throwable: Throwable?){

    }


    /**
     * Builds the lab request and sends it only if it has order details. For a new order with no
     * tests this shows the message. For an existing order, tests removed since opening still
     * count, because updateFinalTestList returns them marked "Delete".
     */
    private fun createLabOrder(status: String) {


        val labOrder = getLabOrderUpdatedBody(status)

        // isNullOrEmpty covers both a null list and an empty one.
        if (labOrder.orderDetails.isNullOrEmpty()) {

            notify("Please add test to save order")
        } else {
            // The reply is handled in observeAddEditLabOrder, which reads isSignedOrder. The
            // caller sets that flag before this call.
            signOrDraftLabOrder(labOrder)
        }

    }

    /**
     * The radiology counterpart of createLabOrder. The test check reads testCodes, which
     * getRadOrderTestDetails fills from the same final test list.
     */
    private fun createRadiologyOrder(status: String) {
        val mRadiologyOrderBody = getRadOrderUpdatedBody(status)

        if (mRadiologyOrderBody.testCodes.isNullOrEmpty()) {
            notify("Please add test to save order")
        } else
            signOrDraftRadiologyOrder(mRadiologyOrderBody)


    }

   /**
    * Rows registered with `this` are handled in onClick. The diagnosis, test, print and
    * courtesy-copy rows get their own lambdas, because they need checks onClick does not make.
    */
   private fun registerClickListeners() {
        llNameLab?.setOnClickListener(this)
        llAddProvider?.setOnClickListener(this)
        llAddBillTo?.setOnClickListener(this)
        llPrimaryView?.setOnClickListener(this)
        llSecondaryView?.setOnClickListener(this)
        llTertiaryView?.setOnClickListener(this)
        llLabLocation?.setOnClickListener(this)
        // Diagnoses can be added only after a lab or radiology is chosen, because the picker is
        // opened for that type. The current local list is passed in, and the result comes back
        // over EventBus under the "OrderDiagnosesFragment" key.
        llDiagnoses?.setOnClickListener {
            if (mOrderType == "Lab") {
                logEvent("CO_LabOrders_Dt_AddDiagnosis_A", "Create_Order_Screen")
                if (mLaboratoryResult != null) {
                    addFragmentUtil(
                            OrderDiagnosesFragment.newInstance(
                                    "Lab",
                                    OrdersSingleton.selectedLocalDiagnoses,
                                    false, this
                            )
                    )
                } else {
                    notify("Please select lab")
                }
            } else if (mOrderType == "Radiology") {
                logEvent("CO_RadOrders_AddDiagnosis_A", "Create_Order_Screen")
                if (mRadiologyLabResult != null) {
                    addFragmentUtil(
                            OrderDiagnosesFragment.newInstance(
                                    "Radiology",
                                    OrdersSingleton.selectedLocalDiagnoses,
                                    false, this
                            )
                    )
                } else {
                    notify("Please select Radiology")
                }
            }
        }
        // The test picker needs both a lab or radiology and a provider, checked in that order. A
        // missing lab is reported before a missing provider. The picked test returns through the
        // EventBus "TestDetailsFragment" key.
        llTest?.setOnClickListener {
            if (mOrderType == "Lab") {
                logEvent("CO_LabOrders_AddTest_A", "Create_Order_Screen")
                if (mLaboratoryResult == null) {
                    notify("Please select Lab")
                }else if (mERXProviderResult == null) {
                    notify("Please select Provider")
                } else {
                    addFragmentUtil(
                            ListTestTabFragment.newInstance(
                                    "Lab",
                                    this
                            )
                    )
                }
            } else if (mOrderType == "Radiology") {
                logEvent("CO_RadOrders_AddTest_A", "Create_Order_Screen")
                if (mRadiologyLabResult == null) {
                    notify("Please select Radiology")
                } else if (mERXProviderResult == null) {
                    notify("Please select Provider")
                } else {
                    addFragmentUtil(
                            ListTestTabFragment.newInstance(
                                    "Radiology",
                                    this
                            )
                    )
                }
            }
        }
        // Marks the ABN as viewed before opening it, so the next tap on the sign button skips the
        // ABN prompt and goes to checkIfOrderValid.
        printAbn?.setOnClickListener {
            abnViewed = true
            val abnContent = abnResponse?.abnResponse?.abnContentsField
            loadFileInWebview(
                    abnContent,
                    clinicalOverviewActivity.currentPatient?.getPatientDetailsByIdResult?.firstName + " - ABN Form"
            )
        }
        // The three option titles must match, letter for letter, the strings tested in
        // onBottomOptionClick, enableDisableButton and getLabOrderUpdatedBody. The chosen title
        // comes back through onBottomOptionClick.
        llCourtesySpinner?.setOnClickListener {
            val mList = java.util.ArrayList<String>()
            mList.add("Account Number")
            mList.add("Fax Number")
            mList.add("Patient/Responsible Party")
            showOptionsSheet(this, mList, "", "")
        }
    }

    /**
     * Every edit in a courtesy-copy field re-runs the button check. In fax mode it also sets or
     * clears the fax error. The PatientUtil.isPhoneValid result that sets the error here is the
     * same one that keeps the button disabled in enableDisableButton, so the two stay in step.
     */
    private fun addTextChangeListener(etString: EditText) {
        etString.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                enableDisableButton()
                if (tvCourtesyCopy?.text == "Fax Number") {
                    if (etCCFaxNumber != null &&
                        PatientUtil.isPhoneValid(etCCFaxNumber!!)
                    ) {
                        etCCFaxNumber?.error = "Please enter valid Fax number."
                    } else {
                        etCCFaxNumber?.error = null
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }


    /**
     * One button serves two roles, chosen by its current title: View Requisition for signed
     * orders, or signing otherwise. Signing needs the addLabOrders setting. If the ABN print
     * option is visible and has not been opened, the ABN dialog comes first. Its "Okay" answer
     * reaches onOkClick, which marks the ABN viewed and goes on to checkIfOrderValid.
     */
    private fun btnAddOrder() {
        btnSignOrder?.showButton()
        btnSignOrder?.title = resources.getString(R.string.title_sign_order)
        disableButton()
        btnSignOrder?.setOnButtonClickListener {
            // The title is compared with the resource string, so setSignedFlow setting that same
            // title is what switches the handler to the requisition path.
            if (btnSignOrder?.title == resources.getString(R.string.title_view_requisition)) {
                if (mOrdersItem != null) {
                    // Without an order id nothing happens. This requires a saved order, either
                    // opened from the list or filled in by the save observer.
                    if (mOrdersItem!!.iOrderID != null) {
                        getRequisitionForm(
                            mOrdersItem?.iLaboratoryID.toString(),
                            mOrdersItem!!.iOrderID!!.toInt()
                        )
                    }
                }
            } else {
                if (userSettingsUtils.addLabOrders) {
                    // isVisible() is the core extension, not the view property. The visible print
                    // option is the sign that an ABN was required by the last check.
                    if (printAbn?.isVisible() == true && abnViewed == false) {
                        val di = DialogInterface
                        val context: Context = requireContext()

                        di.showDialog(
                            this,
                            context,
                            "ABN is Required",
                            "ABN is required for this order with an estimated cost of $$estAmount. Do you wish to continue?",
                            "Okay",
                            "Cancel"
                        )

                    }else{
                        checkIfOrderValid()

                    }
                    } else {
                    // Without the addLabOrders setting, both lab and radiology users get this
                    // message and nothing is saved.
                    val di = DialogInterface
                    val context: Context = requireContext()

                    di.showMessage(
                        context,
                        "Permission Not Granted",
                        "You do not have the permissions to save or sign an order. Please contact your practice administrator."

                    )

                }
            }


        }

    }
    /**
     * Empties the shared test list, hides the tests row, disables the button and hides the ABN
     * notice. labSelectionListener calls it because tests chosen for one lab do not carry over to
     * another.
     */
    private fun clearTestsAndData(){
        OrdersSingleton.addTestDetailList(null)
        viewSeparatorTest?.visibility = View.GONE
        rvTests?.visibility = View.GONE
        disableButton()
        showHideAbn(false,"")

    }

    // Kept as text only: nothing calls actionSheet(), and OnCreateOrderSheet does not exist here.
    /*
    private fun actionSheet() {
        // Only lab orders get this sheet; for radiology this does nothing.
        if (mOrderType == LAB_ORDER)
            OnCreateOrderSheet.newInstance()?.show(childFragmentManager, "sortSheet")
    }
    */

    private fun createOrder() {
        // Opens the sheet that asks whether to sign or save as draft. The answer returns through
        // onLabOrderClickListener. A type other than the two names opens nothing.
        if (mOrderType == "Lab") {
            SignOrDraftBottomSheet(this,"Lab").show(parentFragmentManager, "SignOrDraftBottomSheet")

        } else if(mOrderType == "Radiology"){
            SignOrDraftBottomSheet(this,"Radiology").show(parentFragmentManager, "SignOrDraftBottomSheet")

        }
    }


    //endregion


    companion object {

        // Kept as text only: nothing calls this overload, and its argument keys are not defined.
        /*
        fun newInstance(
            mOrderType: String?,
            laboratoryResult: GetLaboratoryResult?,
            providerResult: GetERXProviderResult?,
            radiologyLabResult: GetRadiologyLabResult?,
            mOrdersItem: OrdersListResponseItem?,
            billToLabProvider:Boolean
        ) =
            CreateOrderFragment().apply {
                // Passing required data to this fragment
                arguments = Bundle().apply {
                    putString(ORDER_TYPE, mOrderType)
                    putParcelable(LABORATORY_RESULT, laboratoryResult)
                    putParcelable(PROVIDER_RESULT, providerResult)
                    putParcelable(RADIOLOGY_LAB_RESULT, radiologyLabResult)
                    putBoolean(BILL_TO_LAB_PROVIDER,billToLabProvider)
                    putParcelable(ORDER_ITEM, mOrdersItem)
                }
            }
        */

        val TAG = CreateOrderFragment::class.java.simpleName
    

        /**
         * For a new order. Only the type is stored; the lab and provider are taken from
         * OrdersSingleton in onCreate.
         */
        @JvmStatic
        fun newInstance(type: String): CreateOrderFragment {
            val fragment = CreateOrderFragment()
            val bundle = Bundle()
            bundle.putString(fragment.ORDER_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * For an existing order. The item is parcelled under ORDER_ITEM, and setInitialFlow later
         * uses its status to choose the draft or signed layout.
         */
        @JvmStatic
        fun newInstance(
            type: String,
            ordersListItem: OrdersListResponseItem
        ): CreateOrderFragment {
            val fragment = CreateOrderFragment()
            val bundle = Bundle()
            bundle.putString(fragment.ORDER_TYPE, type)
            bundle.putParcelable(fragment.ORDER_ITEM, ordersListItem)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Also parcels the lab and provider. onCreate still reads both from OrdersSingleton, so
         * the caller must have stored them there too.
         */
        @JvmStatic
        fun newInstance(
            type: String,
            laboratoryResult: GetLaboratoryResult,
            eRXProviderResult: GetERXProviderResult,
        ): CreateOrderFragment {
            val fragment = CreateOrderFragment()
            val bundle = Bundle()
            bundle.putString(fragment.ORDER_TYPE, type)
            bundle.putParcelable(fragment.LABORATORY_RESULT, laboratoryResult)
            bundle.putParcelable(fragment.PROVIDER_RESULT, eRXProviderResult)
            fragment.arguments = bundle
            return fragment
        }
    
}


    /**
     * Called when the location picker reports back. The bundle is not read, because the pick is
     * read from OrdersSingleton. The toolbar and header are restored first, since the child screen
     * changed them.
     */
    private fun getFragmentResultForLocationList(bundle: Bundle?) {

        setTopBar()
        hideBottomNavBar()

        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }

        mLabOrderLocationsResult = OrdersSingleton.labOrderLocationsResult

        // No location leaves the label "Add Location" but keeps the row as it is.
        if (mLabOrderLocationsResult != null) {
            tvLabLocation?.text = mLabOrderLocationsResult?.text
        } else {
            tvLabLocation?.text = "Add Location"
        }
        if (mLabOrderLocationsResult != null) {
            OrdersSingleton.labOrderLocationsResult = mLabOrderLocationsResult
        }
    }

    /**
     * Called when the provider picker reports back. The provider comes from OrdersSingleton; when
     * it is set, its id is also copied to orderDc as the ordering provider.
     */
    private fun getFragmentResultForProviderList(bundle: Bundle?) {

        setTopBar()
        hideBottomNavBar()

        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }

        mERXProviderResult = OrdersSingleton.providerByUSerIDResult

        if (mERXProviderResult != null) {
            tvAddProvider?.text = mERXProviderResult?.fullName
        } else {
            tvAddProvider?.text = "Add Provider"
        }
        if (mERXProviderResult != null) {
            OrdersSingleton.providerByUSerIDResult = mERXProviderResult
            OrdersSingleton.orderDc?.orderingProviderId = mERXProviderResult?.providerIdE.toString()
        }
    }

    /**
     * The location request needs only the laboratory id and the logged-in user.
     */
    private fun getLabOrderLocationBody(mLabLocationID: String?): LabOrderLocationBody {
        val model = LabOrderLocationBody()
        model.laboratoryId = mLabLocationID
        model.loggedInUser = androidApplication.loggedInUser
        return model
    }

    /**
     * Sends one AOE request per detail of an existing order, and none for a new order. Each reply
     * updates the matching test in observeAOEsResultList.
     */
    private fun getAoeResultForTest() {

        mOrdersItem?.orderDetails?.forEach {
            getAOETestCodeDetails(it.iOrderDetailId.toString())
        }
    }

    private fun getAOETestCodeDetails(orderDetailId: String) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val url = baseUrl?.removeSuffix("/chargecapture/restservices")

        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        if (accessToken != null) {
            mOrderViewModel.getAOETestService(
                ApiEndPoints.getAoeDetails(
                    url,
                    mOrdersItem?.iOrderID.toString(),
                    orderDetailId
                ), accessToken
            )
        }
    }

    /**
     * Called when the labs picker reports back. Unlike the location and provider results, the lab
     * is read from the bundle's "LaboratoryResult" entry. A lab is written to OrdersSingleton only
     * when one was returned.
     */
    private fun getFragmentResultForLabsList(bundle: Bundle) {
        setTopBar()
        hideBottomNavBar()

        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }

        mLaboratoryResult = bundle.getParcelable("LaboratoryResult") as GetLaboratoryResult?

        if (mLaboratoryResult != null) {
            tvNameLab?.text = mLaboratoryResult?.name

            // A new lab may change whether the courtesy copy and PSC rows apply, so they are
            // rebuilt here.
            setCourtesyCopyData()
        }else{
            tvNameLab?.text = "Add Lab"
        }
        if (mLaboratoryResult != null) {
            OrdersSingleton.laboratoryResult = mLaboratoryResult
            OrdersSingleton.orderDc?.laboratoryName = mLaboratoryResult?.name
            OrdersSingleton.orderDc?.laboratoryId = mLaboratoryResult?.id.toString()
        }
    }

    /**
     * Disables the button, then enables it only when a shared test exists and the courtesy copy is
     * complete. A lab with showCourtesyCopy and the "Account Number" label needs the doctor and
     * the number. The "Fax Number" label needs the doctor and the fax, with isPhoneValid returning
     * false. Any other non-empty label enables the button, and an empty label keeps it disabled.
     * Radiology orders, or labs without a courtesy copy, need only the tests.
     */
    private fun enableDisableButton() {

        disableButton()

        val mTestsList = OrdersSingleton.testDetailList
        if (mTestsList != null) {
            if (mTestsList.isNotEmpty()) {
                if (mOrderType == "Lab") {
                    if (mLaboratoryResult != null && mLaboratoryResult?.showCourtesyCopy == true) {
                        if(tvCourtesyCopy?.text !=null && tvCourtesyCopy?.text?.isNotEmpty() == true) {
                            if (tvCourtesyCopy?.text == "Account Number") {
                                if (etCCDoctor?.text != null && etCCDoctor?.text?.isNotEmpty() == true && etCCNumber?.text != null && etCCNumber?.text?.isNotEmpty() == true) {
                                    enableButton()
                                }
                            } else if (tvCourtesyCopy?.text == "Fax Number") {
                                if (etCCDoctor?.text != null && etCCDoctor?.text?.isNotEmpty() == true && etCCFaxNumber?.text != null && etCCFaxNumber?.text?.isNotEmpty() == true) {
                                    if (etCCFaxNumber?.let { !PatientUtil.isPhoneValid(it) } == true) {
                                        enableButton()
                                    }
                                }
                            } else {
                                enableButton()
                            }
                        }else{
                            disableButton()
                        }
                    } else {
                        enableButton()
                    }
                } else {
                    enableButton()
                }
            }
        }
    }

    private fun getABNFormResults() {

        // Re-reads the primary choice from the shared primary list, matched by patientInsuranceId,
        // so the ABN body uses the list's current entry. If nothing matches, the current choice
        // stays.
        val insurancesPrimaryResultList =
            OrdersSingleton.insurancesPrimaryListResult?.filter { insurance: GetInsurancesDetailedResult ->
                insurance.patientInsuranceId == (mInsurancesPrimaryResult?.patientInsuranceId)
            } as ArrayList<GetInsurancesDetailedResult>?

        if (!insurancesPrimaryResultList.isNullOrEmpty()) mInsurancesPrimaryResult =
            insurancesPrimaryResultList[0]

        // The ABN form is requested only for Lab Corp or Quest labs billed to an MP or MB insurance
        if (mLaboratoryResult?.labType == "Lab Corp" || mLaboratoryResult?.labType == "Quest") {

            // Only insurance billing can need an ABN. Client and patient billing hide the notice.
            if (mBillTo == "Insurance") {

                // The primary insurance code must be one of the two values checked. Any other
                // code, or no primary insurance, hides the notice.
                if (mInsurancesPrimaryResult?.insuranceCodeInfo?.code == "MP" || mInsurancesPrimaryResult?.insuranceCodeInfo?.code == "MB") {

                    // selected diagnosis and selected tests should be there..
                    if (!OrdersSingleton.testDetailList.isNullOrEmpty() && !OrdersSingleton.selectedLocalDiagnoses.isNullOrEmpty()) {

                        // The request needs tests and diagnoses; the missing case hides the notice
                        // rather than showing an error. The reply reaches the mAbnResult observer,
                        // and any error reaches mAbnThrowable.
                        val body = getAbnFormBody()

                        val baseUrl =
                            mSharedPreference.getValueString("KEY_BASE_URL")?.let {
                                it.split("/charge")[0]
                            }
                        val accessToken =
                            mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
                        mOrderViewModel.getABNFormService(
                            baseUrl.toString(),
                            accessToken.toString(),
                            body
                        )

                    } else {
                        showHideAbn(false, "")
                    }

                } else {
                    showHideAbn(false, "")
                }
            } else {
                // just hide abn from card...
                showHideAbn(false, "")
            }
        } else {
            showHideAbn(false, "")
        }

    }

    /**
     * Builds the ABN request from the patient, lab, primary insurance and plan. The diagnosis
     * codes come from the diagnoses attached to each test, not from the screen's own diagnosis
     * list.
     */
    private fun getAbnFormBody(): ABNRequest {
        val model = ABNRequest()
        model.patientID =
            getClinicalOverviewActivity().searchPatient?.patientId
        model.laboratoryID = mLaboratoryResult?.id
        model.primaryInsuranceID = mInsurancesPrimaryResult?.patientInsuranceId
        model.primaryInsurancePlanID = mInsurancesPrimaryResult?.payer?.payerId.toString()
        model.diagnosisCodes = getDiagnosisId()
        model.testCodes = getTestCodeId()

        return model
    }

    /**
     * Lists the ICD-10 code of every diagnosis on every shared test, in test order, keeping
     * repeats. Two tests that share one diagnosis put its code in twice.
     */
    private fun getDiagnosisId(): ArrayList<String> {
        val list = ArrayList<String>()
        OrdersSingleton.testDetailList?.forEach { labTest ->
            labTest.testDiagnoses?.forEach { diagnosis ->
                list.add(diagnosis.iCDCode10.toString())
            }
        }
        return list
    }

    /**
     * Turns a test's diagnoses into request entries. Both diagnosisId and patientDiagnosisId take
     * the patient diagnosis id. A test with no diagnoses gives an empty list.
     */
    private fun getDxForOrder(labTestBean: LabTestDc): java.util.ArrayList<Diagnosi> {

        val dxs = java.util.ArrayList<Diagnosi>()

        labTestBean.testDiagnoses?.forEach { getPatientDiagnosesResult ->
                val diagnosi = Diagnosi()
                diagnosi.diagnosisId = getPatientDiagnosesResult.patientDiagnosesId
                diagnosi.diagnosisName = getPatientDiagnosesResult.diagnosesName10
                diagnosi.patientDiagnosisId = getPatientDiagnosesResult.patientDiagnosesId
                dxs.add(diagnosi)
        }
        return dxs
    }

    /**
     * Keeps only the bill-type lookup rows from the order view model's last lookup reply, stores
     * them in mBillingOptionList, and returns them for the bill-to sheet.
     */
    private fun getBillingOptionList(): java.util.ArrayList<GetLabOrderLookupResult> {
        val list =  mOrderViewModel.mLabOrderLookupResult.value?.getLabOrderLookupResult?.filter {
                labTrace: GetLabOrderLookupResult ->
            labTrace.description == "LabOrder-BillType"}
            as java.util.ArrayList<GetLabOrderLookupResult>?

        mBillingOptionList = list
        return list as ArrayList<GetLabOrderLookupResult>
    }

  private fun getLabOrderLocationList(barcode: String) {
    // The parameter named barcode carries the laboratory or radiology id. The full base URL is
    // used here, not the part before "/charge".
    val labOrderLocationBody = getLabOrderLocationBody(barcode)
    val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
    val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
    mOrderViewModel.getLabOrderLocationListService(baseUrl.toString(), accessToken.toString(), labOrderLocationBody)
  }

  // Builds the lab order request from the current form state; missing ids fall back to "0".
  private fun getLabOrderUpdatedBody(currentState: String?): LabOrderRequest {
    // Reads OrdersSingleton again first, like the radiology builder. The courtesy copy type
    // follows the label text: "Account Number" and "Fax Number" send their number and doctor, and
    // any other label, including "Patient/Responsible Party" or an empty one, sends
    // "ResponsiblePatient" with no number.
    initializeSingletons()
    val labOrderLocationsResult: GetLabOrderLocationsResult? = OrdersSingleton.labOrderLocationsResult
    return LabOrderRequest().apply {
      laboratoryName = mLaboratoryResult?.name
      userID = androidApplication.loggedInUser.userId
      labCodingSystem = (if (mLaboratoryResult?.codingSystem.equals("cptcodes", ignoreCase = true)) "CPTCodes" else "LabCodes")
      orderType = "Lab"
      billType = mBillTo
      laboratoryID = mLaboratoryResult?.id?.toString()
      orderID = (if (mOrdersItem != null) mOrdersItem?.vOrderNo else "0")
      // For a lab order this reads the laboratory's labType. The radiology branch is used only
      // when the builder is called for another type.
      labType = (if (mOrderType == "Lab") mLaboratoryResult?.labType else mRadiologyLabResult?.labType)
      isSigned = currentState == "Signed"
      status = currentState
      patientID = clinicalOverviewActivity.searchPatient?.patientId
      providerID = mERXProviderResult?.providerIdE?.toString()
      // The location is used only when both its id and its text are present; otherwise "0" is
      // sent.
      locationID = if (labOrderLocationsResult?.id != null && labOrderLocationsResult.text != null) labOrderLocationsResult.id?.toString() else "0"
      primaryInsurance = if (mInsurancesPrimaryResult?.patientInsuranceId != null) mInsurancesPrimaryResult?.patientInsuranceId?.toString() else "0"
      primaryInsurancePlan = mInsurancesPrimaryResult?.payer?.payerId?.toString() ?: "0"
      secondaryInsurance = if (mInsurancesSecondaryResult?.patientInsuranceId != null) mInsurancesSecondaryResult?.patientInsuranceId?.toString() else "0"
      secondaryInsurancePlan = mInsurancesSecondaryResult?.payer?.payerId?.toString() ?: "0"
      tertiaryInsurance = if (mInsurancesTertiaryResult?.patientInsuranceId != null) mInsurancesTertiaryResult?.patientInsuranceId?.toString() else "0"
      tertiaryInsurancePlan = mInsurancesTertiaryResult?.payer?.payerId?.toString() ?: "0"
      // The final test list, so deleted tests of an existing order are included with method
      // "Delete".
      orderDetails = getOrderTestDetails()
      when (tvCourtesyCopy?.text) {
        "Account Number" -> {
          courtsyCopyType = "Account Number"
          courtesyNumber = etCCNumber?.text.toString()
          alternativeDoctor = etCCDoctor?.text.toString()
        }
        "Fax Number" -> {
          courtsyCopyType = "Fax Number"
          courtesyNumber = etCCFaxNumber?.text.toString()
          alternativeDoctor = etCCDoctor?.text.toString()
        }
        else -> courtsyCopyType = "ResponsiblePatient"
      }
      // null when the switch is not in the layout, otherwise its checked state.
      isPSC = swPsc?.isChecked
      if (mOrdersItem != null) {
        // An existing order's formatted date is split into a "M/d/yyyy" date and an "HH:mm:ss"
        // time. A new order uses the current date and time in the same two patterns.
        orderDate = CalenderUtil.convertStringToDateString(mOrdersItem?.formattedOrderDate, userSettingsUtils.localizedDateTimeFormat, "M/d/yyyy", false)
        orderTime = CalenderUtil.convertStringToDateString(if (mOrdersItem != null) mOrdersItem?.formattedOrderDate else null, userSettingsUtils.localizedDateTimeFormat, "HH:mm:ss", false)
      } else {
        orderDate = CalenderUtil.getCurrentDate("M/d/yyyy")
        orderTime = CalenderUtil.getCurrentDate("HH:mm:ss")
      }
    }
  }

  /**
   * The first step of signing. The reply in mMissingInfoResponse either opens the
   * missing-information sheet or goes straight to a signed save. Without a stored base URL nothing
   * is sent and the sign tap has no effect.
   */
  private fun getMissingInfo() {
    val url: String? = mSharedPreference.getValueString("KEY_BASE_URL")
    // The missing-info service lives at the base URL without the "/charge" suffix.
    val baseUrl: String? = url?.split("/charge")?.get(0)
    baseUrl?.let {
      val accessToken: String? = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
      mOrderViewModel.missingInfoService(baseUrl, accessToken.toString(), getOrderMissingInfoBody())
    }
  }


    /**
     * Fills an OrdersLabDc from the same sources as the request builders. Lab orders carry the
     * shared tests as they are, and radiology orders carry converted RadTestDC entries. Ids follow
     * the order type, and missing insurance, plan and location ids become "0".
     */
    private fun getOrderBody(orderStatus: String): OrdersLabDc {

        initializeSingletons()

        val ordersLabDc = OrdersLabDc()

        if (mOrderType == "Lab") {
            ordersLabDc.labTestDc = OrdersSingleton.testDetailList
        } else {
            ordersLabDc.radTestDc = getRadTestDcFromTest()
        }

        ordersLabDc.laboratoryId = if (mOrderType == "Lab") {
            mLaboratoryResult?.id?.toString()
        } else {
            mRadiologyLabResult?.id?.toString()
        }

        ordersLabDc.laboratoryName = if (mOrderType == "Lab") {
            mLaboratoryResult?.name
        } else {
            mRadiologyLabResult?.name
        }

        // Sets the date, time and order id fields, which are named differently for lab and
        // radiology.
        setLabRadOrderTime(ordersLabDc)

        ordersLabDc.orderingProviderId = mERXProviderResult?.providerIdE?.toString()

        ordersLabDc.billTypeName = mBillTo

        ordersLabDc.primaryInsuranceId = mInsurancesPrimaryResult?.patientInsuranceId?.toString() ?: "0"

        ordersLabDc.primaryInsPlanId = mInsurancesPrimaryResult?.payer?.payerId?.toString() ?: "0"


        ordersLabDc.secondaryInsuranceId = mInsurancesSecondaryResult?.patientInsuranceId?.toString() ?: "0"

        ordersLabDc.secondaryInsPlanId = mInsurancesSecondaryResult?.payer?.payerId?.toString() ?: "0"

        ordersLabDc.tertiaryInsuranceId = mInsurancesTertiaryResult?.patientInsuranceId?.toString() ?: "0"

        ordersLabDc.tertiaryInsPlanId = mInsurancesTertiaryResult?.payer?.payerId?.toString() ?: "0"

        // A comma-separated list of the locally selected diagnosis ids, such as "12, 34".
        ordersLabDc.patientDiagnosisIDs = getSelectedDx()

        ordersLabDc.patientId = clinicalOverviewActivity.searchPatient?.patientId

        // Location is only used when both its id and text are set
        val labOrderLocationsResult = OrdersSingleton.labOrderLocationsResult
        ordersLabDc.locationId = if (labOrderLocationsResult != null && labOrderLocationsResult.id != null
            && labOrderLocationsResult.text != null
        ) {
            labOrderLocationsResult.id?.toString()
        } else {
            "0"
        }

        ordersLabDc.orderNo = if (mOrdersItem != null) mOrdersItem?.vOrderNo else "0"

        ordersLabDc.orderStatus = orderStatus

        return ordersLabDc
    }

    /**
     * Holds the fields the missing-information service checks: insurances and plans ("0" when
     * absent), bill type, patient, location, lab type and id, provider and user. The confidential
     * flag is always false.
     */
    private fun getOrderMissingInfoBody(): MissingInfoRequestBody {
        val missingInfoRequestBody = MissingInfoRequestBody()

        missingInfoRequestBody.primaryInsuranceID = mInsurancesPrimaryResult?.patientInsuranceId?.toString() ?: "0"

        missingInfoRequestBody.primaryPlanID = mInsurancesPrimaryResult?.payer?.payerId?.toString() ?: "0"

        missingInfoRequestBody.secondaryInsuranceID = mInsurancesSecondaryResult?.patientInsuranceId?.toString() ?: "0"

        missingInfoRequestBody.secondaryPlanID = mInsurancesSecondaryResult?.payer?.payerId?.toString() ?: "0"

        missingInfoRequestBody.tertiaryInsuranceID = mInsurancesTertiaryResult?.patientInsuranceId?.toString() ?: "0"

        missingInfoRequestBody.tertiaryPlanID = mInsurancesTertiaryResult?.payer?.payerId?.toString() ?: "0"

        missingInfoRequestBody.billType = mBillTo

        missingInfoRequestBody.patientID = clinicalOverviewActivity.searchPatient?.patientId

        missingInfoRequestBody.bPatientConfidential = false

        // Location is only used when both its id and text are set
        val labOrderLocationsResult = OrdersSingleton.labOrderLocationsResult
        missingInfoRequestBody.locationID = if (labOrderLocationsResult != null && labOrderLocationsResult.id != null
            && labOrderLocationsResult.text != null
        ) {
            labOrderLocationsResult.id?.toString()
        } else {
            "0"
        }

        missingInfoRequestBody.labType = if (mOrderType == "Lab") {
            mLaboratoryResult?.labType
        } else {
            mRadiologyLabResult?.labType
        }

        missingInfoRequestBody.laboratoryID = if (mOrderType == "Lab") {
            mLaboratoryResult?.id?.toString()
        } else {
            mRadiologyLabResult?.id?.toString()
        }

        missingInfoRequestBody.providerID = mERXProviderResult?.providerIdE?.toString()

        missingInfoRequestBody.userID = androidApplication.loggedInUser.userId


        return missingInfoRequestBody
    }

    /**
     * Turns each final test into a lab order detail. A null detail id is sent as "0" and a null
     * collectedBy as "". The collection date keeps only the text before its first space, so "A B"
     * becomes "A". The AOE answers and diagnoses are rebuilt for the request.
     */
    private fun getOrderTestDetails(): java.util.ArrayList<com.cyvimex.avalon.core.models.orders.request.OrderDetail> {

        val list = updateFinalTestList()
        val orderDetailsList = java.util.ArrayList<com.cyvimex.avalon.core.models.orders.request.OrderDetail>()

        list?.forEach { lab ->
            val orderDetail = com.cyvimex.avalon.core.models.orders.request.OrderDetail()
            orderDetail.specimenID = lab.specimenName
            orderDetail.collectionDate =
                lab.collectionDate?.let { it.split(" ")[0] }
            orderDetail.collectionTime = lab.collectionDateTime
            orderDetail.diet = lab.diet
            orderDetail.unit = lab.collectionUnit
            orderDetail.testName = lab.testName
            orderDetail.orderDetailID = (lab.orderDetailID ?: 0).toString()
            orderDetail.testCode = lab.testCode
            orderDetail.urgency = lab.urgency
            orderDetail.collectedBy = lab.collectedBy ?: ""
            orderDetail.testInstructions = lab.fillerInstructions
            orderDetail.patientInstructions = lab.patientInstructions
            orderDetail.volume = lab.collectionVolume
            orderDetail.testID = lab.testId
            orderDetail.method = lab.method
            // Binds each answer to the current order, test and detail ids. For labs that allow
            // multiple AOE responses, joined answers are split back into one question per answer.
            orderDetail.aOEs = getUpdatedAOEsList(lab.aOEs,lab.testId,(lab.orderDetailID?:0).toString())
            orderDetail.diagnosis = getDxForOrder(lab)
            orderDetailsList.add(orderDetail)
        }

        return orderDetailsList
    }


    /**
     * Reloads the patient profile and gives it to the activity, which shows it again. The view
     * model is scoped to this fragment, and the observer lives as long as the view. A null id
     * becomes the text "null" in the request.
     */
    private fun getPatientProfile(integer: Int?) {
        val patientProfileViewModel =
            ViewModelProvider(this, viewModelFactory).get(PatientProfileViewModel::class.java)
        val updatePatientProfileRequest = PatientProfileRequest()
        updatePatientProfileRequest.loggedInUser = androidApplication.loggedInUser
        updatePatientProfileRequest.patientId = integer.toString()
        // This call uses KEY_ACCESS_TOKEN, while the order services use KEY_ACCESS_TOKEN_KIOSK.
        patientProfileViewModel.getPatientProfileService(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            updatePatientProfileRequest
        )
        patientProfileViewModel.mPatientProfileResults?.observe(viewLifecycleOwner) { patientProfile ->
            clinicalOverviewActivity.currentPatient = patientProfile
            clinicalOverviewActivity.setPatientData()
        }
    }

    /**
     * The radiology form of getOrderTestDetails. sTAT is true only when the urgency is exactly
     * "STAT". A null detail id is sent as "0".
     */
    private fun getRadOrderTestDetails(): ArrayList<TestCode> {

        val list = updateFinalTestList()
        val orderDetailsList = java.util.ArrayList<TestCode>()

        list?.forEach { lab ->
            val orderDetail = TestCode()
            orderDetail.orderResultDetailId = (lab.orderDetailID ?: 0).toString()
            orderDetail.diet = lab.diet
            orderDetail.urgency = lab.urgency
            orderDetail.sTAT = lab.urgency == "STAT"
            orderDetail.testInstructions = lab.fillerInstructions
            orderDetail.orderInstructions = lab.patientInstructions
            orderDetail.testId = lab.testId
            orderDetail.method = lab.method
            orderDetail.aOEs = getUpdatedAOEsList(lab.aOEs,lab.testId,(lab.orderDetailID?:0).toString())
            orderDetail.orderResultTestCodeDx = getDxForOrder(lab)
            orderDetailsList.add(orderDetail)
        }

        return orderDetailsList
    }

    /**
     * Turns each shared test into a RadTestDC. The code goes to cPTCode, the test id becomes the
     * procedure id, and diagnosisId is always "".
     */
    private fun getRadTestDcFromTest(): java.util.ArrayList<RadTestDC> {

        val listTests = java.util.ArrayList<RadTestDC>()

        OrdersSingleton.testDetailList?.forEach { labTest ->
            val test = RadTestDC()
            test.cPTCode = labTest.testCode
            test.patientDiagnosisIDs = labTest.patientDiagnosisIDs
            test.orderName = labTest.testName
            test.procedureID = labTest.testId
            test.dietName = labTest.diet
            test.urgencyName = labTest.urgency
            test.orderDetailID = labTest.orderDetailID
            test.patientInstructions = labTest.patientInstructions
            test.dietName = labTest.diet
            test.orderInstructions = labTest.fillerInstructions
            test.category = labTest.category
            test.diagnosisId = ""
            listTests.add(test)
        }

        return listTests
    }

    /**
     * Registers the observers for saving a lab order, the missing-information check, saving
     * missing information, and the ABN reply and error. Each event is read with
     * contentIfNotHandled, so a reply is handled once even when an observer is registered again.
     */
    private fun observeAddEditLabOrder() {
        mOrderViewModel.mAddEditLabOrderResult.observe(viewLifecycleOwner) { response ->
            val responseResult = response.contentIfNotHandled
            if (responseResult != null) {
                // Only the exact message "Success" counts. Any other message, or a missing one,
                // shows the generic error and keeps the screen as it is.
                if (responseResult.message != null && responseResult.message == "Success") {
                    if (isSignedOrder) {
                        isOrderSigned = true
                        isEditCase = true
                        // A new order has no item yet. Creating one here lets the View Requisition
                        // path find its ids.
                        if (mOrdersItem == null) {
                            mOrdersItem = OrdersListResponseItem()
                        }
                        mOrdersItem?.vOrderNo = responseResult.content?.orderID.toString()
                        // The requisition path reads iOrderID and iLaboratoryID, so both come from
                        // the save reply.
                        mOrdersItem?.iOrderID =  responseResult.content?.orderID
                        mOrdersItem?.iLaboratoryID = responseResult.content?.laboratoryID
                        mOrdersItem?.vStatus = requireContext().getString(R.string.title_signed)
                        // Switches the button to View Requisition and locks the fields. The
                        // adapters are rebuilt because isOrderSigned changed and they take the
                        // removable flag only when constructed.
                        setSignedFlow()
                        setSearchDiagnosesAdapter()
                        setSelectedTestAdapterAdapter()
                        setDiagnosesResults()
                        setTestsResults()
                    }else {
                        // After a draft save, the shared lab and radiology are cleared before
                        // leaving, so the next order starts without them.
                        OrdersSingleton.laboratoryResult = null
                        OrdersSingleton.radiologyItem = null
                        parentFragmentManager.popBackStack()
                    }
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
            }
        }
        mOrderViewModel.mMissingInfoResponse.observe(viewLifecycleOwner, { eventResult ->
            val responseResult = eventResult?.contentIfNotHandled

            if (responseResult != null) {
                // A non-empty reply lists information still needed, and the sheet asks for it. The
                // answers return through onSubmitListener. If the patient id is null, no sheet is
                // shown.
                if (!responseResult.content.isNullOrEmpty()) {
                    // Show the bottom sheet
                    val patientID = clinicalOverviewActivity.getSearchPatient()?.patientId
                    val bottomSheet = patientID?.let { id ->
                        MissingInfoBottomSheet(
                            this@CreateOrderFragment,
                            responseResult,
                            id
                        )
                    }
                    bottomSheet?.show(
                        parentFragmentManager, "missingInfoBottomSheet"
                    )
                } else {
                    // No missing info: sign the order directly
                    isSignedOrder = true
                    if (mOrderType == "Lab") {
                        createLabOrder("Signed")
                    } else {
                        createRadiologyOrder("Signed")
                    }
                }
            }
        })
        mOrderViewModel.mAddMissingInfoResponse.observe(viewLifecycleOwner, { response ->
            if (response?.contentIfNotHandled != null) {
                // Once the missing information is saved, the sign save goes ahead with the same
                // type choice as above.
                isSignedOrder = true
                if (mOrderType == "Lab") createLabOrder("Signed") else createRadiologyOrder("Signed")
            }
        })

        mOrderViewModel.mAbnResult.observe(viewLifecycleOwner,androidx.lifecycle.Observer { abnResponse ->
                if (abnResponse != null) {
                    // The reply is wrapped in an Event and passed on to observeAddEditLabOrderAbn,
                    // which reads it once.
                    observeAddEditLabOrderAbn(abnResponse)
                }
            }
        )

        // mAbnThrowable can be null, and then no error observer is registered. Any error shows the
        // ABN failure text and sets abnFetchedError.
        mOrderViewModel.mAbnThrowable?.observe(viewLifecycleOwner,androidx.lifecycle.Observer { errorMessage ->
                showABNError()
            }
        )

    }

    /**
     * Shows the notice only when requirements are true and the estimate is positive. For example,
     * estCostField 12550.0 gives estAmount 125.5 and the text "...Total Estimated Cost 125.5$". An
     * estimate of zero or null shows the error only for output type "FAILURE", and otherwise hides
     * the notice. Null or false requirements hide it.
     */
    private fun handleABNResponse(abnResponse: ABNResponse) {
        if (abnResponse.abnRequirements != null) {
            if (abnResponse.abnRequirements == true) {
                val estCostField = abnResponse.abnResponse?.estCostField
                if (estCostField != null && estCostField > 0.0) {
                    estAmount = estCostField/100
                    abnFetchedError = false
                    showHideAbn(true, estAmount.toString())
                } else {
                    if (abnResponse.abnResponse != null && abnResponse.abnResponse?.outputTypeField == "FAILURE") {
                        showABNError()
                    } else {
                        showHideAbn(false, "")
                    }
                }

            } else {
                showHideAbn(false, "")
            }
        } else {
            showHideAbn(false, "")
        }
    }

    /**
     * Always hides the seven row arrows. Only the courtesy-copy arrow follows the argument, so
     * even the draft layout shows that arrow alone.
     */
    private fun handleArrowsVisibility(ccArrowVisibility: Int) {
        ivArrowRightLab?.visibility = View.GONE
        ivArrowRightLocation?.visibility = View.GONE
        ivArrowRightProvider?.visibility = View.GONE
        ivArrowRightBill?.visibility = View.GONE
        ivArrowDownPrimary?.visibility = View.GONE
        ivArrowDownSecondary?.visibility = View.GONE
        ivArrowDownTertiary?.visibility = View.GONE
        ivCCArrow?.visibility = ccArrowVisibility
    }

    /**
     * Saves the content through FIleUtil.saveImage under the given title and opens it as a pdf
     * through handleDownloadedFile. If no file is returned, nothing opens and no message is shown.
     */
    private fun loadFileInWebview(s: String?, type: String) {
        val filePath : File? = FIleUtil.saveImage(s, requireContext() , type)
        if (filePath != null){
            FIleUtil.handleDownloadedFile(DownloadFileModel(filePath, "pdf", type , requireContext(), "", "",  false , false))
        }

    }

    /**
     * The report attachment text is passed to handleSingleFileResponse, which decodes it to a
     * file. A null attachment shows the not-available message.
     */
    private fun loadUrlInWebView(url: String?) {
        if (url != null) {
            handleSingleFileResponse(url)
        } else {
            notify("Requisition not available.")
        }
    }

    /**
     * Copies the lab, provider, insurances and bill type from OrdersSingleton into the fields
     * before a request body is built. Radiology and location are not copied here: the builders
     * read the location straight from the singleton, and radiology keeps its field value.
     */
    private fun initializeSingletons() {
        mLaboratoryResult = OrdersSingleton.laboratoryResult
        mERXProviderResult = OrdersSingleton.providerByUSerIDResult
        mInsurancesPrimaryResult = OrdersSingleton.insurancesPrimaryResult
        mInsurancesSecondaryResult= OrdersSingleton.insurancesSecondaryResult
        mInsurancesTertiaryResult = OrdersSingleton.insurancesTertiaryResult
        mBillTo =  OrdersSingleton.billTo
    }


    /**
     * The view models are scoped to the activity, so the pickers the activity hosts see the same
     * instances and data. If the fragment has no activity, these lateinit fields stay unset and
     * the next use throws.
     */
    private fun initViewModels() {
        activity?.let {
            mInsuranceViewModel = ViewModelProvider(it, viewModelFactory)[InsuranceViewModel::class.java]
            mProviderNotesViewModel = ViewModelProvider(it, viewModelFactory)[ProviderNotesViewModel::class.java]
            mOrderViewModel = ViewModelProvider(it, viewModelFactory)[OrderViewModel::class.java]
            requireActivity().let { fragmentActivity ->
                mDiagnosesViewModel = ViewModelProvider(fragmentActivity, viewModelFactory)[DiagnosesViewModel::class.java]
            }
        }

        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    // Comma-separated IDs of the locally selected diagnoses
    private fun getSelectedDx(): String {
        // Joins the local diagnosis ids with ", " and trims the end. Ids 12 and 34 give "12, 34",
        // and an empty or null list gives "".
        var selectedDx = ""
        OrdersSingleton.selectedLocalDiagnoses?.forEach { result ->
            selectedDx = "$selectedDx${result.patientDiagnosesId}, "
        }
        if (selectedDx.endsWith(", ")) {
            selectedDx = selectedDx.removeSuffix(", ")
        }
        return if (selectedDx.endsWith(",")) selectedDx.removeSuffix(",") else selectedDx
    }

    /**
     * Keeps only the insurances whose status equals the flag, in their original order. Nothing is
     * sorted.
     */
    private fun getSortedListForCurrentTab(
        list: ArrayList<GetInsurancesDetailedResult>,
        status: Boolean
    ): ArrayList<GetInsurancesDetailedResult> {
        val filtered = arrayListOf<GetInsurancesDetailedResult>()
        for (i in list) {
            if (i.status == status) {
                filtered.add(i)
            }
        }
        return filtered
    }

    /**
     * The codes of the shared tests in order. Tests without a code are skipped.
     */
    private fun getTestCodeId(): ArrayList<String> {
        val list = ArrayList<String>()
        OrdersSingleton.testDetailList?.forEach { item ->
            item.testCode?.let { list.add(it) }
        }
        return list
    }

    // Copies the AOE answers into new questions bound to the current order, code and order detail
    private fun getUpdatedAOEsList(
        list: ArrayList<AOEQuestion>?,
        codeId: String?,
        orderDetailId: String?
    ): ArrayList<AOEQuestion> {
        // A null list gives an empty list. orderID is "0" for a new order. procedureID falls back
        // to "0" but codeID stays null when the test id is missing.
        var updatedList = ArrayList<AOEQuestion>()
        list?.forEach { question ->
            val updatedQuestion = AOEQuestion()
            updatedQuestion.orderID = (mOrdersItem?.iOrderID ?: 0).toString()
            updatedQuestion.procedureID = codeId ?: "0"
            updatedQuestion.codeID = codeId
            updatedQuestion.answer = question.answer ?: ""
            updatedQuestion.answerCode = question.answerCode
            updatedQuestion.orderDetailID = orderDetailId
            updatedQuestion.questionCode = question.questionCode
            updatedQuestion.question = question.question
            updatedQuestion.questionType = question.questionType
            updatedQuestion.Types = question.iType.toString()
            updatedQuestion.IsMandatory = question.isMandatory
            updatedQuestion.hL7Field = question.hL7Field
            updatedQuestion.askOnEntryID = question.askOnEntryId
            updatedList.add(updatedQuestion)
        }
        // Lab orders whose laboratory enables multiple AOE responses store joined answers, so here
        // they are split back, one question per answer.
        if (mOrderType == "Lab" && mLaboratoryResult?.bEnableMultipleAOEResponce == true) {
            updatedList = prepareQuestionsForSaving(updatedList)
        }
        return updatedList
    }


    /**
     * Writes each AOE reply into the shared test whose detail id matches the reply's first
     * question. This means one reply must cover a single order detail. Empty and null replies are
     * ignored.
     */
    private fun observeAOEsResultList() {
        // The view is the lifecycle owner here, so this observer is removed when the view is
        // destroyed.
        mOrderViewModel.mAoeDetailResult.observe(
            viewLifecycleOwner
        ) { result ->
            if (result != null) {
                // With multiple responses enabled, rows that share a question code are merged into
                // one question with joined answers, which the detail screen shows.
                if (result.isNotEmpty()) {
                    OrdersSingleton.testDetailList?.forEach { item ->
                        if (item.orderDetailID.toString() == result[0].orderDetailId){
                            if (mOrderType == "Lab" && mLaboratoryResult?.bEnableMultipleAOEResponce == true){
                                item.aOEs = groupQuestionsById( result )
                            }else{
                                item.aOEs = result
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * When a missing-information event has content, reloads the patient profile. A null patient id
     * becomes 0.
     */
    private fun observeAddEditLabOrderPatient(value: Event<MissingInfoResponse?>?) {
        value?.let {
            val content: MissingInfoResponse? = it.contentIfNotHandled
            content?.let { patientProfile ->
                getPatientProfile(getClinicalOverviewActivity().searchPatient?.patientId?.toInt()
                    ?: 0)
            }
        }
    }

    /**
     * Applies the reply, then stores it for printing and clears abnViewed, so a new estimate must
     * be opened again before signing.
     */
    private fun observeAddEditLabOrderAbn(value: Event<ABNResponse>?) {
        value?.let {
            val content: ABNResponse? = it.contentIfNotHandled
            content?.let { contentValue ->
                handleABNResponse(contentValue)
                abnResponse = contentValue
                abnViewed = false
            }
        }
    }

    /**
     * Any error shows the ABN failure text, the same as the mAbnThrowable observer.
     */
    private fun observeAddEditLabOrderError(value: Throwable) {
        showABNError()
    }

    /**
     * Handles a radiology save reply the same way as a lab reply: signed saves stay on the screen
     * in the signed layout, and drafts clear the shared lab and radiology and leave.
     */
    private fun observeAddEditRadiologyOrder() {
        mOrderViewModel.mAddEditRadiologyOrder.observe(viewLifecycleOwner) { orderResponse ->
            val content = orderResponse.contentIfNotHandled
            if (content != null) {
                if (content.message != null && content.message == "Success") {
                    if (isSignedOrder) {
                        isOrderSigned = true
                        isEditCase = true
                        if (mOrdersItem == null) {
                            mOrdersItem = OrdersListResponseItem()
                        }
                        if (mOrdersItem != null) {
                            mOrdersItem!!.vOrderNo = content.content?.orderId.toString()
                        }
                        if (mOrdersItem != null) {
                            mOrdersItem!!.iLaboratoryID = content.content?.radiologyId
                        }
                        if (mOrdersItem != null) {
                            mOrdersItem!!.vStatus = requireContext().getString(R.string.title_signed)
                        }
                        setSignedFlow()
                        setSearchDiagnosesAdapter()
                        setSelectedTestAdapterAdapter()
                        setDiagnosesResults()
                        setTestsResults()
                    } else {
                        OrdersSingleton.laboratoryResult = null
                        OrdersSingleton.radiologyItem = null
                        parentFragmentManager.popBackStack()
                    }
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
            }
        }
    }

    /**
     * Keeps the active insurances. When any exist, bill type "Insurance" shows the section and the
     * others hide it; both paths run setBillToUI, which also re-runs the ABN check. The full reply
     * is handed to the activity whether or not a list came back.
     */
    private fun observeInsuranceList() {
        mInsuranceViewModel.mGetAllInsuranceResponseList?.observe(
            viewLifecycleOwner
        ) { insuranceListResponse ->
            insuranceListResponse.getInsurancesDetailedListResult?.let { insuranceList ->
                val activeList =
                    getSortedListForCurrentTab(insuranceList, true)
                mActiveInsuranceList = activeList
                if (mActiveInsuranceList != null && mActiveInsuranceList!!.isNotEmpty()) {
                    if (mBillTo == "Insurance") {
                        setBillToUI(View.VISIBLE)
                    } else {
                        setBillToUI(View.GONE)
                    }
                }
            }
            if (activity is ClinicalOverviewActivity) {
                getClinicalOverviewActivity().setInsuranceData(insuranceListResponse)
            }
        }
    }

    /**
     * Stops the insurance loader state, then shows the error message, or the generic one when it
     * is null or empty. Any exception inside is printed and dropped.
     */
    private fun observeInsuranceServicesError() {
        mInsuranceViewModel.errorService.observe(viewLifecycleOwner) { throwable ->
            try {
                mInsuranceViewModel.updateState(State.DONE)
                if (throwable.message != null && throwable.message!!.isNotEmpty()) {
                    notify(throwable.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Picks the first location only while none is chosen. If the reply is empty, the shared
     * location is cleared. The full list is always kept for the picker.
     */
    private fun observeLabOrderLocationList() {
        mOrderViewModel.mLabOrderLocationList.observe(viewLifecycleOwner) { orderResponse ->
            orderResponse?.contentIfNotHandled?.let {
                if (mLabOrderLocationsResult == null) {
                    if (it.getLabOrderLocationsList != null && !it.getLabOrderLocationsList
                            .isNullOrEmpty()
                    ) {
                        OrdersSingleton.labOrderLocationsResult =
                            it.getLabOrderLocationsList.let { xx ->
                                xx?.get(0)
                            }
                    } else {
                        OrdersSingleton.labOrderLocationsResult = null
                    }
                    setLocationResult()
                }
                locationList = it
            }
        }
    }

    /**
     * The first line already leaves the bar visible only for LOADING. The when below sets the same
     * result for the three named states.
     */
    private fun observeLoaderState() {
        mOrderViewModel.stateLiveData.observe(viewLifecycleOwner) { orderViewModel ->
            mProgressBar?.visibility = if (orderViewModel == State.LOADING) View.VISIBLE else View.GONE
            when (orderViewModel) {
                State.LOADING -> mProgressBar?.visibility = View.VISIBLE
                State.DONE -> mProgressBar?.visibility = View.GONE
                State.ERROR -> mProgressBar?.visibility = View.GONE
                else -> {}
            }
        }
    }

    /**
     * Reads the requisition event once and opens its attachment.
     */
    private fun observeRequisitionResult() {
        mOrderViewModel.mRequisitionResult.observe(viewLifecycleOwner) { orderResponse ->
            val content = orderResponse?.contentIfNotHandled
            content?.let { itt ->
                loadUrlInWebView(itt.reportAttachment)
            }
        }
    }

    /**
     * Shows the error message, or the generic one when it is empty, then sets the state to DONE so
     * the progress bar hides.
     */
    private fun observeServicesError() {
        mOrderViewModel.errorService.observe(viewLifecycleOwner) { throwable ->
            try {
                throwable.toString()
                if (!throwable.message.isNullOrEmpty()) {
                    notify(throwable.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
                mOrderViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Handles the hardware back key on the root view, which needs touch focus to receive key
     * events. Only ACTION_DOWN is acted on and consumed; the up event returns false. The shared
     * lab and radiology are cleared before popping. Other shared state, such as tests and
     * insurances, is left as it is.
     */
    private fun onBackPressed() {
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        mView?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    try {
                        // Tells the listener whether a new lab or radiology was picked on this
                        // screen.
                        if (isLabUpdated) {
                            mOnCreateOrderListener?.onCreateOrder("CreateOrderFragment_updated")
                        } else {
                            mOnCreateOrderListener?.onCreateOrder("CreateOrderFragment")
                        }
                        OrdersSingleton.laboratoryResult = null
                        OrdersSingleton.radiologyItem = null
                        // Any exception from the listener or from popping is dropped, and the key
                        // still counts as handled.
                        parentFragmentManager.popBackStack()
                    } catch (ignored: Exception) {
                    }
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    /**
     * The cast throws if data is null or another type. An insuranceType other than the three names
     * below is ignored. Each pick is also copied to OrdersSingleton.
     */
    private fun onClickForInsurances(data: Any?) {
        val insurancesDetailedResult = data as GetInsurancesDetailedResult
        when (insurancesDetailedResult.insuranceType) {
            "Primary" -> {
                tvPrimary?.text = insurancesDetailedResult.payer?.payerName
                mInsurancesPrimaryResult = insurancesDetailedResult
                OrdersSingleton.insurancesPrimaryResult = insurancesDetailedResult
            }
            "Secondary" -> {
                tvSecondary?.text = insurancesDetailedResult.payer?.payerName
                mInsurancesSecondaryResult = insurancesDetailedResult
                OrdersSingleton.insurancesSecondaryResult = insurancesDetailedResult
            }
            "Tertiary" -> {
                tvTertiary?.text = insurancesDetailedResult.payer?.payerName
                mInsurancesTertiaryResult = insurancesDetailedResult
                OrdersSingleton.insurancesTertiaryResult = insurancesDetailedResult
            }
        }
    }

    /**
     * Opens a pdf in another app. Android N and later need a content URI from FileProvider, and
     * its authority must match a provider declared as the package name plus ".provider", or
     * getUriForFile throws. Earlier versions use a file URI. Read permission is granted with the
     * intent.
     */
    private fun openFile(file: File) {
        val fileUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                requireContext(),
                androidApplication.packageName + ".provider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(fileUri, "application/pdf")
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // With no app able to view pdf files, the user gets a message instead of an exception from
        // startActivity.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            notify("No app available to open this file")
        }
    }

    /**
     * Opens the insurance sheet with the list for one rank. The choice returns through
     * onClickListener and then onClickForInsurances. A null list opens nothing.
     */
    private fun openInsuranceSheet(
            header: String?,
            insuranceList: List<GetInsurancesDetailedResult>?
    ) {
        val insuranceBtmSheet = InsurancesBottomSheet(this@CreateOrderFragment, header)
        if (insuranceList != null) {
            // The list comes from filter, and the sheet's field takes an ArrayList, so it is cast
            // here.
            val list: ArrayList<GetInsurancesDetailedResult> = insuranceList as ArrayList<GetInsurancesDetailedResult>

            insuranceBtmSheet.dataInsuranceList = list
            insuranceBtmSheet.show(parentFragmentManager, "InsurancesBottomSheet")
        }
    }

    /**
     * Shows the courtesy copy section only for labs with showCourtesyCopy, and fills it from the
     * existing order's type. A new order, or an unknown type, shows the "Select" hint with the
     * detail fields hidden. The PSC row is shown only for labs with pSC; its switch takes the
     * order's bQuestPSC and is off for a new order.
     */
    private fun setCourtesyCopyData() {
        if (mLaboratoryResult != null) {
            if (mLaboratoryResult?.showCourtesyCopy == true) {
                llCourtesyCopy?.visibility = View.VISIBLE
                if (mOrdersItem?.courtesyCopyType == "ResponsiblePatient") {
                    tvCourtesyCopy?.text = "Patient/Responsible Party"
                    llCCDetail?.visibility = View.GONE
                } else if (mOrdersItem?.courtesyCopyType == "Account Number") {
                    showAccountNumberCase()
                } else if (mOrdersItem?.courtesyCopyType == "Fax Number") {
                    showFaxCase()
                } else {
                    tvCourtesyCopy?.hint = "Select"
                    llCCDetail?.visibility = View.GONE
                }
            } else {
                llCourtesyCopy?.visibility = View.GONE
            }

            if (mLaboratoryResult != null) {
                if (mLaboratoryResult?.pSC == true) {
                    rlPsc?.visibility = View.VISIBLE
                    swPsc?.isChecked = mOrdersItem?.bQuestPSC == true
                } else {
                    rlPsc?.visibility = View.GONE
                }
            } else {
                rlPsc?.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the courtesy copy values both on the fields and on the existing order.
     * setCourtesyCopyData, which runs after this when a lab is picked, fills the fields from the
     * order, so the old values would return otherwise.
     */
    private fun resetCCData() {
        mOrdersItem?.alternativeDoctor = ""
        mOrdersItem?.courtesyNumber = ""
        etCCNumber?.setText("")
        etCCFaxNumber?.setText("")
        etCCDoctor?.setText("")
    }

    /**
     * The same listener is put on the fax, doctor and account number fields, so any of them can
     * enable or disable the button.
     */
    private fun registerTextChangeListener() {
        etCCFaxNumber?.let { addTextChangeListener(it) }
        etCCDoctor?.let { addTextChangeListener(it) }
        etCCNumber?.let { addTextChangeListener(it) }
    }

    private fun saveMissingInfo(addMissingInfoRequest: AddMissingInfoRequest) {
        // The missing-info service lives at the part of the base URL before "/charge"
        val addMissingInfoURL = mSharedPreference.getValueString("KEY_BASE_URL")?.split("/charge")?.get(0)
        // Without a base URL nothing is saved and the sign stops. The reply reaches
        // mAddMissingInfoResponse, which goes on to the signed save.
        if (addMissingInfoURL != null) {
            val tokenAPI = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
            mOrderViewModel.addMissingInfoService(addMissingInfoURL, "$tokenAPI", addMissingInfoRequest)
        }
    }

    /**
     * Any stored bill type, even "", is shown and runs setBillToUI(VISIBLE). At startup the active
     * list is still null, so every rank list is null and the section is hidden until the insurance
     * reply arrives.
     */
    private fun setBillToResults() {
        val billTo = mBillTo
        if (billTo != null) {
            tvBillTo?.text = billTo
            setBillToUI(View.VISIBLE)
        } else {
            tvBillTo?.text = "Add Bill"
        }
    }

    /**
     * VISIBLE shows the section and applies a default for each rank, matching priority names
     * without regard to case. If no insurance has a known priority, the section hides again. Every
     * call ends with getABNFormResults, so each bill-type change re-runs the ABN check.
     */
    private fun setBillToUI(visibility: Int) {
        if (visibility == View.VISIBLE) {
            tvInsuranceTitle?.visibility = View.VISIBLE
            llInsuranceParentView?.visibility = View.VISIBLE
            val primaryList = mActiveInsuranceList?.filter { it.priorityInfo?.name?.lowercase() == "primary" }
            val secondaryList = mActiveInsuranceList?.filter { it.priorityInfo?.name?.lowercase() == "secondary" }
            val tertiaryList = mActiveInsuranceList?.filter { it.priorityInfo?.name?.lowercase() == "tertiary" }
            if (!primaryList.isNullOrEmpty() || !secondaryList.isNullOrEmpty() || !tertiaryList.isNullOrEmpty()) {
                setPrimaryInsuranceDefaults(primaryList)
                setSecInsuranceDefaults(secondaryList)
                setTerInsuranceDefaults(tertiaryList)
            } else {
                // No insurance with a known priority: hide the whole insurance section
                tvInsuranceTitle?.visibility = View.GONE
                llInsuranceParentView?.visibility = View.GONE
            }
        } else if (visibility == View.GONE) {
            tvInsuranceTitle?.visibility = View.GONE
            llInsuranceParentView?.visibility = View.GONE
        }
        getABNFormResults()
    }

    /**
     * An empty or null value keeps the previous mBillTo but shows "Add Bill". The singleton gets
     * whatever mBillTo then holds, unless it is null.
     */
    private fun setBillToValues(billTo: String?) {
        if (billTo != null && billTo.length > 0) {
            mBillTo = billTo
            tvBillTo?.text = billTo
        } else {
            tvBillTo?.text = "Add Bill"
        }
        mBillTo?.let { OrdersSingleton.billTo = it }
    }

    /**
     * Shows the local diagnoses, or hides the row when there are none. In the edit case, a copy of
     * the same list is shown, which gives the same visibility.
     */
    private fun setDiagnosesResults() {
        val mSelectedLocalDx = OrdersSingleton.selectedLocalDiagnoses
        if (mSelectedLocalDx != null && mSelectedLocalDx.isNotEmpty()) {
            viewSeparator?.visibility = View.VISIBLE
            rvDiagnoses?.visibility = View.VISIBLE
            mDiagnosisAdapter?.setResults(mSelectedLocalDx)
        } else {
            viewSeparator?.visibility = View.GONE
            rvDiagnoses?.visibility = View.GONE
        }

        if (isEditCase) {
            val mSelectList: ArrayList<GetPatientDiagnosesResult> = ArrayList()
            if (mSelectedLocalDx != null) mSelectList.addAll(mSelectedLocalDx)

            if (isEditCase && (mSelectList.size > 0)) {
                viewSeparator?.visibility = View.VISIBLE
                rvDiagnoses?.visibility = View.VISIBLE
                mDiagnosisAdapter?.setResults(mSelectList)
            } else {
                viewSeparator?.visibility = View.GONE
                rvDiagnoses?.visibility = View.GONE
            }
        }
    }

    /**
     * The layout for an existing draft: the add icons, rows, courtesy fields and PSC switch can be
     * used again. Row clicks in onClick still obey isEditCase.
     */
    private fun setDraftFlow() {
        clAddOrder?.visibility = View.VISIBLE
        ivTestPlus?.visibility = View.VISIBLE
        ivDxPlus?.visibility = View.VISIBLE
        llDiagnoses?.isEnabled = true
        llTest?.isEnabled = true
        tvAddDx?.text = "Add Diagnosis"
        tvAddTest?.text = "Add Test"

        etCCNumber?.isEnabled = true
        tvCourtesyCopy?.isEnabled = true
        llCourtesySpinner?.isEnabled = true
        etCCFaxNumber?.isEnabled = true
        etCCDoctor?.isEnabled = true
        swPsc?.isEnabled = true

        handleArrowsVisibility(View.VISIBLE)
    }

    /**
     * Picker results arrive under "requestKey" and are told apart by "bundleKey". Each handler
     * first takes focus back so the back-key listener works again. "tabKey" only restores the
     * toolbar, navigation bar and header after the test tabs.
     */
    private fun setFragmentResultListener() {
        setFragmentResultListener("requestKey") { _, bundle ->

            when (bundle.getString("bundleKey")) {
                "LocationResult" -> {
                    mView?.requestFocus()
                    getFragmentResultForLocationList(bundle)
                }
                "ProvidersListFragment" -> {
                    mView?.requestFocus()
                    getFragmentResultForProviderList(bundle)
                }
                "ListLabsFragment" -> {
                    mView?.requestFocus()
                    getFragmentResultForLabsList(bundle)
                }
            }
        }

        setFragmentResultListener("tabKey") { _, bundle ->
            when (bundle.getString("bundleKey")) {
                "ListTestTabFragment" -> {
                    setTopBar()
                    hideBottomNavBar()
                    if (activity is ClinicalOverviewActivity) {
                        getClinicalOverviewActivity().hideHeader()
                    }
                }
            }
        }
    }

    /**
     * Any status other than "Draft", including null, counts as signed. A null isEdit counts as
     * false. A new order shows the add section in its starting state.
     */
    private fun setInitialFlow() {
        if (mOrdersItem != null) {
            isOrderSigned = (mOrdersItem?.vStatus != "Draft")
            isEditCase = if (mOrdersItem?.isEdit != null) mOrdersItem?.isEdit!! else false

            if (mOrdersItem?.vStatus == "Draft") {
                setDraftFlow()
            } else {
                setSignedFlow()
            }
        } else {
            clAddOrder?.visibility = View.VISIBLE
        }
    }

    /**
     * Each rank's row is shown only when an insurance of that rank is chosen, and shows that
     * insurance's payer name.
     */
    private fun setInsuranceResults() {
        if (mInsurancesPrimaryResult != null) {
            tvPrimaryLabel?.visibility = View.VISIBLE
            llPrimaryView?.visibility = View.VISIBLE
            tvPrimary?.text = mInsurancesPrimaryResult?.payer?.payerName
        } else {
            tvPrimaryLabel?.visibility = View.GONE
            llPrimaryView?.visibility = View.GONE
        }
        if (mInsurancesSecondaryResult != null) {
            tvSecondaryLabel?.visibility = View.VISIBLE
            llSecondaryView?.visibility = View.VISIBLE
            tvSecondary?.text = mInsurancesSecondaryResult?.payer?.payerName
        } else {
            tvSecondaryLabel?.visibility = View.GONE
            llSecondaryView?.visibility = View.GONE
        }
        if (mInsurancesTertiaryResult != null) {
            tvTertiaryLabel?.visibility = View.VISIBLE
            llTertiaryView?.visibility = View.VISIBLE
            tvTertiary?.text = mInsurancesTertiaryResult?.payer?.payerName
        } else {
            tvTertiaryLabel?.visibility = View.GONE
            llTertiaryView?.visibility = View.GONE
        }
    }

    /**
     * For an existing order, finds its lab or radiology in the shared list by iLaboratoryID, then
     * overwrites the id, name and diagnosis rule with the order's own values. The match is the
     * object held in the shared list, so the change shows there too. If nothing matches, the value
     * from setResults stays.
     */
    private fun setLabRadName() {
        if (mOrdersItem != null) {
            if (mOrderType == "Lab") {
                val list = OrdersSingleton.mLabsList

                val mList: ArrayList<GetLaboratoryResult>? = if (list != null) {
                    ArrayList<GetLaboratoryResult>().apply {
                        addAll(list.filter {
                            ((it as GetLaboratoryResult).id == mOrdersItem?.iLaboratoryID)
                        })
                    }
                } else null

                if (mList != null && mList.isNotEmpty()) {
                    mLaboratoryResult = mList[0]

                    mLaboratoryResult?.id = mOrdersItem?.iLaboratoryID
                    mLaboratoryResult?.name = mOrdersItem?.vLaboratoryName
                    mLaboratoryResult?.attachedDiagnosisType = mOrdersItem?.attachDiagnosisWith

                    if (mLaboratoryResult != null) {
                        OrdersSingleton.laboratoryResult = mLaboratoryResult
                    }
                }
            } else if (mOrderType == "Radiology") {
                val list = OrdersSingleton.mRadiologyList

                val mList: ArrayList<GetRadiologyLabResult>? = if (list != null) {
                    ArrayList<GetRadiologyLabResult>().apply {
                        addAll(list.filter {
                            ((it as GetRadiologyLabResult).id == mOrdersItem?.iLaboratoryID)
                        })
                    }
                } else null

                if (mList != null && mList.isNotEmpty()) {
                    mRadiologyLabResult = mList[0]

                    mRadiologyLabResult?.id = mOrdersItem?.iLaboratoryID
                    mRadiologyLabResult?.name = mOrdersItem?.vLaboratoryName
                    mRadiologyLabResult?.attachedDiagnosisType = mOrdersItem?.attachDiagnosisWith
                    // An empty radiology name is shown as "Radiology". A null name is left as it
                    // is.
                    if (mRadiologyLabResult?.name == "") {
                        mRadiologyLabResult?.name = "Radiology"
                    }
                    OrdersSingleton.radiologyItem = mRadiologyLabResult
                }
            }
        }
    }

    /**
     * Lab bodies use labDate, labTime and orderID; radiology bodies use date, time and orderRadID.
     * For an existing order both fields are built from dCreateDate parsed as
     * "yyyy-MM-dd'T'HH:mm:ss". A new order uses offset 0. The date and time fields get the same
     * value.
     */
    private fun setLabRadOrderTime(mAddTestOrderLab: OrdersLabDc) {
        if (mOrderType == "Lab") {
            if (mOrdersItem != null) {
                mAddTestOrderLab.labDate = CalenderUtil.getCureDate(
                    CalenderUtil.getCurrentTimeWithOffset(
                        CalenderUtil.convertZonedDateToMillis(
                            mOrdersItem?.dCreateDate,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )
                    ).toString()
                )
                mAddTestOrderLab.labTime = CalenderUtil.getCureDate(
                    CalenderUtil.getCurrentTimeWithOffset(
                        CalenderUtil.convertZonedDateToMillis(
                            mOrdersItem?.dCreateDate,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )
                    ).toString()
                )
            } else {
                mAddTestOrderLab.labDate = CalenderUtil.getCureDate(
                    CalenderUtil.getCurrentTimeWithOffset(0L).toString()
                )
                mAddTestOrderLab.labTime = CalenderUtil.getCureDate(
                    CalenderUtil.getCurrentTimeWithOffset(0L).toString()
                )
            }

            // A new order (no existing item) gets order id 0
            mAddTestOrderLab.orderID = if (mOrdersItem != null) mOrdersItem?.iOrderID else 0
        } else {
            if (mOrdersItem != null) {
                mAddTestOrderLab.date = CalenderUtil.getCureDate(
                    CalenderUtil.getCurrentTimeWithOffset(
                        CalenderUtil.convertZonedDateToMillis(
                            mOrdersItem?.dCreateDate,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )
                    ).toString()
                )
                mAddTestOrderLab.time = CalenderUtil.getCureDate(
                    CalenderUtil.getCurrentTimeWithOffset(
                        CalenderUtil.convertZonedDateToMillis(
                            mOrdersItem?.dCreateDate,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )
                    ).toString()
                )
            } else {
                mAddTestOrderLab.date = CalenderUtil.getCureDate(
                    CalenderUtil.getCurrentTimeWithOffset(0L).toString()
                )
                mAddTestOrderLab.time = CalenderUtil.getCureDate(
                    CalenderUtil.getCurrentTimeWithOffset(0L).toString()
                )
            }

            mAddTestOrderLab.orderRadID = if (mOrdersItem != null) mOrdersItem?.iOrderID else 0
        }
    }

    /**
     * Shows the shared location, or hides the whole location row when there is none. The cached
     * mLabOrderLocationsResult is set to match.
     */
    private fun setLocationResult() {
        if (OrdersSingleton.labOrderLocationsResult != null) {
            tvLabLocationLabel?.visibility = View.VISIBLE
            tvLabLocation?.visibility = View.VISIBLE
            llLabLocation?.visibility = View.VISIBLE

            tvLabLocation?.text = OrdersSingleton.labOrderLocationsResult?.text

            mLabOrderLocationsResult = OrdersSingleton.labOrderLocationsResult
        } else {
            tvLabLocationLabel?.visibility = View.GONE
            tvLabLocation?.visibility = View.GONE
            llLabLocation?.visibility = View.GONE

            mLabOrderLocationsResult = null
        }
    }

    /**
     * At startup, shows the location row only for an existing order whose cached location has
     * text. A new order starts with the row hidden until a location reply arrives.
     */
    private fun setLocationResults() {
        if (mOrdersItem != null) {
            if (mLabOrderLocationsResult != null && mLabOrderLocationsResult?.text != null) {
                tvLabLocationLabel?.visibility = View.VISIBLE
                tvLabLocation?.visibility = View.VISIBLE
                llLabLocation?.visibility = View.VISIBLE

                tvLabLocation?.text = mLabOrderLocationsResult?.text
            } else {
                tvLabLocationLabel?.visibility = View.GONE
                tvLabLocation?.visibility = View.GONE
                llLabLocation?.visibility = View.GONE
            }
        } else {
            tvLabLocationLabel?.visibility = View.GONE
            tvLabLocation?.visibility = View.GONE
            llLabLocation?.visibility = View.GONE
        }
    }

    /**
     * Keeps a primary insurance already chosen in OrdersSingleton, even one missing from this
     * list. Otherwise the first entry is chosen. An empty or null list clears both the field and
     * the singleton.
     */
    private fun setPrimaryInsuranceDefaults(mGetInsuranceResponse: List<GetInsurancesDetailedResult>?) {
        if (!mGetInsuranceResponse.isNullOrEmpty()) {
            tvPrimaryLabel?.visibility = View.VISIBLE
            llPrimaryView?.visibility = View.VISIBLE

            mInsurancesPrimaryResult = if (OrdersSingleton.insurancesPrimaryResult == null) {
                mGetInsuranceResponse[0]
            } else {
                OrdersSingleton.insurancesPrimaryResult
            }
            OrdersSingleton.insurancesPrimaryResult = mInsurancesPrimaryResult

            tvPrimary?.visibility = View.VISIBLE
            tvPrimary?.text = mInsurancesPrimaryResult?.payer?.payerName
        } else {
            tvPrimaryLabel?.visibility = View.GONE
            llPrimaryView?.visibility = View.GONE
            tvPrimary?.visibility = View.GONE

            mInsurancesPrimaryResult = null
            OrdersSingleton.insurancesPrimaryResult = null
        }
    }

    /**
     * Uses fullName when set, or else "first last" built from firstName and lastNameE. Null parts
     * show as "null".
     */
    private fun setProviderResults() {
        if (mERXProviderResult != null) {
            if (mERXProviderResult?.fullName != null) {
                tvAddProvider?.text = mERXProviderResult?.fullName
            } else {
                tvAddProvider?.text =
                    mERXProviderResult?.firstName + " " + mERXProviderResult?.lastNameE
            }
        } else {
            tvAddProvider?.text = "Add Provider"
        }
    }

    /**
     * Copies the shared state into the fields, takes the test snapshot that updateFinalTestList
     * compares against, and for a chosen lab or radiology sends the location request. It then
     * refreshes the location, provider, insurance and bill-to rows. Only lab orders set up the
     * courtesy copy here.
     */
    private fun setResults() {
        mLaboratoryResult = OrdersSingleton.laboratoryResult
        mRadiologyLabResult = OrdersSingleton.radiologyItem
        mERXProviderResult = OrdersSingleton.providerByUSerIDResult
        mLabOrderLocationsResult = OrdersSingleton.labOrderLocationsResult
        mInsurancesPrimaryResult = OrdersSingleton.insurancesPrimaryResult
        mInsurancesSecondaryResult = OrdersSingleton.insurancesSecondaryResult
        mInsurancesTertiaryResult = OrdersSingleton.insurancesTertiaryResult
        mBillTo = OrdersSingleton.billTo

        OrdersSingleton.testDetailList?.forEach {
            tempTestList?.add(it)
        }

        if (mOrderType == "Lab") {
            if (mLaboratoryResult != null) {
                tvLabAndRadioLabel?.text = "Lab"
                tvNameLab?.text = mLaboratoryResult?.name
                getLabOrderLocationList(mLaboratoryResult?.id.toString())
                setCourtesyCopyData()
            } else {
                tvNameLab?.text = "Add Lab"
            }
        } else if (mOrderType == "Radiology") {
            if (mRadiologyLabResult != null) {
                tvLabAndRadioLabel?.text = "Radiology"
                tvNameLab?.text = mRadiologyLabResult?.name
                getLabOrderLocationList(mRadiologyLabResult?.id.toString())
            } else {
                tvNameLab?.text = "Add Radiology"
            }
        }

        setLocationResults()
        setProviderResults()
        setInsuranceResults()
        setBillToResults()
    }

    /**
     * A new adapter each time, removable only while the order is unsigned. Removals come back
     * through onRemoveDxListener.
     */
    private fun setSearchDiagnosesAdapter() {
        mDiagnosisAdapter = SelectedDxAdapter(requireContext(), !isOrderSigned)
        rvDiagnoses?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mDiagnosisAdapter
        }
        mDiagnosisAdapter?.onRemoveListener(this)
    }

    /**
     * Same rule as the primary rank: keep an earlier shared choice, or else take the first entry,
     * or else clear both.
     */
    private fun setSecInsuranceDefaults(mGetInsuranceResponse: List<GetInsurancesDetailedResult>?) {
        if (!mGetInsuranceResponse.isNullOrEmpty()) {
            tvSecondaryLabel?.visibility = View.VISIBLE
            llSecondaryView?.visibility = View.VISIBLE

            mInsurancesSecondaryResult = if (OrdersSingleton.insurancesSecondaryResult == null) {
                mGetInsuranceResponse[0]
            } else {
                OrdersSingleton.insurancesSecondaryResult
            }
            OrdersSingleton.insurancesSecondaryResult = mInsurancesSecondaryResult

            tvSecondary?.visibility = View.VISIBLE
            tvSecondary?.text = mInsurancesSecondaryResult?.payer?.payerName
        } else {
            tvSecondaryLabel?.visibility = View.GONE
            llSecondaryView?.visibility = View.GONE
            tvSecondary?.visibility = View.GONE

            mInsurancesSecondaryResult = null
            OrdersSingleton.insurancesSecondaryResult = null
        }
    }

    /**
     * Same pattern as the diagnoses adapter. Removals come back through onRemoveTestListener.
     */
    private fun setSelectedTestAdapterAdapter() {
        mSelectedTestAdapter = SelectedTestAdapter(requireContext(), !isOrderSigned)
        rvTests?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mSelectedTestAdapter
        }
        mSelectedTestAdapter?.onRemoveListener(this)
    }

    /**
     * Locks the form for a signed order and changes the button title. From then on btnAddOrder's
     * handler opens the requisition instead of signing.
     */
    private fun setSignedFlow() {
        ivTestPlus?.visibility = View.GONE
        ivDxPlus?.visibility = View.GONE
        llDiagnoses?.isEnabled = false
        llTest?.isEnabled = false
        tvAddDx?.text = "Diagnosis"
        tvAddTest?.text = "Test"
        btnSignOrder?.showButton()
        btnSignOrder?.title = resources.getString(R.string.title_view_requisition)
        etCCNumber?.isEnabled = false
        tvCourtesyCopy?.isEnabled = false
        llCourtesySpinner?.isEnabled = false
        etCCFaxNumber?.isEnabled = false
        etCCDoctor?.isEnabled = false
        swPsc?.isEnabled = false
        handleArrowsVisibility(View.GONE)
    }

    /**
     * Same rule as the other two ranks, applied to tertiary insurances.
     */
    private fun setTerInsuranceDefaults(response: List<GetInsurancesDetailedResult>?) {
        if (!response.isNullOrEmpty()) {
            tvTertiaryLabel?.visibility = View.VISIBLE
            llTertiaryView?.visibility = View.VISIBLE

            mInsurancesTertiaryResult = if (OrdersSingleton.insurancesTertiaryResult == null) {
                response[0]
            } else
                OrdersSingleton.insurancesTertiaryResult
            OrdersSingleton.insurancesTertiaryResult = mInsurancesTertiaryResult
            tvTertiary?.visibility = View.VISIBLE
            tvTertiary?.text = mInsurancesTertiaryResult?.payer?.payerName
        } else {
            tvTertiaryLabel?.visibility = View.GONE
            llTertiaryView?.visibility = View.GONE
            tvTertiary?.visibility = View.GONE
            mInsurancesTertiaryResult = null
            OrdersSingleton.insurancesTertiaryResult = null
        }
    }

    /**
     * Ends with enableDisableButton, so the button, whether it signs or views the requisition, is
     * enabled only while tests exist and the courtesy copy rules pass.
     */
    private fun setTestsResults() {
        val tests = OrdersSingleton.testDetailList
        if (tests.isNullOrEmpty()) {
            viewSeparatorTest?.visibility = View.GONE
            rvTests?.visibility = View.GONE
        } else {
            viewSeparatorTest?.visibility = View.VISIBLE
            rvTests?.visibility = View.VISIBLE
            mSelectedTestAdapter?.setResults(tests)
        }

        enableDisableButton()
    }

    /**
     * Only the two known types set the labels; any other type keeps the layout's text.
     */
    private fun setTitleText() {
        if (mOrderType == "Lab") {
            tvLabAndRadioLabel?.text = "Lab"
            tvLabLocationLabel?.text = "Lab Location"
        } else if (mOrderType == "Radiology") {
            tvLabAndRadioLabel?.text = "Radiology"
            tvLabLocationLabel?.text = "Radiology Location"
        }
    }

    /**
     * Hides every toolbar button, so leaving the screen goes through the back-key listener from
     * onBackPressed.
     */
    private fun setTopBar() {
        when (mOrderType) {
            "Lab" -> showToolBar(R.string.lab_order)
            "Radiology" -> showToolBar(R.string.radiology_order)
        }
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()

    }

    /**
     * Hides the print option and sets abnFetchedError. The next sign attempt then shows the draft
     * dialog instead of the sign-or-draft sheet.
     */
    private fun showABNError() {
        tvError?.visibility = View.VISIBLE
        printAbn?.visibility = View.GONE
        tvError?.text =
            "System was unable to verify if Advanced Beneficiary Notice (ABN) is required. We apologize for the inconvenience."
        abnFetchedError = true
    }

    /**
     * After an ABN failure, asks whether to save as draft. onOkClick decides by the title it
     * receives: "Okay" continues, and any other title saves a draft. With no failure, the
     * sign-or-draft sheet opens directly.
     */
    private fun showAbnErrorDialog() {
        if (abnFetchedError) {
            DialogInterface.showDialog(
                this,
                requireContext(),
                "",
                "Seems like the system was unable to verify if Advanced Beneficiary Notice (ABN) is required. Would you like to remove these tests or save the order as a draft?",
                "Save as Draft",
                "Cancel"
            )
        } else {
            createOrder()
        }
    }

    /**
     * Shows the account number fields and fills them from the existing order. For a new order
     * these are null, which leaves the fields empty.
     */
    private fun showAccountNumberCase() {
        tvCourtesyCopy?.text = "Account Number"
        llCCDetail?.visibility = View.VISIBLE
        tvAccTitle?.visibility = View.VISIBLE
        etCCNumber?.visibility = View.VISIBLE
        tvFaxTitle?.visibility = View.GONE
        etCCFaxNumber?.visibility = View.GONE
        etCCNumber?.setText(mOrdersItem?.courtesyNumber)
        etCCDoctor?.setText(mOrdersItem?.alternativeDoctor)

    }

    /**
     * Keeps at most the first ten characters of the stored fax number. For example, an
     * eleven-character value loses its last character.
     */
    private fun showFaxCase() {
        tvCourtesyCopy?.text = "Fax Number"
        llCCDetail?.visibility = View.VISIBLE
        tvAccTitle?.visibility = View.GONE
        etCCNumber?.visibility = View.GONE
        tvFaxTitle?.visibility = View.VISIBLE
        etCCFaxNumber?.visibility = View.VISIBLE
        var faxNumber = mOrdersItem?.courtesyNumber
        if (!faxNumber.isNullOrEmpty() && faxNumber.length > 10)
            faxNumber = faxNumber.substring(0, 10)
        etCCFaxNumber?.setText(faxNumber)
        etCCDoctor?.setText(mOrdersItem?.alternativeDoctor)

    }

    /**
     * The print option's visibility is also what btnAddOrder checks to decide whether an ABN
     * prompt is needed before signing.
     */
    private fun showHideAbn(isShowAbn: Boolean, totalCost: String?) {
        if (isShowAbn) {
            tvError?.visibility = View.VISIBLE
            printAbn?.visibility = View.VISIBLE
            tvError?.text =
                "An advance Beneficiary Notice(ABN) is required. Total Estimated Cost $totalCost$"
        } else {
            tvError?.visibility = View.GONE
            printAbn?.visibility = View.GONE
        }
    }

    /**
     * Sends to the part of the base URL before "/charge", and returns without a message when none
     * is stored. The last argument is true when an existing order is being saved.
     */
    private fun signOrDraftLabOrder(request: LabOrderRequest) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
            ?.split("/charge")?.get(0) ?: return

        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        mOrderViewModel.signOrDraftLabOrderService(
            baseUrl,
            "$token",
            request,
            mOrdersItem != null
        )
    }

    /**
     * The radiology counterpart of signOrDraftLabOrder, with the same URL, token and edit-flag
     * handling.
     */
    private fun signOrDraftRadiologyOrder(request: RadiologyOrderRequest) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
            ?.split("/charge")?.get(0) ?: return

        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        mOrderViewModel.signOrDraftRadiologyOrderService(
            baseUrl,
            "$token",
            request,
            mOrdersItem != null
        )
    }

    /**
     * A new order returns the shared list itself, not a copy. An existing order returns, first,
     * the opening tests no longer selected, with method set to "Delete", and then the current
     * tests. For example, opening with A and B and now holding B and C gives A (Delete), B, C.
     */
    private fun updateFinalTestList(): ArrayList<LabTestDc>? {
        val mTestList = arrayListOf<LabTestDc>()
        if (mOrdersItem == null)
            return OrdersSingleton.testDetailList
        else {
            // Tests of the edited order that are no longer selected are sent back marked for deletion
            tempTestList?.forEach {
                // Tests are matched by testId only, so a test removed and added again counts as
                // kept.
                val testId = it.testId
                val isEditedTest = OrdersSingleton.testDetailList?.filter { test ->
                    test.testId == testId
                }
                if (!isEditedTest.isNullOrEmpty()) return@forEach
                // This changes the method of the snapshot entry itself.
                it.method = "Delete"
                mTestList.add(it)
            }

            OrdersSingleton.testDetailList?.let { mTestList.addAll(it) }
            return mTestList
        }
    }

    /**
     * Merges rows that share a questionCode into one, keeping the first row's other fields and
     * joining the non-null answers with ", ". Groups keep the order in which each code first
     * appears. For example, Q1 "A" and Q1 "B" become one Q1 with "A, B".
     */
    fun groupQuestionsById(questions: ArrayList<AOEQuestion>): ArrayList<AOEQuestion> {
        // Group by questionCode, and join answers with ", "
        val grouped = questions.groupBy { it.questionCode }

        return ArrayList(
            grouped.map { (_, group) ->
                val base = group.first()  // take first for other fields
                val answers = group.mapNotNull { it.answer }.joinToString(", ")

                base.copy(answer = answers)
            }
        )
    }

    /**
     * Decodes the base64 text into a file named "Requisition" and opens it as a pdf. If no file
     * comes back, nothing happens.
     */
    fun handleSingleFileResponse(base64: String) {
        val file = FIleUtil.saveBase64ToFile(base64, "Requisition", requireActivity())
        if (file != null) {
            openFile(file)
        }
    }

    /**
     * A picked lab clears the tests, because they belong to the old lab. It then stores the lab,
     * shows the location from OrdersSingleton, and resets and rebuilds the courtesy copy. A picked
     * radiology keeps its tests. A null model only clears isLabUpdated. The back-key listener and
     * focus are set again afterwards.
     */
    override fun labSelectionListener(model: Any?, locationList: LabOrderLocationsList?) {
        if (model != null) {
            isLabUpdated = true
            this.locationList = locationList
            if (mOrderType == "Lab") {
                clearTestsAndData()
                mLaboratoryResult = model as GetLaboratoryResult
                tvLabAndRadioLabel?.text = "Lab"
                tvNameLab?.text = mLaboratoryResult?.name
                mLaboratoryResult?.let {
                    OrdersSingleton.laboratoryResult = it
                }
                setLocationResult()
                resetCCData()
                setCourtesyCopyData()
            } else if (mOrderType == "Radiology") {
                mRadiologyLabResult = model as GetRadiologyLabResult
                tvLabAndRadioLabel?.text = "Radiology"
                tvNameLab?.text = mRadiologyLabResult?.name
                mRadiologyLabResult?.let { OrdersSingleton.radiologyItem = it }
                setLocationResult()
            }
        } else {
            isLabUpdated = false
        }
        setTopBar()
        mView?.requestFocus()
        onBackPressed()
    }

    /**
     * Restores the toolbar, navigation bar and header after a child screen closes.
     */
    override fun onBackClick(model: Any, any: Any?) {
        setTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }
    }

    /**
     * Applies the chosen courtesy copy option. "Account Number" sets its own label inside
     * showAccountNumberCase. The patient option hides the detail fields. Any other title changes
     * nothing. The button is checked again at the end.
     */
    override fun onBottomOptionClick(model: Any?, position: Int, buttonTitle: String) {
        when (buttonTitle) {
            "Account Number" -> {
                showAccountNumberCase()
            }

            "Fax Number" -> {
                tvCourtesyCopy?.text = buttonTitle
                showFaxCase()
            }

            "Patient/Responsible Party" -> {
                tvCourtesyCopy?.text = buttonTitle
                llCCDetail?.visibility = View.GONE
            }
        }
        enableDisableButton()
    }

    /**
     * While isEditCase is true, none of these rows respond. Each tap logs an event named for the
     * order type and opens the matching picker or sheet.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.llNameLab -> {
                if (!isEditCase) {
                    if (mOrderType == "Lab") {
                        addFragmentUtil(
                            ListLabsFragment.newInstance(
                                mLaboratoryResult?.id,
                                this,
                                "Lab"
                            )
                        )
                        logEvent("CO_LabOrders_Dt_Laboratory_A", "Create_Order_Screen")
                    } else if (mOrderType == "Radiology") {
                        addFragmentUtil(
                            ListLabsFragment.newInstance(
                                mRadiologyLabResult?.id,
                                this,
                                "Radiology"
                            )
                        )
                        logEvent("CO_RadOrders_Dt_Lab_A", "Create_Order_Screen")
                    }
                }
            }

            R.id.llLabLocation -> {
                if (!isEditCase) {
                    if (mOrderType == "Lab") {
                        logEvent("CO_LabOrders_Dt_LabLocation_A", "Create_Order_Screen")
                    } else {
                        logEvent("CO_RadOrders_Dt_LabLocation_A", "Create_Order_Screen")
                    }
                    addFragmentUtil(
                        LabLocationListFragment.newInstance(
                            mLabOrderLocationsResult,
                            locationList,
                            this
                        )
                    )
                }
            }

            R.id.llAddProvider -> {
                if (!isEditCase) {
                    if (mOrderType == "Lab") {
                        logEvent("CO_LabOrders_Dt_LabProvider_A", "Create_Order_Screen")
                    } else {
                        logEvent("CO_RadOrders_Dt_LabProvider_A", "Create_Order_Screen")
                    }
                    addFragmentUtil(
                        ProvidersListFragment.newInstance(
                            mERXProviderResult,
                            this
                        )
                    )
                }
            }

            R.id.llAddBillTo -> {
                if (!isEditCase) {
                    if (mOrderType == "Lab") {
                        logEvent("CO_LabOrders_Dt_BillTo_A", "Create_Order_Screen")
                    } else {
                        logEvent("CO_RadOrders_Dt_BillTo_A", "Create_Order_Screen")
                    }
                    // The second argument is null when the active list itself is null, and true or
                    // false for whether it is empty once loaded.
                    val sheet = BillToBottomSheet(
                        this, mActiveInsuranceList?.isNullOrEmpty(),
                        getBillingOptionList(),
                        OrdersSingleton.billTo
                    )
                    sheet.show(parentFragmentManager, "BillToBottomSheet")
                }
            }

            R.id.llPrimaryView -> {
                if (!isEditCase) {
                    if (mOrderType == "Lab") {
                        logEvent("CO_LabOrders_Dt_InsurancePrimary_A", "Create_Order_Screen")
                    } else {
                        logEvent("CO_RadOrders_Dt_InsurancePrimary_A", "Create_Order_Screen")
                    }
                    openInsuranceSheet("Primary", mActiveInsuranceList?.filter {
                        it.priorityInfo?.name?.lowercase() == "primary"
                    })
                }
            }

            R.id.llSecondaryView -> {
                if (!isEditCase) {
                    if (mOrderType == "Lab") {
                        logEvent("CO_LabOrders_Dt_InsuranceSecondary_A", "Create_Order_Screen")
                    } else {
                        logEvent("CO_RadOrders_Dt_InsuranceSecondary_A", "Create_Order_Screen")
                    }
                    openInsuranceSheet("Secondary", mActiveInsuranceList?.filter {
                        it.priorityInfo?.name?.lowercase() == "secondary"
                    })
                }
            }

            R.id.llTertiaryView -> {
                if (!isEditCase) {
                    if (mOrderType == "Lab") {
                        logEvent("CO_LabOrders_Dt_InsuranceTertiary_A", "Create_Order_Screen")
                    } else {
                        logEvent("CO_RadOrders_Dt_InsuranceTertiary_A", "Create_Order_Screen")
                    }
                    openInsuranceSheet("Tertiary", mActiveInsuranceList?.filter {
                        it.priorityInfo?.name?.lowercase() == "tertiary"
                    })
                }
            }
        }
    }

    /**
     * Receives picks from the bill-to and insurance sheets. The bill codes work the same as in
     * onSelectionListener, and any other code is ignored.
     */
    override fun onClickListener(view: View, any: Any) {
        if (any is GetLabOrderLookupResult) {
            when (any.code) {
                "Client", "Patient" -> {
                    setBillToValues(any.code)
                    setBillToUI(View.GONE)
                }

                "Insurance" -> {
                    setBillToValues(any.code)
                    setBillToUI(View.VISIBLE)
                }
            }
        } else if (any is GetInsurancesDetailedResult) {
            onClickForInsurances(any)
        }
    }

    /**
     * Both sign choices go through the missing-information check before saving; both draft choices
     * save at once with isSignedOrder false. The value must be a String or the cast throws.
     */
    override fun onLabOrderClickListener(view: View, value: Any) {
        when (value as String) {
            "LabSign" -> {
                getMissingInfo()
            }
            "LabDraft" -> {
                isSignedOrder = false
                createLabOrder("Draft")
            }
            "RadiologySign" -> {
                getMissingInfo()
            }

            "RadiologyDraft" -> {
                isSignedOrder = false
                createRadiologyOrder("Draft")
            }
        }
    }

    /**
     * EventBus calls this on the main thread while the fragment is registered, between onStart and
     * onStop. A returning test refreshes the tests, diagnoses and ABN check. A returning diagnosis
     * list replaces the shared diagnoses only when it is not empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        when (event?.key) {
            "LocationResult" -> {
                mView?.requestFocus()
                getFragmentResultForLocationList(null)
            }
            "TestDetailsFragment" -> {
                setTopBar()
                setTestsResults()
                setDiagnosesResults()
                getABNFormResults()
            }
            "ProvidersListFragment" -> {
                mView?.requestFocus()
                getFragmentResultForProviderList(null)
            }
            "OrderDiagnosesFragment" -> {
                setTopBar()
                // The key has matched, so the event is not null here. Its dataList is taken to
                // hold patient diagnoses.
                val list = event!!.dataList as ArrayList<GetPatientDiagnosesResult>
                if (list.isNotEmpty()) {
                    OrdersSingleton.updateLocalDiagnoseList(OrderUtil().getDxUpdatedList(list))
                }
                setDiagnosesResults()
                getABNFormResults()
            }
        }
    }

    /**
     * "Okay" means the ABN was accepted, so it is marked viewed and the order check runs. Any
     * other title saves a draft of the current type.
     */
    override fun onOkClick(title: String) {
        if (title == "Okay") {
            abnViewed = true
            checkIfOrderValid()
        } else {
            if (mOrderType == "Lab") {
                isSignedOrder = false
                createLabOrder("Draft")
            } else if(mOrderType == "Radiology"){
                isSignedOrder = false
                createRadiologyOrder("Draft")
            }
        }
    }

    /**
     * Both values lead to a draft save of the matching type.
     */
    override fun onRadiologyOrderClickListener(view: View, value: Any) {
        if (value as String == "Lab") {
            isSignedOrder = false
            createLabOrder("Draft")
        } else if (value == "Radiology") {
            isSignedOrder = false
            createRadiologyOrder("Draft")
        }
    }

    /**
     * Removes the row from the adapter's list by position and stores that list as the shared
     * diagnoses. OrderUtil then updates the tests that carried that diagnosis, and the ABN check
     * runs again before the row is refreshed.
     */
    override fun onRemoveDxListener(position: Int, value: Any) {
        val item = value as GetPatientDiagnosesResult
        val list = mDiagnosisAdapter?.dxList
        list?.removeAt(position)
        OrdersSingleton.updateLocalDiagnoseList(list)
        OrderUtil().updateTestDiagnosisWithGlobal(item.patientDiagnosesId)
        getABNFormResults()
        if (!list.isNullOrEmpty()) {
            viewSeparator?.visibility = View.VISIBLE
            rvDiagnoses?.visibility = View.VISIBLE
            mDiagnosisAdapter?.setResults(list)
        } else {
            viewSeparator?.visibility = View.GONE
            rvDiagnoses?.visibility = View.GONE
        }
    }

    /**
     * Removes by position from the shared list, the same list the adapter was given, so positions
     * match. Then the ABN check and the button check run again.
     */
    override fun onRemoveTestListener(position: Int, value: Any) {
        val list = OrdersSingleton.getTestDetailList()
        list?.removeAt(position)
        OrdersSingleton.addTestDetailList(list)
        getABNFormResults()
        if (!list.isNullOrEmpty()) {
            viewSeparatorTest?.visibility = View.VISIBLE
            rvTests?.visibility = View.VISIBLE
            rvTests?.visibility = View.VISIBLE
            mSelectedTestAdapter?.setResults(list)
        } else {
            viewSeparatorTest?.visibility = View.GONE
            rvTests?.visibility = View.GONE
        }
        enableDisableButton()
    }

    /**
     * Coming back from a child screen restores the bars and header, and re-installs the back-key
     * listener with focus.
     */
    override fun onResume() {
        super.onResume()
        setTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            clinicalOverviewActivity.hideHeader()
        }
        mView?.requestFocus()
        onBackPressed()
    }

    override fun onItemClickListener(position: Int, any: Any) {
    }

    /**
     * A location pick shows the row and stores the location in both the field and the singleton. A
     * value of another type makes the cast throw.
     */
    override fun onSelectLabListener(any: Any) {
        mLabOrderLocationsResult = any as GetLabOrderLocationsResult
        tvLabLocationLabel?.visibility = View.VISIBLE
        tvLabLocation?.visibility = View.VISIBLE
        llLabLocation?.visibility = View.VISIBLE
        tvLabLocation?.text = mLabOrderLocationsResult?.text
        OrdersSingleton.labOrderLocationsResult = mLabOrderLocationsResult
    }

    /**
     * A bill-to pick: only "Insurance" shows the insurance section. Any other code is ignored.
     */
    override fun onSelectionListener(any: Any) {
        val result = any as GetLabOrderLookupResult
        // Only insurance billing shows the insurance section
        when (result.code) {
            "Insurance" -> {
                setBillToValues(result.code)
                setBillToUI(View.VISIBLE)
            }
            "Client" -> {
                setBillToValues(result.code)
                setBillToUI(View.GONE)
            }
            "Patient" -> {
                setBillToValues(result.code)
                setBillToUI(View.GONE)
            }
        }
    }

    /**
     * Skipping only hides the progress bar.
     */
    override fun onSkipListener(any: Any) {
        mProgressBar?.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        // The matching unregister is in onStop. EventBus throws if the same subscriber registers
        // twice, so the two must stay paired.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Stamps the chosen lab or radiology id on every entry of the missing-information request, or
     * null when none is chosen, then saves it. The save reply continues to the signed save.
     */
    override fun onSubmitListener(any: Any) {
        var mID: String? = null
        if (mOrderType == "Lab") {
            if (mLaboratoryResult != null)
                mID = mLaboratoryResult?.id?.toString()
        } else {
            if (mRadiologyLabResult != null)
                mID = mRadiologyLabResult?.id?.toString()
        }
        val list = any as AddMissingInfoRequest
        for (i in list) {
            i.labID = mID
        }
        saveMissingInfo(list)
    }

    /**
     * Copies the tapped test into a GetLabTestHotResult and opens its detail screen in edit mode,
     * with the signed flag. A null fillerInstructions is set to "" on the source test. Empty diet
     * and urgency become null. A non-numeric specimenId makes toInt throw. The test's diagnoses
     * are pushed to the diagnoses view model for the detail screen.
     */
    override fun onTestItemClickListener(position: Int, any: Any) {
        val mLabTestHot = any as LabTestDc
        val getLabTestHotResult = GetLabTestHotResult()
        getLabTestHotResult.bAOERequired = mLabTestHot.bAOERequired
        getLabTestHotResult.category = mLabTestHot.category
        getLabTestHotResult.collectedBy = mLabTestHot.collectedBy
        getLabTestHotResult.collectionDate = mLabTestHot.collectionDate
        getLabTestHotResult.collectionUnit = mLabTestHot.collectionUnit
        getLabTestHotResult.collectionVolume = mLabTestHot.collectionVolume
        getLabTestHotResult.aOEs = mLabTestHot.aOEs
        if (mLabTestHot.fillerInstructions != null && mLabTestHot.fillerInstructions!!.isNotEmpty())
            getLabTestHotResult.fillerInstructions = mLabTestHot.fillerInstructions
        else
            mLabTestHot.fillerInstructions = ""
        getLabTestHotResult.isDeleted = mLabTestHot.isDeleted
        getLabTestHotResult.orderDetailID = mLabTestHot.orderDetailID
        mDiagnosesViewModel.updateDiagnoseList(mLabTestHot.testDiagnoses)
        getLabTestHotResult.patientDiagnosisIDs = mLabTestHot.patientDiagnosisIDs
        getLabTestHotResult.patientInstructions = mLabTestHot.patientInstructions
        if (mLabTestHot.specimenId != null && mLabTestHot.specimenId!!.isNotEmpty())
            getLabTestHotResult.specimenId = mLabTestHot.specimenId?.toInt()
        else
            getLabTestHotResult.specimenId = 0
        getLabTestHotResult.specimenName = mLabTestHot.specimenName
        getLabTestHotResult.testCode = mLabTestHot.testCode
        getLabTestHotResult.testId = mLabTestHot.testId
        getLabTestHotResult.testName = mLabTestHot.testName
        if (mLabTestHot.diet != null && mLabTestHot.diet!!.isNotEmpty())
            getLabTestHotResult.diet = mLabTestHot.diet
        else
            getLabTestHotResult.diet = null
        if (mLabTestHot.urgency != null && mLabTestHot.urgency!!.isNotEmpty())
            getLabTestHotResult.urgency = mLabTestHot.urgency
        else
            getLabTestHotResult.urgency = null

        getLabTestHotResult.isEdit = true
        if (mOrderType != null) {
            addFragmentUtil(
                TestDetailsFragment.newInstance(
                    mOrderType!!,
                    mLaboratoryResult,
                    mERXProviderResult,
                    getLabTestHotResult,
                    this,
                    mOrdersItem, isOrderSigned
                )
            )
        }
    }

    override fun onCancel() {

    }

    override fun onResult(intent: Intent) {
    }

    override fun onNoClick(msg: String) {

    }

    override fun onRemove() {

    }

    // Splits each question's comma-separated answer into one question per answer
    fun prepareQuestionsForSaving(
        groupedQuestions: ArrayList<AOEQuestion>,
    ): ArrayList<AOEQuestion> {
        val individualQuestions = ArrayList<AOEQuestion>()
        // A null answer gives no entries, so that question is dropped. An empty answer gives one
        // entry with "". "A, B" gives two questions answered "A" and "B", the reverse of
        // groupQuestionsById.
        groupedQuestions.forEach { question ->
            val individualAnswers = question.answer?.split(", ") ?: listOf()
            individualAnswers.forEach { answer ->
                individualQuestions.add(question.copy(answer = answer))
            }
        }
        return individualQuestions
    }

    /**
     * Returns this fragment to the base class.
     */
    override fun fragment(): BaseFragment = this

    /**
     * The same layout that onCreateView inflates.
     */
    override fun layoutId() = R.layout.fragment_create_order
}
