package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.basic.MessageEvent
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.orders.AddMissingInfoRequest
import com.cyvimex.avalon.core.models.orders.GetLabTestHotResult
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult
import com.cyvimex.avalon.core.models.orders.MissingInfoRequestBody
import com.cyvimex.avalon.core.models.orders.MissingInfoResponse
import com.cyvimex.avalon.core.models.orders.RadTestDC
import com.cyvimex.avalon.core.models.orders.respnse.LabOrderResponse
import com.cyvimex.avalon.core.models.orders.respnse.RadiologyOrderResponse
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import com.cyvimex.avalon.core.models.tests.GetLabOrderLocationsResult
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult
import com.cyvimex.avalon.core.models.tests.LabOrderLocationBody
import com.cyvimex.avalon.core.models.tests.LabOrderLocationsList
import com.cyvimex.avalon.core.models.tests.LabTestDc
import com.cyvimex.avalon.core.models.tests.OrdersLabDc
import com.cyvimex.avalon.core.models.tests.OrdersLabRequest
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem
import com.cyvimex.avalon.core.models.tests.OrdersRadiologyRequest
import com.cyvimex.avalon.core.moduleUtil.OrderUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton.INSTANCE as OrdersSingleton
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.viewModels.DiagnosesViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.SelectedDxAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.SelectedTestAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.MissingInfoBottomSheet
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.SignOrDraftBottomSheet
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnCreateOrderListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnDxRemoveListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnTestItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.RadiologySheetListeners
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the listener interfaces so that child fragments, bottom sheets and adapters can call
 * back into this screen. Most callbacks reapply the toolbar, hide the bottom bar and hide the
 * activity header, because the summary becomes the visible screen again when a child returns.
 */
class OrderSummaryFragment : BaseFragment(), OnDxRemoveListener,
    ChooseOrderClickListener, OnTestItemClickListener, OnCreateOrderListener, RadiologySheetListeners,
    OnBackListener, OnAppointmentCancelClick {

    /**
     * Root view inflated in onCreateView. Besides finding the child views, onBackPressed puts the
     * back-key listener on it, so it must be set before that method runs.
     */
    private var mView: View? = null

    private lateinit var mProviderNotesViewModel: ProviderNotesViewModel

    private lateinit var mInsuranceViewModel: InsuranceViewModel

    private lateinit var mDiagnosesViewModel: DiagnosesViewModel

    /**
     * Gives the permission check (getAddLabOrders) that the sign button runs before it does
     * anything else.
     */
    private var userSettingsUtils = UserSettingsUtils()

    /**
     * Bill type copied from OrdersSingleton. When it is null, the header has no "Bill to" part,
     * and createLabOrder and createRadiologyOrder refuse to build a request when it is null or
     * empty.
     */
    private var mBillTo: String? = null

    /**
     * Primary insurance from the singleton. A null insurance, or a null id or payer id inside it,
     * is sent as "0" in both the order body and the missing-info body. The same rule holds for the
     * secondary and tertiary fields below.
     */
    private var mInsurancesPrimaryResult: GetInsurancesDetailedResult? = null

    private var mInsurancesSecondaryResult: GetInsurancesDetailedResult? = null

    private var mInsurancesTertiaryResult: GetInsurancesDetailedResult? = null

    // Views.

    private var btnSignOrder: AvalonPrimaryButton? = null

    private var clAddOrder: ConstraintLayout? = null

    private var tvDetails: TextView? = null
    private var llOrderSummary: LinearLayout? = null
    private var llOrderDetailsView: LinearLayout? = null

    private var llDiagnoses: LinearLayout? = null
    private var llAddDiagnoses: LinearLayout? = null
    private var viewSeparator: View? = null
    private var rvDiagnoses: RecyclerView? = null

    private var llTest: LinearLayout? = null
    private var llAddTest: LinearLayout? = null
    private var tvAddTest: TextView? = null
    private var rvTests: RecyclerView? = null
    private var viewSeparatorTest: View? = null

    // Diagnosis Adapters.

    private var mDiagnosisAdapter: SelectedDxAdapter? = null

    // Tests Adapters.

    private var mSelectedTestAdapter: SelectedTestAdapter? = null

    /**
     * Cached laboratory for Lab orders. setLabRadName overwrites its id, name and diagnosis rule
     * with the values of an existing order. Its attachedDiagnosisType "ANY" makes at least one
     * diagnosis required before a Lab order can be saved.
     */
    private var mLaboratoryResult: GetLaboratoryResult? = null

    /**
     * Cached radiology lab. For non-Lab orders it supplies the laboratory id, name and labType in
     * the request bodies.
     */
    private var mRadiologyLabResult: GetRadiologyLabResult? = null

    /**
     * Cached ordering provider. Its providerIdE becomes the provider id in both request bodies,
     * and its full name, or first name and lastNameE, appears in the header.
     */
    private var mERXProviderResult: GetERXProviderResult? = null

    /**
     * Location that observeLabOrderLocationList picked from the service response. It is also
     * copied into the singleton, which is where getOrderBody and getOrderMissingInfoBody read the
     * location id from.
     */
    private var mLabOrderLocationsResult: GetLabOrderLocationsResult? = null

    /**
     * Argument keys. They are instance members, so newInstance in the companion reads them through
     * the fragment it has just created, and onCreate reads them back with the same keys.
     */
    private val ORDER_TYPE = "ORDER_TYPE"
    private val ORDER_ITEM = "ORDER_ITEM"

    private lateinit var mSharedPreference: SharedPreferencesHelper

    /**
     * Either "Lab" or "Radiology", compared as a literal string everywhere. In getOrderBody,
     * getOrderMissingInfoBody and the click logging, any value other than "Lab" takes the
     * radiology branch.
     */
    private var mOrderType: String? = null
    /**
     * Non-null only when the second newInstance overload opened an existing order. It selects the
     * edit behavior: the original create date and order ids, matching the saved location, and
     * read-only mode for orders that are not drafts.
     */
    private var mOrdersItem: OrdersListResponseItem? = null

    private lateinit var mOrderViewModel: OrderViewModel

    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel

    private var tvAddDx: TextView? = null

    private var llSummaryView: LinearLayout? = null
    private var mProgressBar: ProgressBar? = null
    private var tvLabSummary: TextView? = null
    private var ivArrowRightLab: ImageView? = null
    private var ivDxPlus: ImageView? = null
    private var ivTestPlus: ImageView? = null

    /**
     * Shimmer placeholder. It is shown while the location list loads and hidden by the location
     * observer, or by the DONE and ERROR loader states.
     */
    private var shimmerStatus: ShimmerRecyclerView? = null

    /**
     * Refreshes the cached singleton values, builds the body with the given status and wraps it
     * with the logged-in user. The request goes on only if both the bill type and the lab test
     * list are non-empty. For example, if tests are attached but no bill type is set, the user
     * still gets the "Please add test" message.
     */
    private fun createLabOrder(orderStatus: String) {
        initializeSingletons()

        val ordersLabDc = getOrderBody(orderStatus)

        val ordersLabRequest = OrdersLabRequest()

        ordersLabRequest.loggedInUser = androidApplication.loggedInUser

        ordersLabRequest.ordersLabDc = ordersLabDc

        if (!ordersLabDc.billTypeName.isNullOrEmpty() && !ordersLabDc.labTestDc.isNullOrEmpty()) {
            signOrDraftLabOrder(ordersLabRequest)
        } else {
            notify("Please add test to save order")
        }
    }


    /**
     * Opens the draft/sign bottom sheet with the current type. The user's choice comes back
     * through onLabOrderClickListener or the radiology listeners. For any type other than "Lab" or
     * "Radiology", nothing is shown.
     */
    private fun createOrder() {
        if (mOrderType == "Lab") {
            val bottomSheetFragment = SignOrDraftBottomSheet(this, "Lab")
            bottomSheetFragment.show(
                parentFragmentManager,
                "SignOrDraftBottomSheet"
            )
        } else if (mOrderType == "Radiology") {
            val bottomSheetFragment = SignOrDraftBottomSheet(this, "Radiology")
            bottomSheetFragment.show(
                parentFragmentManager,
                "SignOrDraftBottomSheet"
            )
        }
    }

    /**
     * Radiology version of createLabOrder. It checks radTestDc, which getOrderBody builds from the
     * singleton's test list through getRadTestDcFromTest, together with the bill type.
     */
    private fun createRadiologyOrder(orderStatus: String) {

        initializeSingletons()

        val ordersLabDc = getOrderBody(orderStatus)

        val ordersRadiologyRequest = OrdersRadiologyRequest()

        ordersRadiologyRequest.loggedInUser = androidApplication.loggedInUser

        ordersRadiologyRequest.inputParamDC = ordersLabDc

        if (!ordersLabDc.billTypeName.isNullOrEmpty() && !ordersLabDc.radTestDc.isNullOrEmpty()) {
            signOrDraftRadiologyOrder(ordersRadiologyRequest)
        } else {
            notify("Please add test to save order")
        }

    }

    /**
     * Changes the look and the click handling together, so a grey button cannot still respond to
     * taps.
     */
    private fun disableButton() {
        btnSignOrder?.showAsDisableButton()
        btnSignOrder?.disableClick()
    }

    private fun enableButton() {
        btnSignOrder?.showAsEnableButton()
        btnSignOrder?.enableClick()
    }

    /**
     * Linear scan that skips null entries and returns the first location whose id equals the one
     * given. For example, with ids [3, 5, 5] and 5 it returns the first entry with id 5, and with
     * no match it returns null.
     */
    private fun findMatchingLocation(_ordersLocID: Int, _labOrderLocationsResult: ArrayList<out GetLabOrderLocationsResult?>): GetLabOrderLocationsResult? {
        val matchingLocations: ArrayList<GetLabOrderLocationsResult> = ArrayList()

        for (locationsResult in _labOrderLocationsResult) {
            if (locationsResult != null && locationsResult.id == _ordersLocID) {
                matchingLocations.add(locationsResult)
            }
        }

        return if (matchingLocations.isEmpty()) {
            null
        } else {
            matchingLocations[0]
        }
    }

    private fun getLabOrderBody(): OrdersLabRequest {
        var body = OrdersLabRequest()

        body.loggedInUser = androidApplication.loggedInUser

        body.ordersLabDc = OrdersLabDc()

        return body
    }

    /**
     * The laboratory id is sent as text. A null id turns into the string "null" through Kotlin's
     * nullable toString.
     */
    private fun getLabOrderLocationBody(labId: Int?): LabOrderLocationBody {
        var labOrderLocationBody: LabOrderLocationBody = LabOrderLocationBody()
        labOrderLocationBody.laboratoryId = labId.toString()
        labOrderLocationBody.loggedInUser = androidApplication.loggedInUser
        return labOrderLocationBody
    }

    /**
     * Shows the shimmer before it starts the request. The response arrives in the
     * mLabOrderLocationList observer, which hides the shimmer again. A base URL or token that is
     * missing from preferences is passed on as the text "null".
     */
    private fun getLabOrderLocationList(labId: Int?) {
        shimmerStatus?.visibility = View.VISIBLE
        val body = getLabOrderLocationBody(labId)
        val baseUrl: String = mSharedPreference.getValueString("KEY_BASE_URL").toString()
        val mAccessToken: String =
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK").toString()
        mOrderViewModel.getLabOrderLocationListService(
            baseUrl.toString(),
            mAccessToken.toString(), body
        )
    }

    /**
     * Strips the base URL at its first "/charge" and keeps only the part before it. For example,
     * "host/api/charge/x" becomes "host/api", and a URL without "/charge" is used whole. If no
     * base URL is stored, no request is sent. The response is handled by the mMissingInfoResponse
     * observer.
     */
    private fun getMissingInfo() {
        val baseUrl: String? = mSharedPreference.getValueString("KEY_BASE_URL")
        baseUrl?.split("/charge")?.get(0)?.let { url ->
            val mAccessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
            mOrderViewModel.missingInfoService(
                url,
                mAccessToken.toString(),
                getOrderMissingInfoBody()
            )
        }
    }


    /**
     * Builds the single OrdersLabDc body used for both order types, reading first from the freshly
     * refreshed singleton values. For example, a primary insurance with patientInsuranceId 12 and
     * no payer gives primaryInsuranceId "12" and primaryInsPlanId "0".
     */
    private fun getOrderBody(orderStatus: String?): OrdersLabDc {

        initializeSingletons()

        val ordersLabDc = OrdersLabDc()

        // Lab orders send the singleton's LabTestDc list as they are. Every other type sends them
        // converted into RadTestDC entries, with the radiology lab's id.
        if (mOrderType == "Lab") {
            ordersLabDc.labTestDc = OrdersSingleton.getTestDetailList()
            ordersLabDc.laboratoryId = mLaboratoryResult?.id?.toString()
        } else {
            ordersLabDc.radTestDc = getRadTestDcFromTest()
            ordersLabDc.laboratoryId = mRadiologyLabResult?.id?.toString()
        }

        if (mOrderType == "Lab") {
            ordersLabDc.laboratoryName = mLaboratoryResult?.name
        } else {
            ordersLabDc.laboratoryName = mRadiologyLabResult?.name
        }

        // Fills in the date, time and order id fields that match the type; the rules are in
        // setLabRadOrderTime.
        setLabRadOrderTime(ordersLabDc)

        ordersLabDc.orderingProviderId = mERXProviderResult?.providerIdE?.toString()
        ordersLabDc.billTypeName = mBillTo

        ordersLabDc.primaryInsuranceId =
            if (mInsurancesPrimaryResult?.patientInsuranceId != null) {
                mInsurancesPrimaryResult?.patientInsuranceId?.toString()
            } else {
                "0"
            }

        ordersLabDc.primaryInsPlanId = if (mInsurancesPrimaryResult?.payer?.payerId != null) {
            mInsurancesPrimaryResult?.payer?.payerId.toString()
        } else {
            "0"
        }

        ordersLabDc.secondaryInsuranceId =
            if (mInsurancesSecondaryResult?.patientInsuranceId != null) {
                mInsurancesSecondaryResult?.patientInsuranceId?.toString()
            } else {
                "0"
            }

        ordersLabDc.secondaryInsPlanId =
            if (mInsurancesSecondaryResult?.payer?.payerId != null) {
                mInsurancesSecondaryResult?.payer?.payerId.toString()
            } else {
                "0"
            }

        ordersLabDc.tertiaryInsuranceId = if (mInsurancesTertiaryResult?.patientInsuranceId
            != null
        ) {
            mInsurancesTertiaryResult?.patientInsuranceId?.toString()
        } else {
            "0"
        }

        ordersLabDc.tertiaryInsPlanId = if (mInsurancesTertiaryResult?.payer?.payerId != null) {
            mInsurancesTertiaryResult?.payer?.payerId.toString()
        } else {
            "0"
        }

        // Comma-separated ids of the selected diagnoses, for example "4, 9".
        ordersLabDc.patientDiagnosisIDs = getSelectedDx()


        ordersLabDc.patientId = getClinicalOverviewActivity().searchPatient?.patientId

        // A location counts only when both its id and its text are present. Otherwise "0" is sent,
        // which is also the case when the location response was empty.
        val labOrderLocations = OrdersSingleton.getLabOrderLocationsResult()

        var location: String? = ""

        if (labOrderLocations?.id != null && labOrderLocations.text != null) {
            location = labOrderLocations.id?.toString()
        } else {
            location = "0"
        }


        ordersLabDc.locationId = location

        // Existing orders keep their vOrderNo, which is sent as null if the item has none. New
        // orders send "0".
        ordersLabDc.orderNo = if (mOrdersItem != null) {
            mOrdersItem?.vOrderNo
        } else {
            "0"
        }

        ordersLabDc.orderStatus = orderStatus

        return ordersLabDc
    }


    /**
     * Builds the body for the missing-info check. It uses the same insurance "0" rules and the
     * same location rule as getOrderBody, and it always marks the patient as not confidential. The
     * lab type and laboratory id come from the laboratory for "Lab" and from the radiology lab for
     * every other type.
     */
    private fun getOrderMissingInfoBody(): MissingInfoRequestBody {

        val body = MissingInfoRequestBody()

        body.primaryInsuranceID = if (mInsurancesPrimaryResult?.patientInsuranceId != null) {
            mInsurancesPrimaryResult?.patientInsuranceId?.toString()
        } else {
            "0"
        }

        body.primaryPlanID = if (mInsurancesPrimaryResult?.payer?.payerId != null) {
            mInsurancesPrimaryResult?.payer?.payerId.toString()
        } else {
            "0"
        }

        body.secondaryInsuranceID = if (mInsurancesSecondaryResult?.patientInsuranceId != null) {
            mInsurancesSecondaryResult?.patientInsuranceId?.toString()
        } else {
            "0"
        }

        body.secondaryPlanID = if (mInsurancesSecondaryResult?.payer?.payerId != null) {
            mInsurancesSecondaryResult?.payer?.payerId.toString()
        } else {
            "0"
        }

        body.tertiaryInsuranceID = if (mInsurancesTertiaryResult?.patientInsuranceId != null) {
            mInsurancesTertiaryResult?.patientInsuranceId?.toString()
        } else {
            "0"
        }

        body.tertiaryPlanID = if (mInsurancesTertiaryResult?.payer?.payerId != null) {
            mInsurancesTertiaryResult?.payer?.payerId.toString()
        } else {
            "0"
        }

        body.billType = mBillTo

        body.patientID = getClinicalOverviewActivity().searchPatient?.patientId

        body.bPatientConfidential = false

        val labOrderLocations = OrdersSingleton.getLabOrderLocationsResult()

        var location: String? = ""

        if (labOrderLocations?.id != null && labOrderLocations.text != null) {
            location = labOrderLocations.id?.toString()
        } else {
            location = "0"
        }

        body.locationID = location

        body.labType = if (mOrderType == "Lab") {
            mLaboratoryResult?.labType
        } else {
            mRadiologyLabResult?.labType
        }

        body.laboratoryID = if (mOrderType == "Lab") {
            mLaboratoryResult?.id?.toString()
        } else {
            mRadiologyLabResult?.id?.toString()
        }

        body.providerID = mERXProviderResult?.providerIdE?.toString()

        body.userID = androidApplication.loggedInUser.userId

        return body

    }

    /**
     * Converts each test in the singleton into a RadTestDC. testCode becomes cPTCode, testId
     * becomes procedureID, and fillerInstructions becomes orderInstructions, while the diagnosis
     * id is left empty. A null test list gives an empty list, which createRadiologyOrder then
     * rejects.
     */
    private fun getRadTestDcFromTest(): ArrayList<RadTestDC> {
        val radTestList: ArrayList<RadTestDC> = ArrayList<RadTestDC>()
        OrdersSingleton.getTestDetailList()?.let { labTestList ->
            for (labTest in labTestList) {
                val radTestDC = RadTestDC()
                radTestDC.cPTCode = labTest.testCode
                radTestDC.patientDiagnosisIDs = labTest.patientDiagnosisIDs
                radTestDC.orderName = labTest.testName
                radTestDC.procedureID = labTest.testId
                radTestDC.dietName = labTest.diet
                radTestDC.urgencyName = labTest.urgency
                radTestDC.orderDetailID = labTest.orderDetailID
                radTestDC.patientInstructions = labTest.patientInstructions
                radTestDC.dietName = labTest.diet
                radTestDC.orderInstructions = labTest.fillerInstructions
                radTestDC.category = labTest.category
                radTestDC.diagnosisId = ""

                radTestList.add(radTestDC)
            }
        }
        return radTestList
    }

    /**
     * Joins the diagnosis ids with ", " and then removes the separator after the last one. For
     * example, ids 4 and 9 give "4, 9, " and then "4, 9". A null or empty selection gives an empty
     * string.
     */
    private fun getSelectedDx(): String {
        var result = ""

        val resultDx = OrdersSingleton.getSelectedLocalDiagnoses()

        if (resultDx != null) {
            for (dx in resultDx) {
                result = result + dx.patientDiagnosesId + ", "
            }
        }

        if (result.endsWith(", ")) {
            result = result.removeSuffix(", ")
        }

        // Also drops a single trailing comma that has no space after it.
        if (result.endsWith(",")) {
            result = result.removeSuffix(",")
        }

        return result
    }

    /**
     * Must run before any observer is attached. The insurance, diagnoses, provider-notes and
     * clinical view models are scoped to the activity, so they are shared with the other fragments
     * there. OrderViewModel is scoped to this fragment. If there is no activity, the
     * activity-scoped lateinit fields stay unset, and reading them later throws.
     */
    private fun initViewModels() {

        activity?.let { act ->

            mProviderNotesViewModel = ViewModelProvider(
                act,
                viewModelFactory
            ).get(ProviderNotesViewModel::class.java)


            mInsuranceViewModel = ViewModelProvider(
                act,
                viewModelFactory
            ).get(InsuranceViewModel::class.java)

            mDiagnosesViewModel = ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(DiagnosesViewModel::class.java)

            mClinicalOverviewViewModel = ViewModelProvider(
                act,
                viewModelFactory
            ).get(ClinicalOverviewViewModel::class.java)
        }

        mOrderViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(OrderViewModel::class.java)

        // Preferences are only available from here on, so every base-URL or token read must happen
        // after onViewCreated.
        mSharedPreference = SharedPreferencesHelper(requireContext())

    }

    /**
     * Refreshes the laboratory, provider, insurances and bill type from the singleton just before
     * a body is built. It does not touch the radiology lab or the location; setResults and the
     * location observer keep those.
     */
    private fun initializeSingletons() {

        mLaboratoryResult = OrdersSingleton.getLaboratoryResult()

        mERXProviderResult = OrdersSingleton.getProviderByUSerIDResult()

        mInsurancesPrimaryResult = OrdersSingleton.getInsurancesPrimaryResult()

        mInsurancesSecondaryResult = OrdersSingleton.getInsurancesSecondaryResult()

        mInsurancesTertiaryResult = OrdersSingleton.getInsurancesTertiaryResult()

        mBillTo = OrdersSingleton.getBillTo()
    }


    private fun observeAddEditLabOrder() {

        mOrderViewModel.mAddEditLabOrderResult.observe(viewLifecycleOwner, Observer {

            it.getContentIfNotHandled()

        })

    }

    private fun observeAddEditRadiologyOrder() {


        mOrderViewModel.mAddEditRadiologyOrder.observe(viewLifecycleOwner, Observer {

            it.getContentIfNotHandled()

        })

    }

    /**
     * Observed with the view lifecycle as owner, so this observer is removed with this fragment's
     * view. The state is set to DONE before the message is shown.
     */
    private fun observeInsuranceServicesError() {

        mInsuranceViewModel.errorService.observe(viewLifecycleOwner, Observer { t ->

            try {
                mInsuranceViewModel.updateState(State.DONE)

                if (!t.message.isNullOrEmpty()) {
                    // The non-null assertion is covered by the isNullOrEmpty check just above it.
                    notify(t.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

    }

    /**
     * Chooses the location for the header and the request bodies. When an existing order is open,
     * the entry whose id matches its iLocID is used, and null if none matches or iLocID is null. A
     * new order takes the first entry, and an empty or null list gives null. For example, iLocID 7
     * with ids [2, 7] picks the second entry.
     */
    private fun observeLabOrderLocationList() {
        mOrderViewModel.mLabOrderLocationList.observe(viewLifecycleOwner, Observer {

            it?.getContentIfNotHandled()?.let { response ->

                shimmerStatus?.visibility = View.GONE

                val result: GetLabOrderLocationsResult? =
                    if (!response.getLabOrderLocationsList.isNullOrEmpty()) {
                        if (mOrdersItem != null) {
                            mOrdersItem?.iLocID?.toInt()?.let { locId ->
                                findMatchingLocation(locId, response.getLabOrderLocationsList!!)
                            }
                        } else {
                            response.getLabOrderLocationsList?.get(0)
                        }
                    } else {
                        null
                    }

                mLabOrderLocationsResult = result

                // Stored in the singleton as well, because getOrderBody and
                // getOrderMissingInfoBody read the location from there and not from the field.
                OrdersSingleton.setLabOrderLocationsResult(result)

                setHeaderDetails()

            }
        })

        // Second step of signing. If the response lists missing content, a MissingInfoBottomSheet
        // opens, but only when a patient id is available. Otherwise the order is built at once
        // with status "Signed": as a lab order for "Lab", and as a radiology order for any other
        // type.
        mOrderViewModel.mMissingInfoResponse.observe(viewLifecycleOwner, Observer {

            it?.getContentIfNotHandled()?.let { response ->

                if (!response.content.isNullOrEmpty()) {
                    val bottomSheetFragment =
                        getClinicalOverviewActivity().searchPatient?.patientId?.let { patientId ->
                            MissingInfoBottomSheet(this, response, patientId)
                        }
                    bottomSheetFragment?.show(parentFragmentManager, "missingInfoBottomSheet")
                } else {
                    if (mOrderType == "Lab") {
                        createLabOrder("Signed")
                    } else {
                        createRadiologyOrder("Signed")
                    }
                }
            }
        })
    }

    /**
     * The first assignment already covers LOADING and hides the bar for every other state. DONE
     * also hides the shimmer and reveals the summary view, and ERROR hides both loaders and shows
     * the generic error message.
     */
    private fun observeLoaderState() {

        mOrderViewModel.state.observe(viewLifecycleOwner, Observer { state ->

            mProgressBar?.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE

            when (state) {
                State.LOADING -> {
                    mProgressBar?.visibility = View.VISIBLE
                }

                State.DONE -> {
                    shimmerStatus?.visibility = View.GONE
                    mProgressBar?.visibility = View.GONE
                    llSummaryView?.visibility = View.VISIBLE
                }

                State.ERROR -> {
                    shimmerStatus?.visibility = View.GONE
                    mProgressBar?.visibility = View.GONE
                    notify(getString(R.string.something_went_wrong_message))
                }

                else -> {}
            }
        })

    }

    /**
     * Also tied to the view lifecycle. State is set to DONE after the message is shown.
     */
    private fun observeServicesError() {

        mOrderViewModel.errorService.observe(viewLifecycleOwner, Observer { t ->

            try {

                t.toString()

                if (!t.message.isNullOrEmpty()) {
                    notify(t.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }

                mOrderViewModel.updateState(State.DONE)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

    }

    /**
     * Not the framework callback: it puts a key listener on the root view, which only gets key
     * events while it has focus. That is why the view is made focusable in touch mode and asked
     * for focus.
     */
    private fun onBackPressed() {
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        mView?.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.action == KeyEvent.ACTION_DOWN
            ) {

                // Sends this class's simple name under "requestKey" so that the previous screen
                // can react, then pops the back stack. Any exception is caught, and the key is
                // still consumed.
                try {
                    setFragmentResult(
                        "requestKey", bundleOf(
                            "bundleKey" to OrderSummaryFragment::class.java.simpleName
                        )
                    )
                    parentFragmentManager.popBackStack()
                } catch (e: Exception) {
                    e.toString()
                }

                // Only ACTION_DOWN of the back key is handled and consumed, so one press runs this
                // once; every other key goes on to normal handling.
                return@OnKeyListener true
            }
            false
        })
    }

    /**
     * Shows the singleton's selected diagnoses, and hides the list and its separator when there
     * are none. The edit branch repeats this with a copy of the same list, so the visibility comes
     * out the same.
     */
    private fun setDiagnosesResults() {

        val resultDx = OrdersSingleton.getSelectedLocalDiagnoses()

        if (!resultDx.isNullOrEmpty()) {
            viewSeparator?.visibility = View.VISIBLE
            rvDiagnoses?.visibility = View.VISIBLE
            mDiagnosisAdapter?.setResults(resultDx)
        } else {
            viewSeparator?.visibility = View.GONE
            rvDiagnoses?.visibility = View.GONE
        }

        if (mOrdersItem != null && mOrdersItem?.isEdit == true) {

            val resultList = ArrayList<GetPatientDiagnosesResult>()

            if (resultDx != null) {
                resultList.addAll(resultDx)
            }

            if (mOrdersItem != null && mOrdersItem?.isEdit == true && resultList.size > 0) {
                viewSeparator?.visibility = View.VISIBLE
                rvDiagnoses?.visibility = View.VISIBLE
                mDiagnosisAdapter?.setResults(resultList)
            } else {
                viewSeparator?.visibility = View.GONE
                rvDiagnoses?.visibility = View.GONE
            }

        }
    }

    /**
     * Joins the lab or radiology name, the location text, the provider name and the bill type with
     * " | ". For example, "Lab A | Main | First Last | Bill to: Patient". When the provider has no
     * fullName, the first name and lastNameE are used. If none of the parts are present, the text
     * reads "Add Details". A present lab with a null name adds the text "null".
     */
    private fun setHeaderDetails() {

        var resultString = ""

        if (mOrderType == "Lab") {

            if (mLaboratoryResult != null) {
                resultString = resultString + mLaboratoryResult?.name
            }

        } else if (mOrderType == "Radiology") {
            if (mRadiologyLabResult != null) {
                resultString = resultString + mRadiologyLabResult?.name
            }
        }

        if (mLabOrderLocationsResult != null && mLabOrderLocationsResult?.text != null) {

            resultString = if (resultString.isNotEmpty()) {
                resultString + " | " + mLabOrderLocationsResult?.text
            } else {
                resultString + mLabOrderLocationsResult?.text
            }

        }


        if (mERXProviderResult != null) {

            resultString = if (resultString.isNotEmpty()) {

                if (!mERXProviderResult?.fullName.isNullOrEmpty()) {
                    resultString + " | " + mERXProviderResult?.fullName
                } else {
                    resultString + " | " + mERXProviderResult?.firstName + " " + mERXProviderResult?.lastNameE
                }

            } else {
                if (!mERXProviderResult?.fullName.isNullOrEmpty()) {
                    resultString + mERXProviderResult?.fullName
                } else {
                    resultString + mERXProviderResult?.firstName + " " + mERXProviderResult?.lastNameE
                }
            }

        }

        if (mBillTo != null) {
            resultString = if (resultString.isNotEmpty()) {
                resultString + " | Bill to: " + mBillTo
            } else {
                resultString + "Bill to: " + mBillTo
            }
        }

        if (resultString.isNotEmpty()) {
            tvLabSummary?.visibility = View.VISIBLE
            tvLabSummary?.text = resultString
        } else {
            tvLabSummary?.visibility = View.VISIBLE
            tvLabSummary?.text = "Add Details"
        }

    }

    /**
     * Only existing orders with status "Draft" can still be edited: the plus icons show and the
     * diagnosis and test rows take clicks. Every other status hides them, disables the rows and
     * shows the labels without "Add". New orders only show the arrow and the add area and leave
     * the rest as the layout sets it.
     */
    private fun setInitialFlow() {
        if (mOrdersItem != null) {

            if (mOrdersItem?.vStatus == "Draft") {
                ivArrowRightLab?.visibility = View.GONE
                clAddOrder?.visibility = View.VISIBLE

                ivTestPlus?.visibility = View.VISIBLE
                ivDxPlus?.visibility = View.VISIBLE

                llDiagnoses?.isEnabled = true
                llTest?.isEnabled = true

                tvAddDx?.text = "Add Diagnosis"
                tvAddTest?.text = "Add Test"
            } else {
                ivArrowRightLab?.visibility = View.GONE
                clAddOrder?.visibility = View.GONE

                ivTestPlus?.visibility = View.GONE
                ivDxPlus?.visibility = View.GONE

                llDiagnoses?.isEnabled = false
                llTest?.isEnabled = false

                tvAddDx?.text = "Diagnosis"
                tvAddTest?.text = "Test"
            }

        } else {
            ivArrowRightLab?.visibility = View.VISIBLE
            clAddOrder?.visibility = View.VISIBLE
        }
    }

    /**
     * For an existing order, sets the id, name and diagnosis rule of the order item on the
     * laboratory or radiology object that the singleton returns, and stores that object back. If
     * the singleton holds no laboratory, nothing is set or stored for Lab. An empty radiology name
     * is replaced with "Radiology" so that the header has a name to show.
     */
    private fun setLabRadName() {

        if (mOrdersItem != null) {

            if (mOrderType == "Lab") {

                mLaboratoryResult = OrdersSingleton.getLaboratoryResult()

                mLaboratoryResult?.id = mOrdersItem?.iLaboratoryID

                mLaboratoryResult?.name = mOrdersItem?.vLaboratoryName

                mLaboratoryResult?.attachedDiagnosisType = mOrdersItem?.attachDiagnosisWith

                mLaboratoryResult?.let {
                    OrdersSingleton.setLaboratoryResult(it)
                }

            } else if (mOrderType == "Radiology") {

                mRadiologyLabResult = OrdersSingleton.getRadiologyItem()

                mRadiologyLabResult?.id = mOrdersItem?.iLaboratoryID

                mRadiologyLabResult?.name = mOrdersItem?.vLaboratoryName

                mRadiologyLabResult?.attachedDiagnosisType = mOrdersItem?.attachDiagnosisWith

                if (mRadiologyLabResult?.name == "") {
                    mRadiologyLabResult?.name = "Radiology"
                }

                OrdersSingleton.setRadiologyItem(mRadiologyLabResult)
            }

        }

    }

    /**
     * An edited order keeps its original create date, parsed with the pattern
     * "yyyy-MM-dd'T'HH:mm:ss". A new order uses the current time with offset 0. Date and time
     * always get the same value. Lab writes labDate, labTime and orderID; other types write date,
     * time and orderRadID. The id is 0 for new orders.
     */
    private fun setLabRadOrderTime(ordersLabDc: OrdersLabDc) {
        if (mOrderType == "Lab") {

            if (mOrdersItem != null) {

                ordersLabDc.labDate =
                    CalenderUtil.getCureDate(
                        CalenderUtil.getCurrentTimeWithOffset(
                            CalenderUtil.convertZonedDateToMillis(
                                mOrdersItem?.dCreateDate,
                                "yyyy-MM-dd'T'HH:mm:ss"
                            )
                        ).toString()
                    )

                ordersLabDc.labTime =
                    CalenderUtil.getCureDate(
                        CalenderUtil.getCurrentTimeWithOffset(
                            CalenderUtil.convertZonedDateToMillis(
                                mOrdersItem?.dCreateDate,
                                "yyyy-MM-dd'T'HH:mm:ss"
                            )
                        ).toString()
                    )
            } else {

                ordersLabDc.labDate =
                    CalenderUtil.getCureDate(CalenderUtil.getCurrentTimeWithOffset(0L).toString())

                ordersLabDc.labTime =
                    CalenderUtil.getCureDate(CalenderUtil.getCurrentTimeWithOffset(0L).toString())
            }

            // An existing order keeps its iOrderID, which can be null. A new order sends 0.
            ordersLabDc.orderID = if (mOrdersItem != null) {
                mOrdersItem?.iOrderID
            } else {
                0
            }

        } else {

            if (mOrdersItem != null) {
                ordersLabDc.date =
                    CalenderUtil.getCureDate(
                        CalenderUtil.getCurrentTimeWithOffset(
                            CalenderUtil.convertZonedDateToMillis(
                                mOrdersItem?.dCreateDate,
                                "yyyy-MM-dd'T'HH:mm:ss"
                            )
                        ).toString()
                    )

                ordersLabDc.time =
                    CalenderUtil.getCureDate(
                        CalenderUtil.getCurrentTimeWithOffset(
                            CalenderUtil.convertZonedDateToMillis(
                                mOrdersItem?.dCreateDate,
                                "yyyy-MM-dd'T'HH:mm:ss"
                            )
                        ).toString()
                    )
            } else {
                ordersLabDc.date =
                    CalenderUtil.getCureDate(CalenderUtil.getCurrentTimeWithOffset(0L).toString())

                ordersLabDc.time =
                    CalenderUtil.getCureDate(CalenderUtil.getCurrentTimeWithOffset(0L).toString())
            }

            ordersLabDc.orderRadID =
                if (mOrdersItem != null) mOrdersItem?.iOrderID else 0

        }
    }

    /**
     * Sets the edit or read-only state and reloads every cached value from the singleton. With
     * isComplete false it asks for the location list, and the header is built later by the
     * location observer. With true it only rebuilds the header. The lab id sent is 0 for a Lab
     * order without a laboratory, null for radiology without a lab, and 0 for other types.
     */
    private fun setResults(isComplete: Boolean) {

        setInitialFlow()

        mLaboratoryResult = OrdersSingleton.getLaboratoryResult()

        mRadiologyLabResult = OrdersSingleton.getRadiologyItem()

        mERXProviderResult = OrdersSingleton.getProviderByUSerIDResult()

        mLabOrderLocationsResult = OrdersSingleton.getLabOrderLocationsResult()

        mInsurancesPrimaryResult = OrdersSingleton.getInsurancesPrimaryResult()

        mInsurancesSecondaryResult = OrdersSingleton.getInsurancesSecondaryResult()

        mInsurancesTertiaryResult = OrdersSingleton.getInsurancesTertiaryResult()

        mBillTo = OrdersSingleton.getBillTo()


        if (!isComplete) {

            getLabOrderLocationList(
                if (mOrderType == "Lab") {
                    if (mLaboratoryResult != null) mLaboratoryResult?.id else 0
                } else if (mOrderType == "Radiology") {
                    mRadiologyLabResult?.id
                } else {
                    0
                }
            )
        }else{
            setHeaderDetails()
        }

    }

    /**
     * Lets diagnoses be removed unless the order's status equals the "signed" title string. A new
     * order has no status, so its adapter is editable.
     */
    private fun setSearchDiagnosesAdapter() {

        mDiagnosisAdapter = SelectedDxAdapter(
            requireContext(),
            if (mOrdersItem?.vStatus != requireContext().getString(R.string.title_signed)) {
                true
            } else {
                false
            }
        )

        rvDiagnoses?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mDiagnosisAdapter
        }

        mDiagnosisAdapter?.onRemoveListener(this)
    }


    /**
     * Same rule as the diagnosis adapter: tests can be removed unless the order is signed. The
     * remove callbacks arrive in onRemoveTestListener.
     */
    private fun setSelectedTestAdapterAdapter() {

        mSelectedTestAdapter = SelectedTestAdapter(
            requireContext(),
            if (mOrdersItem?.vStatus != requireContext().getString(R.string.title_signed)) {
                true
            } else {
                false
            }
        )

        rvTests?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mSelectedTestAdapter
        }

        mSelectedTestAdapter?.onRemoveListener(this)
    }

    /**
     * The sign button is enabled only while the singleton holds at least one test. This is the
     * only place besides onRemoveTestListener that enables it after btnAddOrder disabled it.
     */
    private fun setTestsResults() {

        val resultDx = OrdersSingleton.getTestDetailList()

        if (!resultDx.isNullOrEmpty()) {

            viewSeparatorTest?.visibility = View.VISIBLE
            rvTests?.visibility = View.VISIBLE

            mSelectedTestAdapter?.setResults(resultDx)

            enableButton()
        } else {
            viewSeparatorTest?.visibility = View.GONE
            rvTests?.visibility = View.GONE

            disableButton()
        }
    }

    /**
     * Sets a title only for "Lab" or "Radiology". It always hides the bottom bar and every toolbar
     * button and text, so this screen's own button is its only action.
     */
    private fun setTopBar() {

        if (mOrderType == "Lab") {
            showToolBar(
                R.string.lab_order
            )
        } else if (mOrderType == "Radiology") {
            showToolBar(
                R.string.radiology_order
            )
        }

        hideBottomNavBar()

        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    private fun signOrDraftLabOrder(ordersLabRequest: OrdersLabRequest) {
        mSharedPreference.getValueString("KEY_BASE_URL")
        mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
    }


    private fun signOrDraftRadiologyOrder(ordersRadiologyRequest: OrdersRadiologyRequest) {
        mSharedPreference.getValueString("KEY_BASE_URL")
        mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
    }

    /**
     * On tap, the checks run in this order: the add-lab-orders permission, a log event by type, at
     * least one test, and, when the selected lab's attachedDiagnosisType is "ANY", at least one
     * diagnosis. Only then does createOrder open the bottom sheet. For example, a radiology order
     * with rule "ANY" and no diagnoses shows "At least one DX is required".
     */
    private fun btnAddOrder() {

        btnSignOrder?.showButton()

        btnSignOrder?.let {
            it.title = resources.getString(R.string.title_sign_order)
        }

        // Starts out disabled; setTestsResults enables it once tests exist.
        disableButton()

        btnSignOrder?.setOnButtonClickListener {

            if (userSettingsUtils.getAddLabOrders()) {

                if (mOrderType == "Lab"){
                    logEvent("CO_LabOrders_SaveOrder_A", "Orders_Summary_Screen");
                }else{
                    logEvent("CO_RadOrders_SaveOrder_A", "Orders_Summary_Screen");
                }

                val testDetailList = OrdersSingleton.getTestDetailList()

                if (testDetailList != null && testDetailList.isNotEmpty()) {

                    val dxList = OrdersSingleton.getSelectedLocalDiagnoses()

                    if (mOrderType == "Lab") {

                        mLaboratoryResult.toString()

                        if (mLaboratoryResult?.attachedDiagnosisType == "ANY") {

                            if (dxList != null && dxList.size > 0) {
                                createOrder()
                            } else {
                                notify("At least one DX is required for the selected lab.")
                            }

                        } else {
                            createOrder()
                        }

                    } else {

                        if (mRadiologyLabResult?.attachedDiagnosisType == "ANY") {

                            if (dxList != null && dxList.size > 0) {
                                createOrder()
                            } else {
                                notify("At least one DX is required for the selected lab.")
                            }

                        } else {
                            createOrder()
                        }

                    }

                } else {
                    notify("Please attach test to create an order")
                }

            } else {
                DialogInterface.showMessage(
                    requireContext(),
                    "Permission Not Granted",
                    "You do not have the permissions to save or sign an order. Please contact your practice administrator."
                )
            }
        }
    }

    override fun layoutId() = R.layout.fragment_order_summary

    override fun fragment(): BaseFragment = this

    companion object {

        /**
         * Used for new orders. It resets the singleton so that the previous order's tests,
         * diagnoses and selections do not carry over.
         */
        @JvmStatic
        fun newInstance(type: String): OrderSummaryFragment {
            val fragment = OrderSummaryFragment()
            val args = Bundle()
            // The companion can read the private key because it belongs to the same class.
            args.putString(fragment.ORDER_TYPE, type)
            fragment.arguments = args

            OrdersSingleton.resetSingleton()

            return fragment
        }

        /**
         * Used for existing orders. The order item travels as a Parcelable argument, and the
         * singleton is not reset here, so whatever it holds is kept.
         */
        @JvmStatic
        fun newInstance(type: String, ordersListItem: OrdersListResponseItem): OrderSummaryFragment {
            val fragment = OrderSummaryFragment()

            val args = Bundle()

            args.putString(fragment.ORDER_TYPE, type)
            args.putParcelable(fragment.ORDER_ITEM, ordersListItem)

            fragment.arguments = args

            return fragment
        }

    }


    /* Interface implementation */

    override fun onBackClick(model: Any, values: Any?) {
        // The model must be a String, or the cast throws. All three known child screens get the
        // same toolbar and header reset, and other names are ignored.
        when (model as String) {

            "ListTestTabFragment" -> {

                setTopBar()
                hideBottomNavBar()

                if (activity is ClinicalOverviewActivity) {
                    getClinicalOverviewActivity().hideHeader()
                }

            }

            "TestDetailsFragment" -> {

                setTopBar()
                hideBottomNavBar()

                if (activity is ClinicalOverviewActivity) {
                    getClinicalOverviewActivity().hideHeader()
                }

            }

            "OrderDiagnosesFragment" -> {

                setTopBar()
                hideBottomNavBar()

                if (activity is ClinicalOverviewActivity) {
                    getClinicalOverviewActivity().hideHeader()
                }

            }

        }
    }

    /**
     * Reads the type and the optional existing order once. Both stay null when no arguments were
     * passed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            mOrderType = it.getString(ORDER_TYPE)
            mOrdersItem = it.getParcelable(ORDER_ITEM)
        }

    }

    /**
     * Called when a child order screen finishes. For the "CreateOrderFragment_updated" key it
     * passes null to addTestDetailList. It then refreshes with isComplete true, so the header is
     * rebuilt from the cached location without a new request.
     */
    override fun onCreateOrder(any: Any) {

        setTopBar()
        hideBottomNavBar()

        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }

        when (any as String) {

            CreateOrderFragment::class.java.simpleName + "_updated" -> {
                OrdersSingleton.addTestDetailList(null)
            }

        }

        setResults(true)

        setDiagnosesResults()

        setTestsResults()
    }

    /**
     * Injection happens here because viewModelFactory is needed in initViewModels, which
     * onViewCreated calls later. The adapters are attached before onViewCreated fills them with
     * data.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mView = inflater.inflate(R.layout.fragment_order_summary, container, false)

        appComponent.inject(this)

        // Views.

        btnSignOrder = mView?.findViewById(R.id.btnAddOrder)
        clAddOrder = mView?.findViewById(R.id.clAddOrder)
        tvDetails = mView?.findViewById(R.id.tvDetails)
        llOrderSummary = mView?.findViewById(R.id.llOrderSummary)
        llOrderDetailsView = mView?.findViewById(R.id.llOrderDetailsView)
        llDiagnoses = mView?.findViewById(R.id.llDiagnoses)
        llAddDiagnoses = mView?.findViewById(R.id.llAddDiagnoses)
        rvDiagnoses = mView?.findViewById(R.id.rvDiagnoses)
        viewSeparator = mView?.findViewById(R.id.viewSeparator)
        llTest = mView?.findViewById(R.id.llTest)
        llAddTest = mView?.findViewById(R.id.llAddTest)
        tvAddTest = mView?.findViewById(R.id.tvAddTest)
        rvTests = mView?.findViewById(R.id.rvTests)
        viewSeparatorTest = mView?.findViewById(R.id.viewSeparatorTest)
        mProgressBar = mView?.findViewById(R.id.mProgressBar)
        llSummaryView = mView?.findViewById(R.id.llSummaryView)
        tvLabSummary = mView?.findViewById(R.id.tvLabSummary)
        tvAddDx = mView?.findViewById(R.id.tvAddDx)
        ivArrowRightLab = mView?.findViewById(R.id.ivArrowRightLab)
        ivDxPlus = mView?.findViewById(R.id.ivDxPlus)
        ivTestPlus = mView?.findViewById(R.id.ivTestPlus)
        shimmerStatus = mView?.findViewById(R.id.shimmer_view_summary)

        // Setting top bar details
        setTopBar()

        hideBottomNavBar()

        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }

        // Setting up initial views.

        btnAddOrder()

        onBackPressed()

        setSearchDiagnosesAdapter()

        setSelectedTestAdapterAdapter()

        return mView
    }

    /**
     * Drafts are built at once. Signing first goes through getMissingInfo, and the missing-info
     * observer later builds the order with status "Signed".
     */
    override fun onLabOrderClickListener(view: View, any: Any) {

        when (any as String) {

            "LabDraft" -> {
                createLabOrder("Draft")
            }

            "LabSign" -> {
                getMissingInfo()
            }

            "RadiologyDraft" -> {
                createRadiologyOrder("Draft")
            }

            "RadiologySign" -> {
                getMissingInfo()
            }

        }
    }

    /**
     * Runs on the main thread, and only between onStart and onStop, while this fragment is
     * registered. A diagnosis message must carry a list of GetPatientDiagnosesResult, or the cast
     * fails. An empty list leaves the singleton as it is, and a non-empty one is passed through
     * getDxUpdatedList before it is stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {

        when (event?.key) {

            TestDetailsFragment::class.java.simpleName -> {

                setTopBar()

                setTestsResults()

                setDiagnosesResults()
            }

            OrderDiagnosesFragment::class.java.simpleName -> {

                setTopBar()

                val resultList = event.dataList as ArrayList<GetPatientDiagnosesResult>

                if (resultList.isNotEmpty()) {
                    OrdersSingleton.updateLocalDiagnoseList(OrderUtil().getDxUpdatedList(resultList))
                }

                setDiagnosesResults()
            }

        }

    }

    /**
     * Builds a radiology draft directly, without asking for missing info.
     */
    override fun onRadiologyDraftOrderListener(view: View, any: Any) {

        createRadiologyOrder("Draft")

    }

    /**
     * The string chooses the type of draft to build. Values other than "Lab" and "Radiology" do
     * nothing.
     */
    override fun onRadiologyOrderClickListener(view: View, any: Any) {

        if (any as String == "Lab") {
            createLabOrder("Draft")
        } else if (any == "Radiology") {
            createRadiologyOrder("Draft")
        }
    }

    /**
     * Builds a radiology order with the status text "Sign" directly, without the missing-info
     * step.
     */
    override fun onRadiologySignOrderListener(view: View, any: Any) {

        createRadiologyOrder("Sign")

    }

    /**
     * Removes the entry at the adapter position from the adapter's own list and stores that list
     * in the singleton. It then has OrderUtil update the tests for the removed diagnosis id. An
     * out-of-range position throws.
     */
    override fun onRemoveDxListener(adapterPosition: Int, any: Any) {

        val result = any as GetPatientDiagnosesResult

        val resultDx = mDiagnosisAdapter?.getDxList()

        resultDx?.removeAt(adapterPosition)

        OrdersSingleton.updateLocalDiagnoseList(resultDx)

        OrderUtil().updateTestDiagnosisWithGlobal(result.patientDiagnosesId)

        if (!resultDx.isNullOrEmpty()) {

            viewSeparator?.visibility = View.VISIBLE
            rvDiagnoses?.visibility = View.VISIBLE
            mDiagnosisAdapter?.setResults(resultDx)

        } else {
            viewSeparator?.visibility = View.GONE
            rvDiagnoses?.visibility = View.GONE
        }
    }

    /**
     * Removes the test at the adapter position from the singleton's list and stores the list back.
     * Removing the last test hides the list and disables the sign button. An out-of-range position
     * throws.
     */
    override fun onRemoveTestListener(adapterPosition: Int, any: Any) {

        val resultTest = OrdersSingleton.getTestDetailList()

        resultTest?.removeAt(adapterPosition)

        OrdersSingleton.addTestDetailList(resultTest)

        if (!resultTest.isNullOrEmpty()) {

            viewSeparatorTest?.visibility = View.VISIBLE
            rvTests?.visibility = View.VISIBLE
            rvTests?.visibility = View.VISIBLE
            mSelectedTestAdapter?.setResults(resultTest)

            enableButton()
        } else {
            viewSeparatorTest?.visibility = View.GONE
            rvTests?.visibility = View.GONE

            disableButton()
        }
    }

    override fun onResume() {
        super.onResume()
        setTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }
    }

    /**
     * Registering here and unregistering in onStop keep EventBus from delivering to this fragment
     * while it is stopped; the two calls must stay paired.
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
     * The argument must be an AddMissingInfoRequest, or the cast throws.
     */
    override fun onSubmitListener(any: Any) {
        any as AddMissingInfoRequest

        saveMissingInfo(any)
    }

    /**
     * Uses the same base-URL trimming at "/charge" as getMissingInfo. Nothing is sent when no base
     * URL is stored.
     */
    private fun saveMissingInfo(request: AddMissingInfoRequest) {
        val baseUrl: String? = mSharedPreference.getValueString("KEY_BASE_URL")
        baseUrl?.split("/charge")?.get(0)?.let { url ->
            val mAccessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
            mOrderViewModel.addMissingInfoService(
                url,
                mAccessToken.toString(),
                request
            )
        }
    }

    /**
     * Copies the tapped LabTestDc into a GetLabTestHotResult marked as an edit and opens
     * TestDetailsFragment. It also puts the test's diagnoses into the activity-scoped
     * DiagnosesViewModel so that the detail screen can read them. The laboratory is passed for
     * radiology orders too.
     */
    override fun onTestItemClickListener(position: Int, any: Any) {

        any as LabTestDc

        val testHotResult = GetLabTestHotResult()

        testHotResult.bAOERequired = any.bAOERequired
        testHotResult.category = any.category
        testHotResult.collectedBy = any.collectedBy
        testHotResult.collectionDate = any.collectionDate
        testHotResult.collectionUnit = any.collectionUnit
        testHotResult.collectionVolume = any.collectionVolume

        // A null or empty filler instruction is set to "" on the source item, and the copy keeps
        // its default.
        if (any.fillerInstructions != null && any.fillerInstructions!!.length > 0) {
            testHotResult.fillerInstructions = any.fillerInstructions
        } else {
            any.fillerInstructions = ""
        }

        testHotResult.isDeleted = any.isDeleted
        testHotResult.orderDetailID = any.orderDetailID


        mDiagnosesViewModel.updateDiagnoseList(any.testDiagnoses)


        testHotResult.patientDiagnosisIDs = any.patientDiagnosisIDs

        testHotResult.patientInstructions = any.patientInstructions

        // specimenId is parsed as an Int, and a null or empty value becomes 0. Text that is not a
        // number throws here.
        if (any.specimenId != null && any.specimenId!!.length > 0) {
            testHotResult.specimenId = any.specimenId?.toInt()
        } else {
            testHotResult.specimenId = 0
        }

        testHotResult.specimenName = any.specimenName
        testHotResult.testCode = any.testCode
        testHotResult.testId = any.testId
        testHotResult.testName = any.testName


        // Empty diet and urgency values are sent as null, not as empty text.
        if (!any.diet.isNullOrEmpty()) {
            testHotResult.diet = any.diet
        } else {
            testHotResult.diet = null
        }

        if (!any.urgency.isNullOrEmpty()) {
            testHotResult.urgency = any.urgency
        } else {
            testHotResult.urgency = null
        }

        testHotResult.isEdit = true

        mOrderType?.let { orderType ->
            addFragmentUtil(
                TestDetailsFragment.newInstance(
                    orderType,
                    mLaboratoryResult,
                    mERXProviderResult,
                    testHotResult,
                    this,
                    mOrdersItem,
                    false
                )
            )
        }

    }

    /**
     * The order matters: the view models must exist before the observers, and the observers before
     * setResults(false), so that the location response is caught. setLabRadName runs before
     * setResults so that the refreshed cache holds the existing order's lab.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModels()

        observeInsuranceServicesError()

        observeLoaderState()

        observeServicesError()

        observeAddEditLabOrder()

        observeAddEditRadiologyOrder()

        observeLabOrderLocationList()

        llOrderDetailsView?.setOnClickListener {

            if (mOrdersItem?.isEdit == true) {
                // Nothing is opened for the order details.
            }

        }

        // The diagnosis picker opens only when a type is set and a laboratory is cached, and this
        // check is the same for radiology orders.
        llDiagnoses?.setOnClickListener {

            if (mOrderType == "Lab"){
                logEvent("CO_LabOrders_Dt_AddDiagnosis_A", "Orders_Summary_Screen");
            }else{
                logEvent("CO_RadOrders_AddDiagnosis_A", "Orders_Summary_Screen");
            }

            if (mOrderType != null && mLaboratoryResult != null) {
                addFragmentUtil(
                    OrderDiagnosesFragment.newInstance(
                        mOrderType!!,
                        OrdersSingleton.getSelectedLocalDiagnoses(),
                        false,
                        this
                    )
                )
            }

        }


        // The test list opens only when a type, a laboratory and a provider are all cached.
        llTest?.setOnClickListener {

            if (mOrderType == "Lab"){
                logEvent("CO_LabOrders_AddTest_A", "Orders_Summary_Screen");
            }else{
                logEvent("CO_RadOrders_AddTest_A", "Orders_Summary_Screen");
            }

            if (mOrderType != null && mLaboratoryResult != null && mERXProviderResult != null) {
                addFragmentUtil(
                    ListTestTabFragment.newInstance(
                        mOrderType!!, this
                    )
                )
            }

        }

        setLabRadName()

        setResults(false)

        setDiagnosesResults()

        setTestsResults()


        // Result from the test-list tabs. Only "ListTestTabFragment" is handled, and it resets the
        // toolbar, the bottom bar and the header.
        setFragmentResultListener("tabKey") { key, bundle ->
            val result = bundle.getString("bundleKey")
            when (result) {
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

    override fun onItemClickListener(position: Int, any: Any) {
    }

    override fun onSkipListener(any: Any) {
    }

}
