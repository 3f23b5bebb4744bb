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
import com.cyvimex.avalon.core.singleton.OrdersSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface
import com.cyvimex.avalon.core.utils.PatientUtil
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

class CreateOrderFragment : BaseFragment(), View.OnClickListener, OnItemClickListener, OnCollectFromClickListener,
    OnSelectLabLocationListener, OnLabSelectionListener, ChooseOrderClickListener,
    OnDxRemoveListener,OnTestItemClickListener,OnBackListener, OnAppointmentCancelClick, DialogActionListener, BottomSheetClickListener {


    /**
     * Argument bundle keys; newInstance writes and onCreate reads with them, so both sides must
     * use the same string.
     */
    private val ORDER_TYPE = "ORDER_TYPE"
    private val LABORATORY_RESULT = "LaboratoryResult"
    private val PROVIDER_RESULT = "ERXProviderResult"
    private val ORDER_ITEM = "ORDER_ITEM"

    private var mOnCreateOrderListener: OnCreateOrderListener? = null

    private var mSharedPreference: SharedPreferencesHelper? = null


    private var mInsuranceViewModel: InsuranceViewModel? = null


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
    private var rlPsc: RelativeLayout? = null
    private var mInsurancesPrimaryResult: GetInsurancesDetailedResult? = null
    private var mInsurancesSecondaryResult: GetInsurancesDetailedResult? = null
    private var mInsurancesTertiaryResult: GetInsurancesDetailedResult? = null
    private var mActiveInsuranceList: ArrayList<GetInsurancesDetailedResult>? = null
    private var mBillingOptionList: ArrayList<GetLabOrderLookupResult>? = null
    private var mBillTo: String? = null
    private var mOrderType: String? = null
    private var locationList: LabOrderLocationsList? = null
    var llAddTest: LinearLayout? = null
    var llPrimaryView: LinearLayout? = null
    var llSecondaryView: LinearLayout? = null
    var llTertiaryView: LinearLayout? = null
    var llCourtesyCopy: LinearLayout? = null
    var llAddDiagnoses: LinearLayout? = null
    var llInsuranceParentView: LinearLayout? = null
    var llLabLocation: LinearLayout? = null
    var llTest: LinearLayout? = null
    var llDiagnoses: LinearLayout? = null
    var viewSeparator: View? = null
    var viewSeparatorTest: View? = null
    var rvTests: RecyclerView? = null
    private var rvDiagnoses: RecyclerView? = null
    var llCourtesySpinner: LinearLayout? = null
    var llCCDetail: LinearLayout? = null
    var tvAddTest: TextView? = null
    private var tvAddDx: TextView? = null
    var tvAccTitle: TextView? = null
    var tvDoctorTitle: TextView? = null
    var tvFaxTitle: TextView? = null
    var tvNameLab: TextView? = null
    var tvLabLocation: TextView? = null

    var tvLabLocationLabel: TextView? = null
    var tvCourtesyCopy: TextView? = null

    var tvBillTo: TextView? = null

    var tvPrimary: TextView? = null
    var tvPrimaryLabel: TextView? = null
    var tvSecondary: TextView? = null
    var tvSecondaryLabel: TextView? = null
    var tvTertiary: TextView? = null
    var tvTertiaryLabel: TextView? = null

    var tvInsuranceTitle: TextView? = null
    var tvError: TextView? = null
    var tvAddProvider: TextView? = null

    var llAddBillTo: LinearLayout? = null
    var llNameLab: LinearLayout? = null
    var tvLabAndRadioLabel: TextView? = null


    var llAddProvider: LinearLayout? = null

    var printAbn: TextView? = null





    private var isLabUpdated = false
    private var tempTestList = ArrayList<LabTestDc>()
    private var mView: View? = null
    private var mOrdersItem: OrdersListResponseItem? = null
    private var isEditCase = false

    private var userSettingsUtils = UserSettingsUtils()



    private var mSelectedTestAdapter: SelectedTestAdapter? = null
    private var mDiagnosisAdapter: SelectedDxAdapter? = null
    private var mLaboratoryResult: GetLaboratoryResult? = null
    private var mERXProviderResult: GetERXProviderResult? = null
    private var mRadiologyLabResult: GetRadiologyLabResult? = null
    private var isOrderSigned: Boolean = false
    private var mDiagnosesViewModel: DiagnosesViewModel? = null
    private var mProviderNotesViewModel: ProviderNotesViewModel? = null
    private var mOrderViewModel: OrderViewModel? = null
    private var isSignedOrder=false;
    private var mLabOrderLocationsResult: GetLabOrderLocationsResult? = null
    var abnResponse:ABNResponse?=null;

    /**
     * Estimated cost shown in both ABN messages; it is printed with Double's default formatting,
     * so 80 appears as "80.0".
     */
    private var estAmount=0.0;

    private var abnFetchedError=false

    /**
     * Before showing the abn amount, we need its confirmation of same, and after abn view successfully we will start create the order.
     */
    private var abnViewed=false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than at construction because it needs a context.
        mSharedPreference = SharedPreferencesHelper(this.requireContext())
        mOrdersItem = arguments?.getParcelable(ORDER_ITEM)
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mView = inflater.inflate(R.layout.fragment_create_order, container, false)
        // Rebuilt with the context, which is only available once the fragment is attached; the
        // field initializer has none.
        userSettingsUtils = UserSettingsUtils(requireContext())
        return mView

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be found before init, which registers listeners and text watchers on them.
        findViews()
        init()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)



    }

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


    private fun disableButton() {
        btnSignOrder?.showAsDisableButton()
        btnSignOrder?.disableClick()
    }


    private fun checkIfOrderValid() {

        if (mOrderType == "Lab") {
            // The save event is logged before validation, so it is recorded even when the order is
            // rejected below.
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

        val tempTestList = OrdersSingleton.getTestDetailList()
        val tempLocalDiagnosesList = OrdersSingleton.getSelectedLocalDiagnoses()

        // Tests are checked before diagnoses, so an order with neither reports only the missing
        // test.
        if (tempTestList.isNullOrEmpty()) {
            notify("Please attach test to create an order")
        } else {
            var isLabAndDx = false
            // An "ANY" diagnosis type on the chosen lab or radiology facility makes at least one
            // diagnosis mandatory. Only the locally selected list is counted here, so diagnoses
            // that come only from provider notes do not satisfy this check.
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

 private fun enableButton() {
        btnSignOrder?.showAsEnableButton()
        btnSignOrder?.enableClick()
    }




    //region getting updated model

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



    private fun getRadOrderUpdatedBody(status: String): RadiologyOrderRequest {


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

        if (tempProviderNotesDiagnosesList?.isNotEmpty() == true) {

            for (item in tempProviderNotesDiagnosesList) {
                item.sDCode?.let { mDiagnosesCodesList.add(it) }
            }

        } else {

            Timber.e("Selected diagnosis is null or empty")
        }



        // Radiology orders send only test codes, not the detailed test list used for lab orders.
        val tempRadiologyTestList = OrdersSingleton.getTestCodeList()



        // The radiology id goes in the iLaboratoryID field, and billing and insurance follow the
        // same rules as lab orders.
        return RadiologyOrderRequest(
            attachedDiagnosisType = mRadiologyLabResult?.attachedDiagnosisType,
            billingOption = findWhichOptionSelected(),
            iLaboratoryID = mRadiologyLabResult?.iRadiologyID,
            attachForms = null,
            diagnosisCodes = mDiagnosesCodesList,
            noGFChargeReason = if (swPsc?.isChecked!!) "MSG2344" else null,
            primaryInsuranceID = if (mInsurancesPrimaryResult?.iInsuranceID == 0) null else mInsurancesPrimaryResult?.iInsuranceID,
            secondaryInsuranceID = if (mInsurancesSecondaryResult?.iInsuranceID == 0) null else mInsurancesSecondaryResult?.iInsuranceID,
            tertiaryInsuranceID = if (mInsurancesTertiaryResult?.iInsuranceID == 0) null else mInsurancesTertiaryResult?.iInsuranceID,
            status = status,
            testCodes = tempRadiologyTestList


        )

    }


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

    private fun getErrorObserver(throwable: Throwable?){

    }


    private fun createLabOrder(status: String) {


        val labOrder = getLabOrderUpdatedBody(status)

        if (labOrder.orderDetails.isNullOrEmpty()) {

            notify("Please add test to save order")
        } else {
            signOrDraftLabOrder(labOrder)
        }

    }

    private fun createRadiologyOrder(status: String) {
        val mRadiologyOrderBody = getRadOrderUpdatedBody(status)

        // A null or empty code list stops the request before it is signed or drafted.
        if (mRadiologyOrderBody.testCodes.isNullOrEmpty()) {
            notify("Please add test to save order")
        } else
            signOrDraftRadiologyOrder(mRadiologyOrderBody)


    }

    private fun registerClickListeners() {
        llAddTest?.setOnClickListener(this)
        llAddDiagnoses?.setOnClickListener(this)
        ivCCArrow?.setOnClickListener(this)
        etCCNumber?.setOnClickListener(this)
        etCCDoctor?.setOnClickListener(this)
        etCCFaxNumber?.setOnClickListener(this)
        llLabLocation?.setOnClickListener(this)
        llAddBillTo?.setOnClickListener(this)
        llNameLab?.setOnClickListener(this)
        llAddProvider?.setOnClickListener(this)


    }

    private fun addTextChangeListener(etString: EditText) {
        etString.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit in a courtesy copy field re-evaluates whether the sign button is
                // enabled.
                enableDisableButton()
                // Fax validation runs only while the courtesy copy mode reads "Fax Number"; in
                // other modes any earlier error on the fax field is left as it was.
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


    private fun btnAddOrder() {
        btnSignOrder?.showButton()
        btnSignOrder?.title = resources.getString(R.string.title_sign_order)
        disableButton()
        btnSignOrder?.setOnButtonClickListener {
            // The button's title doubles as its mode: the same button either opens the requisition
            // of an existing order or starts saving a new one.
            if (btnSignOrder?.title == resources.getString(R.string.title_view_requisition)) {
                if (mOrdersItem != null) {
                    // Both the order item and its id must be present; otherwise the click does
                    // nothing.
                    if (mOrdersItem!!.iOrderID != null) {
                        getRequisitionForm(
                            mOrdersItem?.iLaboratoryID.toString(),
                            mOrdersItem!!.iOrderID!!.toInt()
                        )
                    }
                }
            } else {
                // The same add-lab-orders permission gates radiology orders too.
                if (userSettingsUtils.addLabOrders) {
                    // The ABN prompt appears only while the print option is visible and has not
                    // yet been confirmed; once abnViewed is true the click goes straight to
                    // validation. With estAmount 80.0 the message shows "$80.0".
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
    private fun clearTestsAndData(){
        // The test list lives in a singleton shared across screens; passing null resets it for the
        // next order.
        OrdersSingleton.addTestDetailList(null)
        viewSeparatorTest?.visibility = View.GONE
        rvTests?.visibility = View.GONE
        disableButton()
        showHideAbn(false,"")

    }

    private fun actionSheet() {
        // Only lab orders get this sheet; for radiology this does nothing.
        if (mOrderType == LAB_ORDER)
            OnCreateOrderSheet.newInstance()?.show(childFragmentManager, "sortSheet")
    }

    private fun createOrder() {
        // Only "Lab" and "Radiology" open the sign or draft sheet; any other order type leaves the
        // call without effect.
        if (mOrderType == "Lab") {
            SignOrDraftBottomSheet(this,"Lab").show(parentFragmentManager, "SignOrDraftBottomSheet")

        } else if(mOrderType == "Radiology"){
            SignOrDraftBottomSheet(this,"Radiology").show(parentFragmentManager, "SignOrDraftBottomSheet")

        }
    }


    //endregion


    companion object {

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

        val TAG = CreateOrderFragment::class.java.simpleName
    }


}
