package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.orders.AddMissingInfoRequest
import com.cyvimex.avalon.core.models.orders.GetLabTestHotResult
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult
import com.cyvimex.avalon.core.models.orders.respnse.aoe.AOEQuestion
import com.cyvimex.avalon.core.models.tests.GetLabOrderLocationsResult
import com.cyvimex.avalon.core.models.tests.GetLabOrderLookupResult
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult
import com.cyvimex.avalon.core.models.tests.LabTestDc
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnLabSelectionListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.viewModels.DiagnosesViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnCollectFromClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnDxRemoveListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSelectLabLocationListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnTestItemClickListener
import org.greenrobot.eventbus.EventBus

class CreateOrderFragment : BaseFragment(),
    View.OnClickListener,
    OnItemClickListener, OnCollectFromClickListener, OnSelectLabLocationListener, OnLabSelectionListener,
    ChooseOrderClickListener, OnDxRemoveListener, OnTestItemClickListener, OnBackListener,
    OnAppointmentCancelClick, DialogActionListener, BottomSheetClickListener {

    override fun onItemClickListener(position: Int, any: Any) {
    }

    /**
     * The chosen location is also stored in OrdersSingleton, so it is visible outside this
     * fragment.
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
     * A code other than these three changes nothing on screen.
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

    override fun onSkipListener(any: Any) {
        // Only the progress bar is hidden, and no other state changes.
        mProgressBar?.visibility = View.GONE
    }

    /**
     * Registration and unregistration must stay paired in onStart and onStop. EventBus throws if
     * the same subscriber is registered twice.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A type of "Lab" takes the laboratory ID, and any other type takes the radiology one. If the
     * matching result is null, mID stays null and every entry's labID is overwritten with null.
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
        // Throws ClassCastException if the callback passes anything other than an
        // AddMissingInfoRequest.
        val list = any as AddMissingInfoRequest
        for (i in list) {
            i.labID = mID
        }
        saveMissingInfo(list)
    }

    override fun onTestItemClickListener(position: Int, any: Any) {
        val mLabTestHot = any as LabTestDc
        val getLabTestHotResult = GetLabTestHotResult()
        getLabTestHotResult.bAOERequired = mLabTestHot.bAOERequired
        getLabTestHotResult.category = mLabTestHot.category
        getLabTestHotResult.collectedBy = mLabTestHot.collectedBy
        getLabTestHotResult.collectionDate = mLabTestHot.collectionDate
        getLabTestHotResult.collectionUnit = mLabTestHot.collectionUnit
        getLabTestHotResult.collectionVolume = mLabTestHot.collectionVolume
        getLabTestHotResult.aoEs = mLabTestHot.aoEs
        if (mLabTestHot.fillerInstructions != null && mLabTestHot.fillerInstructions!!.isNotEmpty())
            getLabTestHotResult.fillerInstructions = mLabTestHot.fillerInstructions
        else
            mLabTestHot.fillerInstructions = ""
        getLabTestHotResult.isDeleted = mLabTestHot.isDeleted
        getLabTestHotResult.orderDetailID = mLabTestHot.orderDetailID
        // The diagnoses view model is loaded with this test's diagnoses before the details screen
        // opens. It is lateinit, so reaching this before it is assigned throws
        // UninitializedPropertyAccessException.
        mDiagnosesViewModel.updateDiagnoseList(mLabTestHot.testDiagnoses)
        getLabTestHotResult.patientDiagnosisIDs = mLabTestHot.patientDiagnosisIDs
        getLabTestHotResult.patientInstructions = mLabTestHot.patientInstructions
        // The specimen ID arrives as a string, and toInt() throws NumberFormatException on
        // non-numeric text. Null or empty maps to 0.
        if (mLabTestHot.specimenId != null && mLabTestHot.specimenId!!.isNotEmpty())
            getLabTestHotResult.specimenId = mLabTestHot.specimenId?.toInt()
        else
            getLabTestHotResult.specimenId = 0
        getLabTestHotResult.specimenName = mLabTestHot.specimenName
        getLabTestHotResult.testCode = mLabTestHot.testCode
        getLabTestHotResult.testId = mLabTestHot.testId
        getLabTestHotResult.testName = mLabTestHot.testName
        // Empty diet and urgency strings are turned into null, so the details screen sees blank
        // and missing values the same way.
        if (mLabTestHot.diet != null && mLabTestHot.diet!!.isNotEmpty())
            getLabTestHotResult.diet = mLabTestHot.diet
        else
            getLabTestHotResult.diet = null
        if (mLabTestHot.urgency != null && mLabTestHot.urgency!!.isNotEmpty())
            getLabTestHotResult.urgency = mLabTestHot.urgency
        else
            getLabTestHotResult.urgency = null

        // Marks the result as an edit of an existing test rather than a new one.
        getLabTestHotResult.isEdit = true
        // Without an order type, the tap does nothing.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTopBar()
        hideBottomNavBar()
        // The header is hidden only when the host is ClinicalOverviewActivity, since
        // getClinicalOverviewActivity() assumes that host.
        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }
        registerClickListeners()
        registerTextChangeListener()
        initViewModels()
        observeInsuranceList()
        setLabRadName()
        setResults()
        observeLabOrderLocationList()
        setTitleText()
        observeInsuranceServicesError()
        observeLoaderState()
        observeServicesError()
        observeAddEditLabOrder()
        observeRequisitionResult()
        observeAddEditRadiologyOrder()
        setInitialFlow()
        setSearchDiagnosesAdapter()
        setSelectedTestAdapterAdapter()
        setDiagnosesResults()
        setTestsResults()
        getAoeResultForTest()
        observeAOEsResultList()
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
        // Each answer is split on ", " exactly, so "A, B" gives two copies of the question while
        // "A,B" stays one. A null answer adds nothing, so that question is dropped; an empty
        // answer still gives one copy with an empty answer.
        groupedQuestions.forEach { question ->
            val individualAnswers = question.answer?.split(", ") ?: listOf()
            individualAnswers.forEach { answer ->
                individualQuestions.add(question.copy(answer = answer))
            }
        }
        return individualQuestions
    }

    companion object {

        @JvmStatic
        fun newInstance(type: String): CreateOrderFragment {
            val fragment = CreateOrderFragment()
            val bundle = Bundle()
            // The key names are instance properties, so a fresh instance supplies them. They are
            // the same strings on every instance, so the recreated fragment reads back the same
            // keys.
            bundle.putString(fragment.ORDER_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(
            type: String,
            ordersListItem: OrdersListResponseItem
        ): CreateOrderFragment {
            val fragment = CreateOrderFragment()
            val bundle = Bundle()
            bundle.putString(fragment.ORDER_TYPE, type)
            // This overload carries an existing order item, while the laboratory and provider
            // entries are left absent.
            bundle.putParcelable(fragment.ORDER_ITEM, ordersListItem)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(
            type: String,
            laboratoryResult: GetLaboratoryResult,
            eRXProviderResult: GetERXProviderResult,
        ): CreateOrderFragment {
            val fragment = CreateOrderFragment()
            val bundle = Bundle()
            bundle.putString(fragment.ORDER_TYPE, type)
            // Laboratory and provider results are Parcelable and travel in the arguments, so they
            // survive fragment recreation.
            bundle.putParcelable(fragment.LABORATORY_RESULT, laboratoryResult)
            bundle.putParcelable(fragment.PROVIDER_RESULT, eRXProviderResult)
            fragment.arguments = bundle
            return fragment
        }
    }

    var tempTestList: ArrayList<LabTestDc>? = null
    private var isOrderSigned: Boolean = false

    override fun fragment(): BaseFragment = this

    override fun layoutId() = R.layout.fragment_create_order

    /**
     * These strings are the argument keys written by newInstance. Renaming one breaks reading back
     * arguments that were saved under the old name.
     */
    private val ORDER_TYPE = "ORDER_TYPE"
    private val LABORATORY_RESULT = "LABORATORY_RESULT"
    private val PROVIDER_RESULT = "PROVIDER_RESULT"
    private val ORDER_ITEM = "ORDER_ITEM"

    private var mOrderType: String? = null
    private var mLaboratoryResult: GetLaboratoryResult? = null
    private var mRadiologyLabResult: GetRadiologyLabResult? = null
    private var mERXProviderResult: GetERXProviderResult? = null
    private var mOrdersItem: OrdersListResponseItem? = null
    private var mProgressBar: ProgressBar? = null
    private lateinit var mDiagnosesViewModel: DiagnosesViewModel
    private var mLabOrderLocationsResult: GetLabOrderLocationsResult? = null
    private var tvLabLocationLabel: TextView? = null
    private var tvLabLocation: TextView? = null
    private var llLabLocation: LinearLayout? = null

}
