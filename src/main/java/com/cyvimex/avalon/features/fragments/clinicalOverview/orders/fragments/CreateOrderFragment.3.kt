package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult
import com.cyvimex.avalon.core.models.orders.request.LabOrderRequest
import com.cyvimex.avalon.core.models.tests.GetLabOrderLocationsResult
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
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnCollectFromClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnDxRemoveListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSelectLabLocationListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnTestItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import com.vicmikhailau.maskededittext.MaskedEditText

class CreateOrderFragment : BaseFragment(), View.OnClickListener, OnItemClickListener,
    OnCollectFromClickListener, OnSelectLabLocationListener, OnLabSelectionListener,
    ChooseOrderClickListener, OnDxRemoveListener, OnTestItemClickListener, OnBackListener,
    OnAppointmentCancelClick, DialogActionListener, BottomSheetClickListener {

  private var mOrdersItem: OrdersListResponseItem? = null
  private var mOrderType: String? = null
  private var mLaboratoryResult: GetLaboratoryResult? = null
  private var mRadiologyLabResult: GetRadiologyLabResult? = null
  private var mBillTo: String? = null
  private var mERXProviderResult: GetERXProviderResult? = null
  private var mInsurancesPrimaryResult: GetInsurancesDetailedResult? = null
  private var mInsurancesSecondaryResult: GetInsurancesDetailedResult? = null
  private var mInsurancesTertiaryResult: GetInsurancesDetailedResult? = null
  private var tvCourtesyCopy: TextView? = null
  private var swPsc: Switch? = null

  private var etCCNumber: EditText? = null
  private var etCCDoctor: EditText? = null
  private var etCCFaxNumber: MaskedEditText? = null

  private lateinit var mOrderViewModel: OrderViewModel
  private lateinit var mSharedPreference: SharedPreferencesHelper
  private lateinit var userSettingsUtils: UserSettingsUtils

  private fun getLabOrderLocationList(barcode: String) {
    val labOrderLocationBody = getLabOrderLocationBody(barcode)
    val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
    val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
    // A missing stored value reaches the service as the string "null".
    mOrderViewModel.getLabOrderLocationListService(baseUrl.toString(), accessToken.toString(), labOrderLocationBody)
  }

  // Builds the lab order request from the current form state; missing ids fall back to "0".
  private fun getLabOrderUpdatedBody(currentState: String?): LabOrderRequest {
    // Runs before OrdersSingleton is read, so the location below reflects whatever it sets up.
    initializeSingletons()
    val labOrderLocationsResult: GetLabOrderLocationsResult? = OrdersSingleton.labOrderLocationsResult
    return LabOrderRequest().apply {
      laboratoryName = mLaboratoryResult?.name
      userID = androidApplication.loggedInUser.userId
      // Only "cptcodes" in any letter case maps to "CPTCodes"; every other value, including a null
      // coding system, sends "LabCodes".
      labCodingSystem = (if (mLaboratoryResult?.codingSystem.equals("cptcodes", ignoreCase = true)) "CPTCodes" else "LabCodes")
      orderType = "Lab"
      billType = mBillTo
      laboratoryID = mLaboratoryResult?.id?.toString()
      // A new order sends "0"; an existing one sends its vOrderNo.
      orderID = (if (mOrdersItem != null) mOrdersItem?.vOrderNo else "0")
      // Any order type other than exactly "Lab", null included, takes the lab type from the
      // radiology result.
      labType = (if (mOrderType == "Lab") mLaboratoryResult?.labType else mRadiologyLabResult?.labType)
      // signed is true only for the exact state "Signed"; status carries the raw state, which may
      // be null.
      signed = currentState == "Signed"
      status = currentState
      patientID = clinicalOverviewActivity.searchPatient?.patientId
      providerID = mERXProviderResult?.providerIdE?.toString()
      // A location counts only when both its id and its text are set; otherwise "0" is sent.
      locationID = if (labOrderLocationsResult?.id != null && labOrderLocationsResult.text != null) labOrderLocationsResult.id?.toString() else "0"
      // An insurance level with no record sends "0" for both the insurance and its plan.
      primaryInsurance = if (mInsurancesPrimaryResult?.patientInsuranceId != null) mInsurancesPrimaryResult?.patientInsuranceId?.toString() else "0"
      primaryInsurancePlan = mInsurancesPrimaryResult?.payer?.payerId?.toString() ?: "0"
      secondaryInsurance = if (mInsurancesSecondaryResult?.patientInsuranceId != null) mInsurancesSecondaryResult?.patientInsuranceId?.toString() else "0"
      secondaryInsurancePlan = mInsurancesSecondaryResult?.payer?.payerId?.toString() ?: "0"
      tertiaryInsurance = if (mInsurancesTertiaryResult?.patientInsuranceId != null) mInsurancesTertiaryResult?.patientInsuranceId?.toString() else "0"
      tertiaryInsurancePlan = mInsurancesTertiaryResult?.payer?.payerId?.toString() ?: "0"
      orderDetails = getOrderTestDetails()
      // Matches the exact label shown in tvCourtesyCopy; any other label, or none, sends
      // "ResponsiblePatient" and leaves courtesyNumber and alternativeDoctor unset.
      when (tvCourtesyCopy?.text) {
        "Account Number" -> {
          courtsyCopyType = "Account Number"
          // If the field is null, text.toString() yields the string "null", not an empty value.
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
      // Null when the switch is not bound.
      PSC = swPsc?.isChecked
      if (mOrdersItem != null) {
        // An existing order keeps its own date and time, reparsed from the user's localized
        // format; a new order is stamped with the current time.
        orderDate = CalenderUtil.convertStringToDateString(mOrdersItem?.formattedOrderDate, userSettingsUtils.localizedDateTimeFormat, "M/d/yyyy", false)
        orderTime = CalenderUtil.convertStringToDateString(if (mOrdersItem != null) mOrdersItem?.formattedOrderDate else null, userSettingsUtils.localizedDateTimeFormat, "hh:mm:ss", false)
      } else {
        orderDate = CalenderUtil.getCurrentDate("M/d/yyyy")
        orderTime = CalenderUtil.getCurrentDate("hh:mm:ss")
      }
    }
  }

  private fun getMissingInfo() {
    val url: String? = mSharedPreference.getValueString("KEY_BASE_URL")
    // The missing-info service lives at the base URL without the "/charge" suffix.
    val baseUrl: String? = url?.split("/charge")?.get(0)
    // Nothing is requested when no base URL is stored.
    baseUrl?.let {
      val accessToken: String? = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
      mOrderViewModel.missingInfoService(baseUrl, accessToken.toString(), getOrderMissingInfoBody())
    }
  }


}
