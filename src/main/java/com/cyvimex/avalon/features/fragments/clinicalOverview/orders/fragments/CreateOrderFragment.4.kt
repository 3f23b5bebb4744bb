package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.view.View
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult
import com.cyvimex.avalon.core.models.orders.MissingInfoRequestBody
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult
import com.cyvimex.avalon.core.models.tests.OrdersLabDc
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnLabSelectionListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnCollectFromClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnDxRemoveListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSelectLabLocationListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnTestItemClickListener

class CreateOrderFragment : BaseFragment(), View.OnClickListener, OnItemClickListener,
    OnCollectFromClickListener, OnSelectLabLocationListener, OnLabSelectionListener,
    ChooseOrderClickListener, OnDxRemoveListener, OnTestItemClickListener, OnBackListener,
    OnAppointmentCancelClick, DialogActionListener, BottomSheetClickListener {

    private var mOrderType: String? = null

    private var mERXProviderResult: GetERXProviderResult? = null
    private var mLaboratoryResult: GetLaboratoryResult? = null
    private var mRadiologyLabResult: GetRadiologyLabResult? = null
    private var mInsurancesPrimaryResult: GetInsurancesDetailedResult? = null
    private var mInsurancesSecondaryResult: GetInsurancesDetailedResult? = null
    private var mInsurancesTertiaryResult: GetInsurancesDetailedResult? = null

    private var mBillTo: String? = null
    private var mOrdersItem: OrdersListResponseItem? = null

    /**
     * Builds the order request from the current selections and stamps it with the given
     * orderStatus as passed in.
     */
    private fun getOrderBody(orderStatus: String): OrdersLabDc {

        // Runs before any OrdersSingleton value is read below.
        initializeSingletons()

        val ordersLabDc = OrdersLabDc()

        // Any mOrderType other than exactly "Lab", null included, is built as a radiology order,
        // and only one of labTestDc or radTestDc is filled.
        if (mOrderType == "Lab") {
            ordersLabDc.labTestDc = OrdersSingleton.testDetailList
        } else {
            ordersLabDc.radTestDc = getRadTestDcFromTest()
        }

        // Unlike the insurance ids, a missing lab gives null here, not "0".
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

        setLabRadOrderTime(ordersLabDc)

        // Null when no ordering provider is selected.
        ordersLabDc.orderingProviderId = mERXProviderResult?.providerIdE?.toString()

        ordersLabDc.billTypeName = mBillTo

        // A missing insurance or payer sends "0" instead of null, and each tier falls back on its
        // own, so a secondary can be set while the primary is "0".
        ordersLabDc.primaryInsuranceId = mInsurancesPrimaryResult?.patientInsuranceId?.toString() ?: "0"

        ordersLabDc.primaryInsPlanId = mInsurancesPrimaryResult?.payer?.payerId?.toString() ?: "0"


        ordersLabDc.secondaryInsuranceId = mInsurancesSecondaryResult?.patientInsuranceId?.toString() ?: "0"

        ordersLabDc.secondaryInsPlanId = mInsurancesSecondaryResult?.payer?.payerId?.toString() ?: "0"

        ordersLabDc.tertiaryInsuranceId = mInsurancesTertiaryResult?.patientInsuranceId?.toString() ?: "0"

        ordersLabDc.tertiaryInsPlanId = mInsurancesTertiaryResult?.payer?.payerId?.toString() ?: "0"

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

        // A new order with no mOrdersItem sends "0", but an existing item whose vOrderNo is null
        // sends null, not "0".
        ordersLabDc.orderNo = if (mOrdersItem != null) mOrdersItem?.vOrderNo else "0"

        ordersLabDc.orderStatus = orderStatus

        return ordersLabDc
    }

    /**
     * Uses the same fallbacks as getOrderBody for insurance, location, lab and provider, so both
     * requests carry matching ids for the same selections.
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

        // Always sent as false from this screen.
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

        // As in getOrderBody, anything but "Lab" reads the radiology lab, which may be null if
        // none was picked.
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

        // This is the logged-in user's id, separate from the patient id above.
        missingInfoRequestBody.userID = androidApplication.loggedInUser.userId


        return missingInfoRequestBody
    }
}
