package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.menu.patientModel.request.PatientProfileRequest
import com.cyvimex.avalon.core.models.orders.RadTestDC
import com.cyvimex.avalon.core.models.orders.request.RadiologyOrderRequest
import com.cyvimex.avalon.core.models.orders.request.TestCode
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton
import com.cyvimex.avalon.core.utils.CalenderUtil
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnLabSelectionListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnCollectFromClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnDxRemoveListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSelectLabLocationListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnTestItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import java.util.ArrayList
import java.util.Calendar

class CreateOrderFragment  : BaseFragment() , View.OnClickListener,
    OnItemClickListener,
    OnCollectFromClickListener,
    OnSelectLabLocationListener, OnLabSelectionListener, ChooseOrderClickListener,
    OnDxRemoveListener, OnTestItemClickListener, OnBackListener, OnAppointmentCancelClick,
    DialogActionListener, BottomSheetClickListener {

    private lateinit var mOrderViewModel: OrderViewModel
    private var mOrdersItem: OrdersListResponseItem? = null
    private var mERXProviderResult: GetERXProviderResult? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var userSettingsUtils: UserSettingsUtils
    private var mRadiologyLabResult: GetRadiologyLabResult? = null
    private var mInsurancesPrimaryResult: GetInsurancesDetailedResult? = null
    private var mInsurancesSecondaryResult: GetInsurancesDetailedResult? = null
    private var mInsurancesTertiaryResult: GetInsurancesDetailedResult? = null
    private var mBillTo: String? = null

    /**
     * Builds one lab OrderDetail per test from updateFinalTestList(). A null list gives an empty
     * result.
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
            // A test with no orderDetailID is sent as "0". The same fallback is passed to
            // getUpdatedAOEsList below so its answers match this id.
            orderDetail.orderDetailID = (lab.orderDetailID ?: 0).toString()
            orderDetail.testCode = lab.testCode
            orderDetail.urgency = lab.urgency
            orderDetail.collectedBy = lab.collectedBy ?: ""
            orderDetail.testInstructions = lab.fillerInstructions
            orderDetail.patientInstructions = lab.patientInstructions
            orderDetail.volume = lab.collectionVolume
            orderDetail.testID = lab.testId
            orderDetail.method = lab.method
            orderDetail.aoEs = getUpdatedAOEsList(lab.aoEs,lab.testId,(lab.orderDetailID?:0).toString())
            orderDetail.diagnosis = getDxForOrder(lab)
            orderDetailsList.add(orderDetail)
        }

        return orderDetailsList
    }


    private fun getPatientProfile(integer: Int?) {
        val patientProfileViewModel =
            ViewModelProvider(this, viewModelFactory).get(PatientProfileViewModel::class.java)
        val updatePatientProfileRequest = PatientProfileRequest()
        updatePatientProfileRequest.loggedInUser = androidApplication.loggedInUser
        // A null id becomes the text "null".
        updatePatientProfileRequest.patientId = integer.toString()
        patientProfileViewModel.getPatientProfileService(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            updatePatientProfileRequest
        )
        // The observer is bound to the view lifecycle, so results that arrive after the view is
        // destroyed are not applied.
        patientProfileViewModel.mPatientProfileResults?.observe(viewLifecycleOwner) { patientProfile ->
            clinicalOverviewActivity.currentPatient = patientProfile
            clinicalOverviewActivity.setPatientData()
        }
    }

    /**
     * Radiology counterpart of getOrderTestDetails. It maps each test to a TestCode with the same
     * id and AOE rules. A null list gives an empty result.
     */
    private fun getRadOrderTestDetails(): ArrayList<TestCode> {

        val list = updateFinalTestList()
        val orderDetailsList = java.util.ArrayList<TestCode>()

        list?.forEach { lab ->
            val orderDetail = TestCode()
            orderDetail.orderResultDetailId = (lab.orderDetailID ?: 0).toString()
            orderDetail.diet = lab.diet
            orderDetail.urgency = lab.urgency
            // True only for an exact, case-sensitive "STAT"; any other urgency, or null, gives
            // false.
            orderDetail.sTAT = lab.urgency == "STAT"
            orderDetail.testInstructions = lab.fillerInstructions
            orderDetail.orderInstructions = lab.patientInstructions
            orderDetail.testId = lab.testId
            orderDetail.method = lab.method
            orderDetail.aoEs = getUpdatedAOEsList(lab.aoEs,lab.testId,(lab.orderDetailID?:0).toString())
            orderDetail.orderResultTestCodeDx = getDxForOrder(lab)
            orderDetailsList.add(orderDetail)
        }

        return orderDetailsList
    }

    /**
     * Builds the radiology save request. tittle decides both status and the signed flag.
     */
    private fun getRadOrderUpdatedBody(tittle: String): RadiologyOrderRequest {
        // Runs before any singleton value below is read.
        initializeSingletons()
        val loginUser = androidApplication.loggedInUser

        val body = RadiologyOrderRequest()
        body.signedByUserId = loginUser.userId
        body.createdByUserId = loginUser.userId
        body.userId = loginUser.userId
        body.radiologyId = mRadiologyLabResult?.id?.toString()
        body.patientId = clinicalOverviewActivity.searchPatient?.patientId
        body.billType = mBillTo
        body.codingSystem =
            if (mRadiologyLabResult?.codingSystem.equals("cptcodes", true)) "CPTCodes" else "LabCodes"
        // "0" marks a new order; an existing order sends its vOrderNo.
        body.orderId = if (mOrdersItem != null) mOrdersItem?.vOrderNo else "0"

        // An existing order keeps its own date; a new one is stamped with the current time
        body.orderDateTime = if (mOrdersItem != null) {
            // The stored order date is read in the user's localized date-time format and rewritten
            // as "yyyy/MM/dd HH:mm:ss".
            CalenderUtil.convertStringToDateString(
                mOrdersItem?.formattedOrderDate,
                userSettingsUtils.localizedDateTimeFormat,
                "yyyy/MM/dd HH:mm:ss",
                false
            )
        } else {
            // The current time in epoch milliseconds, formatted the same way as an existing
            // order's date.
            CalenderUtil.convertLocalDateToZoned(
                Calendar.getInstance().time.time,
                "yyyy/MM/dd HH:mm:ss", false
            )
        }

        body.orderResultType = "4"
        // Only the exact title "Signed" gives status "9" and signed = true; every other title
        // saves as status "4".
        body.status =
            if (tittle == "Signed") "9" else "4"
        body.testCodes = getRadOrderTestDetails()
        body.signed = tittle == "Signed"
        body.providerId = mERXProviderResult?.providerIdE?.toString()
        // Both location fields come from the same singleton entry. They fall back to "0" unless
        // both its id and text are set.
        body.radiologyLocationId =
            OrdersSingleton.labOrderLocationsResult?.let { if (it.id != null && it.text != null) "${it.id}" else "0" } ?: "0"
        body.locationID =
            OrdersSingleton.labOrderLocationsResult?.let { if (it.id != null && it.text != null) "${it.id}" else "0" } ?: "0"

        // For each insurance tier, a missing tier or a missing id is sent as "0", so the request
        // never holds null ids.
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

    /**
     * Reads OrdersSingleton.testDetailList directly rather than updateFinalTestList(). A null list
     * gives an empty result.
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
            // diagnosisId is always blank here; diagnoses travel in patientDiagnosisIDs.
            test.diagnosisId = ""
            listTests.add(test)
        }

        return listTests
    }

    /**
     * Nothing is requested when no base URL is stored.
     */
    private fun getRequisitionForm(status:String,resultId:Int) {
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
}
