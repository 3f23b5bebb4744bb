/*
 * Shows one test of a lab or radiology order so it can be viewed or edited, then writes the result
 * back into the shared order held by OrdersSingleton. The arguments are read in onCreate.
 * onCreateView binds the views and builds the diagnosis and AOE adapters. onViewCreated gets the
 * activity-scoped view models, starts observing them and fills the form from mLabTestMasterResult.
 * Specimen, diagnosis, collect-from and unit choices come back through a fragment result, an
 * EventBus event and bottom-sheet callbacks. Saving checks the AOE answers and diagnoses, builds a
 * LabTestDc, replaces or appends it in the shared test list, posts a "TestDetailsFragment"
 * MessageEvent and pops the back stack.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.basic.MessageEvent
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.orders.GetLabTestHotResult
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult
import com.cyvimex.avalon.core.models.orders.respnse.aoe.AOEQuestion
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import com.cyvimex.avalon.core.models.tests.GetLabOrderLookupResult
import com.cyvimex.avalon.core.models.tests.GetSpecimenResult
import com.cyvimex.avalon.core.models.tests.LabOrderLookupResult
import com.cyvimex.avalon.core.models.tests.LabTestDc
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem
import com.cyvimex.avalon.core.moduleUtil.OrderUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton.INSTANCE as ClinicaloverviewSingleton
import com.cyvimex.avalon.core.singleton.OrdersSingleton.INSTANCE as OrdersSingleton
import com.cyvimex.avalon.core.utils.ApiEndPoints.INSTANCE as ApiEndPoints
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.viewModels.DiagnosesViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.AOEsAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.SelectedDxAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.CollectFromBottomSheet
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.UnitsBottomSheet
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnCollectFromClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnDxRemoveListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnUnitClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class TestDetailsFragment : BaseFragment(), OnDxRemoveListener,
    OnCollectFromClickListener, OnUnitClickListener, OnBackListener {

    /**
     * View references are looked up once in onCreateView and stay null until then, so every access
     * goes through a safe call.
     */
    private var llAoes: LinearLayout? = null
    private var llDiagnoses: LinearLayout? = null
    private var tvDiagnoseLabel: TextView? = null
    private var llAddDiagnoses: LinearLayout? = null
    private var rvDiagnoses: RecyclerView? = null
    private var viewSeparator: View? = null
    private var rvAOEs: RecyclerView? = null
    private var switchFasting: Switch? = null
    private var switchStat: Switch? = null
    private var llCollectFrom: LinearLayout? = null
    private var tvCollectFrom: TextView? = null
    private var tvUnit: TextView? = null
    private var llDateAndTime: LinearLayout? = null
    private var tvDateAndTime: TextView? = null
    private var tvLabName: TextView? = null
    private var tvAddDx: TextView? = null
    private var btnSaveTest: AvalonPrimaryButton? = null
    private var etVolume: EditText? = null
    private var etTestNote: EditText? = null
    private var etPatientNote: EditText? = null
    private var llUnitsView: LinearLayout? = null
    private var llSpecimen: LinearLayout? = null
    private var llDetails: LinearLayout? = null
    private var tvSpecimen: TextView? = null
    private var llSpecDetail: LinearLayout? = null
    private var tvSpecimenLabel: TextView? = null
    private var tvCollectFromLabel: TextView? = null
    private var tvDateAndTimeLabel: TextView? = null
    private var clSaveOrder: RelativeLayout? = null
    private var ivDxPlus: ImageView? = null
    private var ivArrowRightSpecimen: ImageView? = null
    private var ivArrowRightUnit: ImageView? = null
    private var ivArrowRightCollectFrom: ImageView? = null
    private var ivArrowRightDate: ImageView? = null

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private val ORDER_TYPE: String = "ORDER_TYPE"
    private val KEY_SELECT_LAB = "KEY_SELECT_LAB"
    private val KEY_SELECT_PROVIDER = "KEY_SELECT_PROVIDER"
    private val KEY_SELECT_TEST = "KEY_SELECT_TEST"
    private val KEY_ORDER_ITEM = "KEY_ORDER_ITEM"
    private val KEY_ORDER_SIGNED = "KEY_ORDER_SIGNED"

    /**
     * The inflated root. It also receives the hardware back key, through the key listener
     * installed in onBackPressed.
     */
    private var mView: View? = null
    private var onBackListener: OnBackListener? = null

    /**
     * Set once diagnoses come back from OrderDiagnosesFragment. It stops
     * observePatientDiagnosesResultModel from replacing the user's picked list with the test's
     * stored diagnosis IDs.
     */
    private var isFromOrderDiagnoses: Boolean = false

    private var mInsuranceViewModel: InsuranceViewModel? = null
    private var mClinicalOverviewViewModel: ClinicalOverviewViewModel? = null
    private lateinit var mDiagnosesViewModel: DiagnosesViewModel
    private var mPatientDiagnosesResultFiltered: ArrayList<GetPatientDiagnosesResult>? = null

    private var mOrderType: String? = null
    /**
     * Epoch milliseconds as a string. It is set when a date and time are picked, or for a new test
     * when the header data is filled. addTestToOrder only checks it for null.
     */
    private var mSelectedTime: String? = null
    private var mLabOrderLookupResult: LabOrderLookupResult? = null
    private lateinit var mOrderViewModel: OrderViewModel
    private var mDiagnosisAdapter: SelectedDxAdapter? = null
    private var mAoeAdapter: AOEsAdapter? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * The unit code last chosen in UnitsBottomSheet, or the test's stored collectionUnit. It is
     * copied as-is into LabTestDc.collectionUnit.
     */
    private var mCollectionUnit: String? = null
    private var mLaboratoryResult: GetLaboratoryResult? = null
    private var mLabTestMasterResult: GetLabTestHotResult? = null
    private var mOrdersItem: OrdersListResponseItem? = null
    private var mERXProviderResult: GetERXProviderResult? = null
    private var mSpecimenResult: GetSpecimenResult? = null
    private var mSpecimenCollectionCampsList: ArrayList<GetLabOrderLookupResult>? = null
    private var mSpecimenUnitList: ArrayList<GetLabOrderLookupResult>? = null
    /**
     * The chosen collect-from lookup entry. Only its code is saved. In edit mode it stays null
     * until the user picks one, and addTestToOrder then rebuilds it from collectedBy.
     */
    private var mCollectFrom: GetLabOrderLookupResult? = null

    /**
     * These mirror the two switches through their listeners. addTestToOrder reads the switches'
     * isChecked directly when building the test.
     */
    private var mStat: Boolean = false
    private var mFasting: Boolean = false

    private var userSettingsUtils = UserSettingsUtils()

    private var isOrderSigned: Boolean = false
    /**
     * Collection date and time, converted by CalenderUtil from local time with the pattern
     * "yyyy/MM/dd HH:mm:ss". addTestToOrder saves the whole string and also the part after the
     * first space as the time.
     */
    private var date: String? = null

    /**
     * Set only in the time picker callback.
     */
    private var isTimeChanged = false

    companion object {
        /**
         * The type, lab, provider, test, order item and signed flag go into the arguments Bundle.
         * A back listener that is a fragment is kept as the target fragment, so a recreated screen
         * reports to it.
         */
        @JvmStatic
        fun newInstance(
            type: String,
            laboratoryResult: GetLaboratoryResult?,
            mProviderResult: GetERXProviderResult?,
            mLabTestMasterResult: GetLabTestHotResult?,
            onBackListener: OnBackListener,
            ordersItem: OrdersListResponseItem?,
            isOrderSigned: Boolean
        ) = TestDetailsFragment().apply {
            // The listener object is kept only on this instance. After the fragment is recreated,
            // onCreate restores it from the target fragment when the listener was a fragment.
            this.onBackListener = onBackListener
            (onBackListener as? Fragment)?.let { setTargetFragment(it, 0) }
            arguments = Bundle().apply {
                putString(ORDER_TYPE, type)
                putParcelable(KEY_SELECT_LAB, laboratoryResult)
                putParcelable(KEY_SELECT_PROVIDER, mProviderResult)
                putParcelable(KEY_SELECT_TEST, mLabTestMasterResult)
                putParcelable(KEY_ORDER_ITEM, ordersItem)
                putBoolean(KEY_ORDER_SIGNED, isOrderSigned)
            }
            // Also copied into fields straight away; onCreate reads the same values again from the
            // arguments.
            this.isOrderSigned = isOrderSigned
            mOrdersItem = ordersItem
        }
    }

    /**
     * onCreateView below inflates this same layout itself and returns that view.
     */
    override fun layoutId(): Int = R.layout.fragment_test_details

    override fun fragment(): BaseFragment = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null arguments Bundle leaves every field at its default, so the type, lab and test
        // stay null and isOrderSigned stays false.
        arguments?.let {
            mOrderType = it.getString(ORDER_TYPE)
            mLaboratoryResult = it.getParcelable(KEY_SELECT_LAB)
            mERXProviderResult = it.getParcelable(KEY_SELECT_PROVIDER)
            mLabTestMasterResult = it.getParcelable(KEY_SELECT_TEST)
            mOrdersItem = it.getParcelable(KEY_ORDER_ITEM)
            isOrderSigned = it.getBoolean(KEY_ORDER_SIGNED)
        }
        // Restores the listener after recreation, when only the target fragment set in newInstance
        // survives.
        if (onBackListener == null && targetFragment is OnBackListener)
            onBackListener = targetFragment as OnBackListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs before any view model or helper is created, because initViewModels in
        // onViewCreated uses the injected factory.
        appComponent.inject(this)
        mView = inflater.inflate(R.layout.fragment_test_details, container, false)
        llAoes = mView?.findViewById(R.id.llAoes)
        llDiagnoses = mView?.findViewById(R.id.llDiagnoses)
        tvDiagnoseLabel = mView?.findViewById(R.id.tvDiagnoseLabel)
        llAddDiagnoses = mView?.findViewById(R.id.llAddDiagnoses)
        rvDiagnoses = mView?.findViewById(R.id.rvDiagnoses)
        rvAOEs = mView?.findViewById(R.id.rvAOEs)
        viewSeparator = mView?.findViewById(R.id.viewSeparator)

        tvLabName = mView?.findViewById(R.id.tvLabName)
        switchStat = mView?.findViewById(R.id.switchStat)
        switchFasting = mView?.findViewById(R.id.switchFasting)
        btnSaveTest = mView?.findViewById(R.id.btnSaveTest)

        llCollectFrom = mView?.findViewById(R.id.llCollectFrom)
        tvCollectFrom = mView?.findViewById(R.id.tvCollectFrom)

        tvAddDx = mView?.findViewById(R.id.tvAddDx)
        llSpecDetail = mView?.findViewById(R.id.llSpecDetail)
        tvDateAndTime = mView?.findViewById(R.id.tvDateAndTime)
        llSpecimen = mView?.findViewById(R.id.llSpecimen)
        llDetails = mView?.findViewById(R.id.llDetails)
        tvSpecimen = mView?.findViewById(R.id.tvSpecimen)
        tvUnit = mView?.findViewById(R.id.tvUnit)
        llDateAndTime = mView?.findViewById(R.id.llDateAndTime)
        llUnitsView = mView?.findViewById(R.id.llUnitsView)
        // Hidden until a specimen is chosen. For "Lab" orders, showHideViews in onViewCreated
        // shows it again, and getSpecimenFragmentResult toggles it later.
        llUnitsView?.visibility = View.GONE
        etVolume = mView?.findViewById(R.id.etVolume)

        etPatientNote = mView?.findViewById(R.id.etPatientNote)
        etTestNote = mView?.findViewById(R.id.etTestNote)
        tvSpecimenLabel = mView?.findViewById(R.id.tvSpecimenLabel)
        tvCollectFromLabel = mView?.findViewById(R.id.tvCollectFromLabel)
        tvDateAndTimeLabel = mView?.findViewById(R.id.tvDateAndTimeLabel)
        clSaveOrder = mView?.findViewById(R.id.clSaveOrder)
        ivDxPlus = mView?.findViewById(R.id.ivDxPlus)
        ivArrowRightSpecimen = mView?.findViewById(R.id.ivArrowRightSpecimen)
        ivArrowRightUnit = mView?.findViewById(R.id.ivArrowRightUnit)
        ivArrowRightCollectFrom = mView?.findViewById(R.id.ivArrowRightCollectFrom)
        ivArrowRightDate = mView?.findViewById(R.id.ivArrowRightDate)

        // Toolbar, bottom bar and header are set here and again on every return to this screen,
        // because child screens opened from here change them.
        setTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }

        //Button Click Listeners
        btnAddOrder()

        //Set Diagnoses Adapter
        setSearchDiagnosesAdapter()

        //OnBackPressed
        onBackPressed()

        //Set Fragment Result Listeners
        setFragmentResultListener()
        // The adapters already exist at this point, so onViewCreated can feed AOE questions into
        // mAoeAdapter straight away.
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observers and getTestCodeDetails, because mOrderViewModel,
        // mDiagnosesViewModel and mSharedPreference are lateinit and are set only here.
        initViewModels()
        // The observers use the view's lifecycle owner, so they are removed when this view is
        // destroyed.
        observeLabOrderLookup()
        observePatientDiagnosesResultModel()

        // AOE questions already carried by the test are shown directly. Otherwise the test-code
        // details are requested from the server, and the observers registered above handle what
        // the view model publishes.
        if (!mLabTestMasterResult?.aOEs.isNullOrEmpty()) {
            mLabTestMasterResult?.aOEs?.let { mAoeAdapter?.setResults(it) }
        } else {
            getTestCodeDetails()
        }

        setLaboratoryResult()
        switchStatListener()
        switchFastingListener()
        registerListener()
        setLabTestHeaderData()
        setSpecimenData()

        // These run after the data setters so they decide the final visibility and enabled state.
        // For example, a signed order disables the switches that setLabTestHeaderData has just
        // checked.
        showHideViews()
        setInitialFlow()
    }

    /**
     * Both adapters are made editable only when the order is not signed. The AOE adapter gets the
     * order ID and detail ID as strings, with "0" when either is missing, plus the lab's flag for
     * multiple AOE responses (false when no lab is set).
     */
    private fun setSearchDiagnosesAdapter() {
        mDiagnosisAdapter = SelectedDxAdapter(requireContext(), !isOrderSigned)
        rvDiagnoses?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mDiagnosisAdapter
        }
        mDiagnosisAdapter?.onRemoveListener(this)

        mAoeAdapter = AOEsAdapter(
            requireContext(),
            mLabTestMasterResult?.testId,
            (mOrdersItem?.iOrderID ?: 0).toString(),
            (mLabTestMasterResult?.orderDetailID ?: 0).toString(),
            !isOrderSigned,
            mLaboratoryResult?.bEnableMultipleAOEResponce ?: false
        )
        rvAOEs?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAoeAdapter
        }
    }

    /**
     * Every row ignores taps on a signed order, which adds to the disabled state set in
     * setInitialFlow.
     */
    private fun registerListener() {

        // Opens the diagnosis picker with the adapter's current list. The picked diagnoses return
        // through onMessageEvent, not through a fragment result.
        llDiagnoses?.setOnClickListener {
            if (!isOrderSigned) {
                mOrderType?.let {
                    addFragmentUtil(
                        OrderDiagnosesFragment.newInstance(
                            it, mDiagnosisAdapter?.dxList,
                            true, this
                        )
                    )
                }
            }
        }
        // The list is rebuilt from the latest lookup result and each entry's isSelected is cleared
        // first, so the sheet opens with nothing marked. The pick arrives in onSelectionListener.
        llCollectFrom?.setOnClickListener {
            if (!isOrderSigned) {
                val mSpecimenCollectionCampsList: ArrayList<GetLabOrderLookupResult> =
                    getSpecimenCollectionCampsList()
                for (result in mSpecimenCollectionCampsList)
                    result.isSelected = false
                CollectFromBottomSheet(this, mSpecimenCollectionCampsList).show(
                    parentFragmentManager,
                    "CollectFromBottomSheet"
                )
            }
        }

        // Passes the current specimen so SpecimenFragment can start from it. Its choice returns
        // under "requestKey" and is handled in getSpecimenFragmentResult.
        llSpecimen?.setOnClickListener {
            if (!isOrderSigned) {
                mOrderType?.let {
                    addFragmentUtil(
                        SpecimenFragment.newInstance(
                            it,
                            mSpecimenResult, this
                        )
                    )
                }
            }
        }

        // The units sheet opens only after a volume has been typed and an order type is known. The
        // pick arrives in onUnitSelection.
        llUnitsView?.setOnClickListener {
            if (!isOrderSigned) {
                if (mOrderType != null) {
                    if (etVolume?.text?.isNotEmpty() == true) {
                        val mSpecimenUnitList: ArrayList<GetLabOrderLookupResult> = getSpecimenUnitList();
                        for (result in mSpecimenUnitList)
                            result.isSelected = false
                        UnitsBottomSheet(this, mSpecimenUnitList).show(
                            parentFragmentManager,
                            "UnitsBottomSheet"
                        )
                    }
                }

            }
        }

        llDateAndTime?.setOnClickListener {
            if (!isOrderSigned) {
                showDateTimePicker()
            }
        }
    }

    /**
     * Chains a date picker into a time picker; only completing both updates the fields. Both start
     * at the current date and time. The time picker uses 12-hour display, while the text shown
     * follows getSpecimenFormatter.
     */
    private fun showDateTimePicker() {
        val cal = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        val datePicker =
            DatePickerDialog(
                requireContext(),
                { _, year, month, day ->
                    selectedDate.set(year, month, day)
                    TimePickerDialog(
                        context,
                        { _, hours, minutes ->
                            selectedDate.set(Calendar.HOUR_OF_DAY, hours)
                            selectedDate.set(Calendar.MINUTE, minutes)
                            val format = SimpleDateFormat(getSpecimenFormatter())
                            tvDateAndTime?.text = format.format(selectedDate.time)
                            // Stored as epoch milliseconds so the save check can tell a picked
                            // time from none.
                            mSelectedTime = selectedDate.time.time.toString()
                            date = CalenderUtil.convertLocalDateToZoned(
                                selectedDate.timeInMillis, "yyyy/MM/dd HH:mm:ss", false
                            )
                            isTimeChanged = true
                            tvDateAndTimeLabel?.text = "Date & Time"
                        },
                        cal.get(Calendar.HOUR_OF_DAY),
                        cal.get(Calendar.MINUTE),
                        false
                    ).show()
                },
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )
        // Dates after today cannot be picked. Calendar months are zero-based, so the lower bound
        // below is 1 February 1850.
        datePicker.datePicker.maxDate = Calendar.getInstance().timeInMillis
        val minDate = Calendar.getInstance()
        minDate.set(1850, 1, 1)
        datePicker.datePicker.minDate = minDate.timeInMillis
        datePicker.show()
    }

    /**
     * Called by UnitsBottomSheet with a GetLabOrderLookupResult. The code becomes both the saved
     * unit and the label, and the darker color replaces the gray used for unset values.
     */
    override fun onUnitSelection(position: Int, any: Any) {
        val orderItem = any as GetLabOrderLookupResult
        this.mCollectionUnit = orderItem.code
        tvUnit?.text = orderItem.code
        tvUnit?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGray70))
    }

    /**
     * Handles the SpecimenFragment result. A non-null "SpecimenResult" shows its name, the units
     * row and the detail block. A null result resets the label to "Select" in gray and hides both.
     */
    private fun getSpecimenFragmentResult(bundle: Bundle) {
        setTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }
        mSpecimenResult = bundle.getParcelable("SpecimenResult")
        if (mSpecimenResult != null) {
            tvSpecimenLabel?.text = "Specimen"
            llUnitsView?.visibility = View.VISIBLE
            tvSpecimen?.text = mSpecimenResult?.specimenName
            tvSpecimen?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGray70))
            llSpecDetail?.visibility = View.VISIBLE
        } else {
            llUnitsView?.visibility = View.GONE
            tvSpecimen?.text = "Select"
            tvSpecimen?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGray97))
            llSpecDetail?.visibility = View.GONE
        }

    }

    /**
     * SpecimenFragment reports under the shared key "requestKey", and the "bundleKey" value names
     * the sender. Other sender values are ignored. Diagnoses reach this screen through
     * onMessageEvent instead.
     */
    private fun setFragmentResultListener() {
        setFragmentResultListener("requestKey") { _, bundle ->
            val requestDxList = bundle.getString("bundleKey")
            when (requestDxList) {
                "SpecimenFragment" -> {
                    getSpecimenFragmentResult(bundle)
                }
            }
        }

        setFragmentResultListener("dxResultKey") { _, _ -> }
    }

    /**
     * Child screens that were given this fragment as their listener call this when they close. It
     * restores the toolbar and bars and re-arms the back-key handler, which also takes focus back
     * to this view.
     */
    override fun onBackClick(model: Any, type: Any?) {
        setTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }
        onBackPressed()
    }

    /**
     * Keeps lookup entries described "LabOrder-Tests-CollectedAt" and drops the placeholder code
     * "Select". For example, codes [Select, Lab, Home] become [Lab, Home]. The result is cached in
     * the field and returned.
     */
    private fun getSpecimenCollectionCampsList(): ArrayList<GetLabOrderLookupResult> {
        mSpecimenCollectionCampsList = mOrderViewModel.mLabOrderLookupResult.value?.getLabOrderLookupResult
            ?.filter { result ->
                result.description == "LabOrder-Tests-CollectedAt" && result.code != "Select"
            } as ArrayList<GetLabOrderLookupResult>
        return mSpecimenCollectionCampsList!!
    }

    /**
     * Same filtering as the collect-from list, but for entries described "LabOrder-Tests-Volume".
     */
    private fun getSpecimenUnitList(): ArrayList<GetLabOrderLookupResult> {
        mSpecimenUnitList = mOrderViewModel.mLabOrderLookupResult.value?.getLabOrderLookupResult
            ?.filter { result ->
                result.description == "LabOrder-Tests-Volume" && result.code != "Select"
            } as ArrayList<GetLabOrderLookupResult>
        return mSpecimenUnitList!!
    }

    /**
     * Handles the hardware back key: notifies the back listener and pops this fragment.
     */
    private fun onBackPressed() {
        // The root must be focusable and focused, or key events never reach the listener below.
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        // Only ACTION_DOWN is handled, so one press notifies the listener and pops once. The
        // matching ACTION_UP falls through and returns false. Exceptions thrown while notifying or
        // popping are swallowed, and the key is still consumed.
        mView?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.action == KeyEvent.ACTION_DOWN
            ) {
                try {
                    onBackListener?.onBackClick("TestDetailsFragment", null)
                    parentFragmentManager.popBackStack();
                } catch (e: Exception) {
                    e.toString()
                }
                true
            } else false
        }
    }

    /**
     * Works out which pattern the stored collectionDate uses. If its first space-separated token
     * parses strictly as "yyyy/MM/dd", the full server pattern is returned. A null or differently
     * shaped value throws inside the try and falls back to the user's display pattern.
     */
    private fun getDateFormat(): String {
        var dateformat = "yyyy/MM/dd HH:mm:ss"
        try {
            val dateStr: String? = mLabTestMasterResult?.collectionDate?.split(" ")?.get(0)
            val sdf: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
            sdf.isLenient = false
            sdf.parse(dateStr)
        } catch (e: Exception) {
            dateformat = getSpecimenFormatter()
        }
        return dateformat
    }

    /**
     * Builds the display pattern from the user's locale settings, or uses "d MMM, yyyy h:mm a"
     * when there are none. Lowercase m is turned into M because m means minutes in
     * SimpleDateFormat. For example, "dd/mm/yyyy" with "24-Hours" gives "dd/MM/yyyy H:mm".
     */
    private fun getSpecimenFormatter(): String {
        var formatter = "d MMM, yyyy h:mm a"
        val model = userSettingsUtils.getUserLocaleSettings()
        if (model != null) {
            val timeFormatter = if (model.timeFormat == "24-Hours") "H:mm" else "h:mm a"
            val dateFormat = model.dateFormat?.replace("m", "M")
            formatter = "$dateFormat $timeFormatter"
        }
        return formatter
    }

    private fun observeLabOrderLookup() {
        // Each new lookup result refreshes both cached lists, so the bottom sheets show current
        // entries.
        mOrderViewModel.mLabOrderLookupResult.observe(viewLifecycleOwner) {
            mLabOrderLookupResult = it
            getSpecimenUnitList()
            getSpecimenCollectionCampsList()
        }

        // The AOE section is shown only when the response has AOEs and at least one question whose
        // questionId is not 0. For example, IDs [0, 5] leave one question, while [0] hides the
        // section and clears the adapter. Questions with a null ID are kept.
        mOrderViewModel.mAoeResult.observe(viewLifecycleOwner) {
            if (it.content != null && it.content?.hasAOEs == true) {
                llAoes?.visibility = View.VISIBLE
                if (it.content?.aOEQuestions.isNullOrEmpty()) {
                    mAoeAdapter?.setResults(ArrayList())
                    llAoes?.visibility = View.GONE
                } else {
                    llAoes?.visibility = View.VISIBLE
                    val aoesList = it.content?.aOEQuestions?.filter { result ->
                        !(result?.questionId?.toInt() == 0)
                    } as ArrayList<AOEQuestion>?
                    if (aoesList.isNullOrEmpty()) {
                        mAoeAdapter?.setResults(ArrayList())
                        llAoes?.visibility = View.GONE
                    } else mAoeAdapter?.setResults(aoesList)
                }
            } else {
                mAoeAdapter?.setResults(ArrayList())
                llAoes?.visibility = View.GONE
            }
        }

        // Detail answers replace the adapter content as they are; an empty or null list hides the
        // section.
        mOrderViewModel.mAoeDetailResult.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                llAoes?.visibility = View.VISIBLE
                mAoeAdapter?.setResults(it)
            } else {
                mAoeAdapter?.setResults(ArrayList())
                llAoes?.visibility = View.GONE
            }
        }
    }

    /**
     * Reads the patient's diagnoses from ClinicaloverviewSingleton once rather than observing
     * them. It keeps the ones whose status is "active" in any letter case, then maps the test's
     * stored diagnosis IDs onto them for display.
     */
    private fun observePatientDiagnosesResultModel() {
        val patientDxList = ClinicaloverviewSingleton.patientDxList?.filter {
            it.statusString?.lowercase()
                .equals("active")
        } as ArrayList<GetPatientDiagnosesResult>?
        if (!patientDxList.isNullOrEmpty()) {
            mPatientDiagnosesResultFiltered = patientDxList
            // Runs before the IDs are mapped below, because it rewrites
            // mLabTestMasterResult.patientDiagnosisIDs.
            setTestDx()
            var dxList =
                OrderUtil().getDxListFromIds(
                    mLabTestMasterResult?.patientDiagnosisIDs,
                    mPatientDiagnosesResultFiltered
                )
            // A list that came back from OrderDiagnosesFragment takes precedence and is not
            // overwritten here.
            if (dxList.size > 0 && !isFromOrderDiagnoses) {
                mDiagnosesViewModel.updateDiagnoseList(dxList)
                viewSeparator?.visibility = View.VISIBLE
                showHideViews()
                mDiagnosisAdapter?.setResults(dxList)
            }
        }
    }

    /**
     * Merges the order's selected local diagnoses into this test's diagnosis IDs through
     * OrderUtil. It then writes the trimmed IDs onto the matching test in OrdersSingleton's list,
     * so the shared order stays in step with this screen.
     */
    private fun setTestDx() {

        mLabTestMasterResult?.patientDiagnosisIDs = OrderUtil().getDxForTests(
            OrdersSingleton.getSelectedLocalDiagnoses(),
            OrderUtil().getDxListFromIdsStr(mLabTestMasterResult?.patientDiagnosisIDs)
        )

        var selectedTest = OrdersSingleton.getTestDetailList()
            ?.filter { mLabTestMasterResult?.testId == it.testId }
        if (!selectedTest.isNullOrEmpty()) {
            val dc = selectedTest.get(0)

            // Strips one trailing separator, for example "12, 34, " becomes "12, 34". The second
            // check then catches a bare trailing comma, so "12,34," becomes "12,34".
            var diag = mLabTestMasterResult?.patientDiagnosisIDs
            if (diag?.contains(", ") == true) {
                diag = diag.removeSuffix(", ")
            }
            if (diag?.contains(",") == true) {
                diag = diag.removeSuffix(",")
            }

            dc.patientDiagnosisIDs = diag

            // The first matching test is modified, then reinserted at the position of the last
            // entry with the same testId.
            val index = OrdersSingleton.getTestDetailList()
                ?.indexOfLast { it.testId == mLabTestMasterResult?.testId } ?: -1
            if (index != -1) {
                OrdersSingleton.getTestDetailList()?.removeAt(index)
                OrdersSingleton.getTestDetailList()
                    ?.add(index, dc)

            }
        }
    }

    private fun switchStatListener() {
        switchStat?.setOnCheckedChangeListener { _, isChecked ->
            this.mStat = isChecked
        }
    }

    private fun switchFastingListener() {
        switchFasting?.setOnCheckedChangeListener { _, isChecked ->
            this.mFasting = isChecked
        }
    }

    /**
     * Builds the detail URL from the stored base URL with "/chargecapture/restservices" removed,
     * and sends the request only when a token is stored. "Lab" orders use this screen's
     * laboratory. Any other type uses the radiology item held in OrdersSingleton. The names and
     * the test code are sent Base64-encoded, and the order ID defaults to 0.
     */
    private fun getTestCodeDetails() {
        val BASE_URL = mSharedPreference.getValueString("KEY_BASE_URL")
            ?.removeSuffix("/chargecapture/restservices")
        val TOKEN = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        if (TOKEN != null) {

            if (mOrderType == "Lab") {
                mOrderViewModel.getTestCodeService(
                    ApiEndPoints.getTestCodeDetailUrl(
                        BASE_URL,
                        mLaboratoryResult?.id.toString(),
                        getEncodedString(mLaboratoryResult?.name),
                        getEncodedString(mLabTestMasterResult?.testCode),
                        (mOrdersItem?.iOrderID ?: 0).toString()
                    ),
                    TOKEN
                )
            } else {
                val mRadiology = OrdersSingleton.getRadiologyItem()
                mOrderViewModel.getTestCodeService(
                    ApiEndPoints.getRadTestCodeDetailUrl(
                        BASE_URL,
                        mRadiology?.id.toString(),
                        getEncodedString(mRadiology?.name),
                        getEncodedString(mLabTestMasterResult?.testCode),
                        (mOrdersItem?.iOrderID ?: 0).toString()
                    ),
                    TOKEN
                )
            }
        }
    }

    /**
     * Encodes the string's UTF-8 bytes with Android's DEFAULT Base64 flags.
     */
    private fun getEncodedString(inputString: String?): String {
        return Base64.encodeToString(inputString?.toByteArray(), Base64.DEFAULT)
    }

    private fun getAOETestCodeDetails() {
        val FILE_BASE_URL = mSharedPreference.getValueString("KEY_BASE_URL")
            ?.removeSuffix("/chargecapture/restservices")
        val TOKEN = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        if (TOKEN != null) {
            mOrderViewModel.getAOETestService(
                ApiEndPoints.getAoeDetails(
                    FILE_BASE_URL,
                    mOrdersItem?.iOrderID.toString(),
                    mLabTestMasterResult?.orderDetailID.toString()
                ),
                TOKEN
            )
        }
    }

    /**
     * "Lab" shows every section. "Radiology" keeps only the diagnoses and hides specimen, units,
     * collection and date rows. Any other type leaves visibility as it was. It is called again
     * whenever the diagnosis list changes.
     */
    private fun showHideViews() {
        if (mOrderType == "Lab") {
            rvDiagnoses?.visibility = View.VISIBLE
            llDiagnoses?.visibility = View.VISIBLE
            tvDiagnoseLabel?.visibility = View.VISIBLE
            tvSpecimenLabel?.visibility = View.VISIBLE
            llDetails?.visibility = View.VISIBLE
            llSpecimen?.visibility = View.VISIBLE
            llUnitsView?.visibility = View.VISIBLE
            tvCollectFromLabel?.visibility = View.VISIBLE
            llCollectFrom?.visibility = View.VISIBLE
            tvDateAndTimeLabel?.visibility = View.VISIBLE
            llDateAndTime?.visibility = View.VISIBLE
        } else if (mOrderType == "Radiology") {
            rvDiagnoses?.visibility = View.VISIBLE
            llDiagnoses?.visibility = View.VISIBLE
            tvDiagnoseLabel?.visibility = View.VISIBLE
            tvSpecimenLabel?.visibility = View.GONE
            llDetails?.visibility = View.GONE
            llSpecimen?.visibility = View.GONE
            llUnitsView?.visibility = View.GONE
            tvCollectFromLabel?.visibility = View.GONE
            llCollectFrom?.visibility = View.GONE
            tvDateAndTimeLabel?.visibility = View.GONE
            llDateAndTime?.visibility = View.GONE
        }
    }

    private fun setLabTestHeaderData() {
        // Only the exact values "Fasting" and "STAT" turn the switches on. Their change listeners
        // are already registered, so the fields are updated twice to the same value.
        if (mLabTestMasterResult?.diet == "Fasting") {
            switchFasting?.isChecked = true
            mFasting = true
        } else {
            switchFasting?.isChecked = false
            mFasting = false
        }
        if (mLabTestMasterResult?.urgency == "STAT") {
            switchStat?.isChecked = true
            mStat = true
        } else {
            switchStat?.isChecked = false
            mStat = false
        }
        // When editing, the stored collection date is kept as-is in date and converted for display
        // from the pattern detected by getDateFormat. mSelectedTime stays null, which is why the
        // save check skips the time for edits. A new test instead starts with the current time in
        // all three places.
        if (mLabTestMasterResult?.isEdit == true) {
            if (mLabTestMasterResult?.collectionDate.isNullOrEmpty()) {
                tvDateAndTime?.text = ""
            } else {
                date = mLabTestMasterResult?.collectionDate
                tvDateAndTime?.text = CalenderUtil.convertStringToDateString(
                    mLabTestMasterResult?.collectionDate, getDateFormat(), getSpecimenFormatter(),
                    false
                )
            }
        } else {
            val calendar = Calendar.getInstance()

            tvDateAndTime?.text = CalenderUtil.getCurrentTime(getSpecimenFormatter())

            this.mSelectedTime = calendar?.time?.time.toString()

            date = CalenderUtil.convertLocalDateToZoned(
                Calendar.getInstance().time.time, "yyyy/MM/dd HH:mm:ss", false
            )
        }
    }

    /**
     * Copies the stored specimen and collection values into the form, skipping null or empty ones.
     * The collect-from and specimen choices are not rebuilt here; addTestToOrder recreates them
     * from these stored values when editing.
     */
    private fun setSpecimenData() {
        if (mLabTestMasterResult?.collectedBy != null) {
            if (mLabTestMasterResult?.collectedBy?.length!! > 0)
                tvCollectFrom?.text = mLabTestMasterResult?.collectedBy
        }

        if (mLabTestMasterResult?.collectionUnit != null) {
            tvUnit?.text = mLabTestMasterResult?.collectionUnit?.toString()
            mCollectionUnit = mLabTestMasterResult?.collectionUnit?.toString()
        }

        if (mLabTestMasterResult?.collectionVolume != null) {
            etVolume?.setText(mLabTestMasterResult?.collectionVolume?.toString())
        }

        if (mLabTestMasterResult?.specimenName.isNullOrBlank()) {
            llSpecDetail?.visibility = View.GONE
        } else {
            tvSpecimen?.text = mLabTestMasterResult?.specimenName
            llSpecDetail?.visibility = View.VISIBLE
        }

        if (mLabTestMasterResult?.fillerInstructions != null) {
            if (mLabTestMasterResult?.fillerInstructions?.length!! > 0)
                etTestNote?.setText(mLabTestMasterResult?.fillerInstructions)

        }
        if (mLabTestMasterResult?.patientInstructions != null) {
            if (mLabTestMasterResult?.patientInstructions?.length!! > 0)
                etPatientNote?.setText(mLabTestMasterResult?.patientInstructions)
        }
    }

    /**
     * A test with a name is shown as "code - name", for example "A1 - Panel". Without a test name,
     * the laboratory's name is shown.
     */
    private fun setLaboratoryResult() {
        if (mLabTestMasterResult?.testName != null) {
            tvLabName?.visibility = View.VISIBLE
            tvLabName?.text = "${mLabTestMasterResult?.testCode} - ${mLabTestMasterResult?.testName}"
        } else {
            tvLabName?.visibility = View.VISIBLE
            tvLabName?.text = mLaboratoryResult?.name
        }
    }

    private fun setInitialFlow() {
        // Signed orders are read-only
        if (isOrderSigned) {
            // Hides the save bar and the add-diagnosis icon and disables every input. The arrow
            // icons are hidden only here; the editable branch leaves them at their layout
            // defaults.
            clSaveOrder?.visibility = View.GONE
            ivDxPlus?.visibility = View.GONE
            switchFasting?.isEnabled = false
            switchStat?.isEnabled = false

            etPatientNote?.isEnabled = false
            etTestNote?.isEnabled = false
            etVolume?.isEnabled = false
            tvCollectFrom?.isEnabled = false
            tvSpecimen?.isEnabled = false
            tvDateAndTime?.isEnabled = false
            llDiagnoses?.isEnabled = false

            ivArrowRightSpecimen?.visibility = View.GONE
            ivArrowRightUnit?.visibility = View.GONE
            ivArrowRightCollectFrom?.visibility = View.GONE
            ivArrowRightDate?.visibility = View.GONE
            tvAddDx?.text = "Diagnosis"
        } else {
            clSaveOrder?.visibility = View.VISIBLE
            ivDxPlus?.visibility = View.VISIBLE
            switchFasting?.isEnabled = true
            switchStat?.isEnabled = true
            etPatientNote?.isEnabled = true
            etTestNote?.isEnabled = true
            etVolume?.isEnabled = true
            tvCollectFrom?.isEnabled = true
            tvSpecimen?.isEnabled = true
            tvDateAndTime?.isEnabled = true
            llDiagnoses?.isEnabled = true
            tvAddDx?.text = "Add Diagnosis"
        }
    }

    /**
     * Removes the entry from the adapter's own list in place. If entries remain the list is
     * redrawn. When the last one is removed, the separator and the list are hidden.
     */
    override fun onRemoveDxListener(position: Int, any: Any) {
        var result = mDiagnosisAdapter?.dxList
        result?.removeAt(position)
        if (!result.isNullOrEmpty()) {
            viewSeparator?.visibility = View.VISIBLE
            showHideViews()
            mDiagnosisAdapter?.setResults(result)
        } else {
            viewSeparator?.visibility = View.GONE
            rvDiagnoses?.visibility = View.GONE
        }
    }

    override fun onItemClickListener(position: Int, any: Any) {
    }

    /**
     * Gives empty creation extras to any factory that uses this fragment as its owner.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    /**
     * All four view models are scoped to the activity, so their data, such as the lookup and AOE
     * results, is shared with other screens in the same activity.
     */
    private fun initViewModels() {
        activity?.let {
            mClinicalOverviewViewModel = ViewModelProvider(it, viewModelFactory)
                .get(ClinicalOverviewViewModel::class.java)
            mInsuranceViewModel = ViewModelProvider(it, viewModelFactory)
                .get(InsuranceViewModel::class.java)
            mOrderViewModel = ViewModelProvider(it, viewModelFactory)
                .get(OrderViewModel::class.java)
            mDiagnosesViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                .get(DiagnosesViewModel::class.java)
        }
        mSharedPreference = SharedPreferencesHelper(requireContext())

    }

    /**
     * Shows the test-details title and hides all other toolbar controls.
     */
    private fun setTopBar() {
        showToolBar(R.string.title_test_details)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    private fun btnAddOrder() {
        btnSaveTest?.apply {
            showButton()
            enableClick()
            title = this@TestDetailsFragment.resources.getString(R.string.title_add_test)
        }

        // Checks run in a fixed order. Unanswered AOEs block the save first. Then, if the order's
        // lab or radiology item has attachedDiagnosisType "ANY", at least one diagnosis is
        // required. These use the items held in OrdersSingleton, not this screen's arguments. A
        // null AOE adapter also shows the AOE message.
        btnSaveTest?.setOnButtonClickListener {

            var isDxRequired: Boolean
            if (mOrderType == "Lab") {
                isDxRequired =
                    OrdersSingleton.getLaboratoryResult()?.attachedDiagnosisType == "ANY"
            } else {
                isDxRequired =
                    OrdersSingleton.getRadiologyItem()?.attachedDiagnosisType == "ANY"
            }
            if (mAoeAdapter != null && mAoeAdapter?.checkIfAoeValid() == true) {

                if (isDxRequired) {
                    if (mDiagnosisAdapter?.dxList != null && mDiagnosisAdapter?.dxList?.size!! > 0) {
                        addTestToOrder()
                    } else {
                        // print error message
                        notify("At least one DX is required for the selected lab.")
                    }
                } else addTestToOrder()

            } else {
                notify("Please enter missing AOE's data.")
            }
        }
    }

    /**
     * Called by CollectFromBottomSheet with a GetLabOrderLookupResult. Only its code is shown and
     * later saved.
     */
    override fun onSelectionListener(
        any: Any
    ) {
        mCollectFrom = any as GetLabOrderLookupResult
        tvCollectFromLabel?.text = "Collect from"
        tvCollectFrom?.text = mCollectFrom?.code
        tvCollectFrom?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGray70))
    }

    /**
     * Builds the LabTestDc from the test's stored data and the current form. For "Lab" orders it
     * then checks specimen, collect-from and, for new tests only, the time. The first missing item
     * gets an error on its label and nothing is saved. Otherwise the shared list is updated and
     * the screen is closed.
     */
    private fun addTestToOrder() {
        val testDetail = LabTestDc()

        testDetail.bAOERequired = mLabTestMasterResult?.bAOERequired
        testDetail.category = mLabTestMasterResult?.category ?: "--Select--"
        testDetail.testId = mLabTestMasterResult?.testId
        testDetail.testName = mLabTestMasterResult?.testName
        testDetail.procedureClass = mLabTestMasterResult?.procedureClass
        if (switchFasting?.isChecked == true) {
            testDetail.diet = "Fasting"
        } else {
            testDetail.diet = "Regular"
        }
        if (switchStat?.isChecked == true) {
            testDetail.urgency = "STAT"
        } else {
            testDetail.urgency = "Normal"
        }

        // In edit mode, an untouched collect-from row falls back to the stored collectedBy code,
        // so editing does not clear it or fail the check below.
        if (mCollectFrom == null && mLabTestMasterResult?.isEdit == true) {
            mCollectFrom = GetLabOrderLookupResult()
            mCollectFrom?.code = mLabTestMasterResult?.collectedBy
        }
        testDetail.aOEs = mAoeAdapter?.getAOEsListForRequest()

        testDetail.collectedBy = mCollectFrom?.code ?: ""
        testDetail.collectionDate = date
        // Takes the part after the first space. For example, a value in "yyyy/MM/dd HH:mm:ss" form
        // yields its "HH:mm:ss" part.
        testDetail.collectionDateTime =
            if (date.isNullOrEmpty()) "" else date?.split(" ")?.get(1)
        testDetail.collectionUnit = mCollectionUnit
        // Text that is not a number becomes a null volume rather than an error.
        if (etVolume != null && etVolume?.text?.isNotEmpty() == true) {
            testDetail.collectionVolume = etVolume?.text?.toString()?.toDoubleOrNull()
        } else {
            testDetail.collectionVolume = null
        }
        if (etTestNote != null && etTestNote?.text?.isNotEmpty() == true) {
            testDetail.fillerInstructions = etTestNote?.text?.toString()
        } else {
            testDetail.fillerInstructions = ""
        }
        testDetail.isDeleted = false
        testDetail.orderDetailID = if (mLabTestMasterResult?.orderDetailID != null) {
            mLabTestMasterResult?.orderDetailID
        } else 0
        // Joins the diagnosis IDs with ", " and strips the trailing separator. For example, IDs 7
        // and 9 give "7, 9", and an empty list gives "".
        var patientDiagnosesIds = ""
        val dxList = mDiagnosisAdapter?.dxList
        dxList?.forEach {
            patientDiagnosesIds += "${it.patientDiagnosesId}, "
        }
        if (patientDiagnosesIds.contains(", ")) {
            patientDiagnosesIds = patientDiagnosesIds.removeSuffix(", ")
        }
        if (patientDiagnosesIds.contains(",")) {
            patientDiagnosesIds = patientDiagnosesIds.removeSuffix(",")
        }
        testDetail.testDiagnoses = dxList
        testDetail.patientDiagnosisIDs = patientDiagnosesIds
        testDetail.patientInstructions = etPatientNote?.text?.toString()

        // Same fallback as collect-from: when editing, the stored specimen ID and name stand in
        // until a new specimen is chosen.
        if (mSpecimenResult == null && mLabTestMasterResult?.isEdit == true) {
            mSpecimenResult = GetSpecimenResult()
            mSpecimenResult?.specimenId = mLabTestMasterResult?.specimenId?.toString()
            mSpecimenResult?.specimenName = mLabTestMasterResult?.specimenName
        }
        testDetail.specimenId = mSpecimenResult?.specimenId
        testDetail.specimenName = mSpecimenResult?.specimenName
        testDetail.testCode = mLabTestMasterResult?.testCode

        if (mSpecimenResult == null && mOrderType == "Lab") {
            tvSpecimenLabel?.error = getString(R.string.error_message_specimen)
        } else if (mCollectFrom == null && mOrderType == "Lab") {
            tvCollectFromLabel?.error = getString(R.string.error_message_collect_from)
        } else if (mSelectedTime == null && mLabTestMasterResult?.isEdit != true && mOrderType == "Lab") {
            tvDateAndTimeLabel?.error = getString(R.string.error_message_date_time)
        } else {
            // Editing removes the last entry with this testId and appends the rebuilt test at the
            // end of the list. The shared diagnosis list is then recomputed from the tests through
            // OrderUtil, listeners are told by EventBus, and only this screen is popped.
            if (mLabTestMasterResult?.isEdit == true) {
                val index = OrdersSingleton.getTestDetailList()
                    ?.indexOfLast { it.testId == mLabTestMasterResult?.testId }
                OrdersSingleton.getTestDetailList()?.removeAt(index ?: -1)
                OrdersSingleton.getTestDetailList()?.add(testDetail)
                OrdersSingleton.addTestDetailList(OrdersSingleton.getTestDetailList())
                OrderUtil().getCommonListForTests()
                    .let { OrdersSingleton.updateLocalDiagnoseList(it) }

                EventBus.getDefault().post(MessageEvent(key = "TestDetailsFragment"))
                parentFragmentManager.popBackStack();
            } else {
                // A new test starts a fresh list or is appended to the existing one. Two
                // back-stack entries are popped: this screen and the one that opened it.
                if (OrdersSingleton.getTestDetailList()?.isEmpty() == true) {
                    val newOrderTestsList = ArrayList<LabTestDc>()
                    newOrderTestsList.add(testDetail)
                    OrdersSingleton.addTestDetailList(newOrderTestsList)
                } else {
                    OrdersSingleton.getTestDetailList()?.add(testDetail)
                    OrdersSingleton.addTestDetailList(OrdersSingleton.getTestDetailList())
                }

                OrderUtil().getCommonListForTests()
                    .let { OrdersSingleton.updateLocalDiagnoseList(it) }

                EventBus.getDefault().post(MessageEvent(key = "TestDetailsFragment"))
                parentFragmentManager.popBackStack();
                parentFragmentManager.popBackStack();
            }
        }
    }

    /**
     * Registered only while started, so events posted while this fragment is stopped are not
     * delivered to it.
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
     * Delivered on the main thread, so views can be updated directly. Only the
     * "OrderDiagnosesFragmentTest" key is handled, and its dataList is treated as the picked
     * diagnoses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        if (event?.key == "OrderDiagnosesFragmentTest") {
            val diagnoses = event.dataList as ArrayList<GetPatientDiagnosesResult>
            getOrderDiagnosesResult(diagnoses)
        }
    }

    /**
     * Restores the toolbar and bars after the diagnosis picker closes. An empty or null list is
     * ignored and the previous diagnoses stay. A non-empty list replaces them and sets
     * isFromOrderDiagnoses.
     */
    private fun getOrderDiagnosesResult(diagnoses: ArrayList<GetPatientDiagnosesResult>?) {
        setTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }
        if (!diagnoses.isNullOrEmpty()) {
            isFromOrderDiagnoses = true
            viewSeparator?.visibility = View.VISIBLE
            mDiagnosisAdapter?.setResults(diagnoses)
            showHideViews()
        }
    }

    /**
     * Re-applies the toolbar and hides the bars each time the screen resumes, since other screens
     * may have changed them.
     */
    override fun onResume() {
        super.onResume()
        setTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }
    }
}
